/*
 * Registers the table's menu type and declares an accessor that exposes a menu's slots by number.
 */
package net.mcreator.enchantingtemplates.init;

import java.util.Map;

import net.mcreator.enchantingtemplates.world.inventory.EnchantsmithingGUIMenu;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EnchantingTemplatesModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "enchanting_templates");

	/**
	 * IMenuTypeExtension.create takes a factory that also receives the opening buffer, so the
	 * client's menu can read the block position the server wrote.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<EnchantsmithingGUIMenu>> ENCHANTSMITHING_GUI = REGISTRY.register("enchantsmithing_gui", () -> IMenuTypeExtension.create(EnchantsmithingGUIMenu::new));

	/**
	 * Gives procedures a menu's own slots by number: 0 template, 1 tool, 2 book.
	 */
	public interface MenuAccessor {
		Map<Integer, Slot> getSlots();
	}
}
