// Stand-in for the JEI 19 API (not the real library).
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotsView {
}
