// Stand-in for the JEI 19 API (not the real library).
package mezz.jei.api.gui.builder;

import java.util.Collection;
import net.minecraft.network.chat.FormattedText;

public interface ITooltipBuilder {
	void add(FormattedText formattedText);

	void addAll(Collection<? extends FormattedText> components);
}
