/*
 * Checks whether the first enchantsmithing recipe matching the player's open menu can be applied
 * now. execute asks the level's recipe manager for all recipes and tests menu slots 0 and 1
 * against each recipe's first two ingredients. It then reads that recipe's "enchant:" and "books:"
 * strings to get the enchantment's max level and a power threshold. getEntityGameType lets
 * creative players skip the level requirement, and getBlockNBTNumber reads "enchant_power" from
 * the block entity's persistent data.
 */
package net.mcreator.enchantingtemplates.procedures;

import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.enchantingtemplates.init.EnchantingTemplatesModMenus;
import net.mcreator.enchantingtemplates.jei_recipes.EnchantsmithingRecipe;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;

public class Enchant1trueProcedure {
	/**
	 * Returns true only if four things hold. The first recipe whose two ingredients match menu
	 * slots 0 and 1 yields a non-air result, slot 2 holds a book, the player has at least 1 level
	 * or is in creative, and the block here has enough "enchant_power".
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		ItemStack result = ItemStack.EMPTY;
		boolean enoughPower = false;
		double maxLevel = 0;
		String Enchant = "";
		// All the work sits behind the level gate, so a non-creative player with 0 levels leaves
		// result empty and the final check fails.
		if (((entity instanceof Player _plr ? _plr.experienceLevel : 0) >= 1 || getEntityGameType(entity) == GameType.CREATIVE)) {
			if (world instanceof Level _level) {
				RecipeManager rm = _level.getRecipeManager();
				List<EnchantsmithingRecipe> recipes = rm.getAllRecipesFor(EnchantsmithingRecipe.Type.INSTANCE).stream().map(RecipeHolder::value).collect(Collectors.toList());
				for (EnchantsmithingRecipe recipe : recipes) {
					List<Ingredient> ingredients = recipe.getIngredients();
					// If the open menu is not a MenuAccessor, an empty stack is tested instead, so
					// only ingredients that accept an empty stack can match.
					if (ingredients.get(0).test((entity instanceof Player _plr && _plr.containerMenu instanceof EnchantingTemplatesModMenus.MenuAccessor _menu) ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY) && ingredients.get(1).test(
							(entity instanceof Player _plr && _plr.containerMenu instanceof EnchantingTemplatesModMenus.MenuAccessor _menu) ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY)) {
						// Each result item overwrites the previous one, so the last listed result
						// is the one checked.
						for (ItemStack itemstack : recipe.getResultItems()) {
							result = itemstack.copy();
						}
						for (String entry : recipe.strings()) {
							if (entry.startsWith("enchant:")) {
								Enchant = entry.substring(entry.indexOf(":", 0) + 1);
								break;
							}
						}
						// getOrThrow throws if the id after "enchant:" is not a registered
						// enchantment.
						maxLevel = world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse(Enchant))).value().getMaxLevel();
						for (String entry : recipe.strings()) {
							if (entry.startsWith("books:")) {
								// The threshold is floor(books / maxLevel). For example, books:30
								// with a max level of 5 needs enchant_power of at least 6. A books
								// value that cannot be parsed gives a threshold of 0.
								enoughPower = getBlockNBTNumber(world, BlockPos.containing(x, y, z), "enchant_power") >= Math.floor(new Object() {
									double convert(String s) {
										try {
											return Double.parseDouble(s.trim());
										} catch (Exception e) {
										}
										return 0;
									}
								}.convert(entry.substring(entry.indexOf(":", 0) + 1)) / maxLevel);
								break;
							}
						}
						// Only the first matching recipe is used.
						break;
					}
				}
			}
		}
		return !(result.getItem() == Blocks.AIR.asItem()) && ((entity instanceof Player _plr && _plr.containerMenu instanceof EnchantingTemplatesModMenus.MenuAccessor _menu) ? _menu.getSlots().get(2).getItem() : ItemStack.EMPTY)
				.getItem() == Items.BOOK && enoughPower;
	}

	/**
	 * Server players report their game mode directly. On the client the mode comes from the
	 * connection's player list. A null result, for other entities or a missing entry, never equals
	 * CREATIVE.
	 */
	private static GameType getEntityGameType(Entity entity) {
		if (entity instanceof ServerPlayer _serverPlayer)
			return _serverPlayer.gameMode.getGameModeForPlayer();
		else if (entity instanceof Player && entity.level().isClientSide()) {
			PlayerInfo _npi = Minecraft.getInstance().getConnection().getPlayerInfo(((Player) entity).getGameProfile().getId());
			return _npi != null ? _npi.getGameMode() : null;
		}
		return null;
	}

	/**
	 * Returns -1 when there is no block entity, so any threshold of 0 or more fails.
	 */
	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getDouble(tag);
		return -1;
	}
}
