/*
 * Builds tooltip text for an enchanted book from a list of recipe strings, using the first
 * "enchant:" entry. The lines are the translated book name in colour e, the enchantment name in
 * colour 7, a level range in colour b, and the translated description in colour 8. A null list
 * gives an empty string.
 */
package net.mcreator.enchantingtemplates.procedures;

import java.text.DecimalFormat;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.LevelAccessor;

public class EnchantsmithingFakeBookProcedure {
	public static String execute(LevelAccessor world, List<String> strings) {

		if (strings == null)
			return "";
		double maxLevel = 0;
		String Enchant = "";
		String desc = "";
		String lvl = "";

		if (strings != null) {
			for (String entry : strings) {
				if (entry.startsWith("enchant:")) {
					Enchant = entry.substring(entry.indexOf(":", 0) + 1);

					// This line must see the raw id, before it is replaced by the translated name.
					maxLevel = world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse(Enchant))).value().getMaxLevel();
					// DecimalFormat("##") turns a maximum of 5.0 into "5".
					lvl = new DecimalFormat("##").format(maxLevel);
					desc = Component.translatable("enchantment."
							+ Enchant.replaceAll(":", ".")
							+ ".desc").getString();
					Enchant = Component.translatable("enchantment." + Enchant.replaceAll(":", ".")).getString();
					break;
				}
			}
		}
		// The level line is dropped when the maximum is 1; otherwise a maximum of 5 adds "lvls:
		// 1-5". The description line is dropped when its key had no translation, because getString
		// then returns the key ending in ".desc".
		return "\u00A7e" + Component.translatable("item.minecraft.enchanted_book").getString() + "\n\u00A77" + Enchant + (lvl.equals("1") ? "" : "\n\u00A7blvls: 1-" + lvl) + (desc.contains(".desc") ? "" : "\n\u00A78" + desc);
	}
}
