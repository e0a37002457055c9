/*
 * Drives the rules behind the screen's rows, the power bar, the row titles and the JEI text
 * helpers. It borrows the game and table position of a TablePlayTest instance. Power is written
 * straight into the table's persistent data, so a test can set any value without placing
 * bookshelves. EnchantsmithingRowProcedure.power then reads that value back. Every row check runs
 * on the server level and player at the table's position 0, 64, 0, where the stacks from play.put
 * sit.
 */
package net.mcreator.enchantingtemplates;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.mcreator.enchantingtemplates.init.EnchantingTemplatesModItems;
import net.mcreator.enchantingtemplates.procedures.BookshelfPowerNeededRecipeProcedure;
import net.mcreator.enchantingtemplates.procedures.Enchant1TextProcedure;
import net.mcreator.enchantingtemplates.procedures.Enchant1trueProcedure;
import net.mcreator.enchantingtemplates.procedures.Enchant2BookProcedure;
import net.mcreator.enchantingtemplates.procedures.Enchant2TextProcedure;
import net.mcreator.enchantingtemplates.procedures.Enchant2trueProcedure;
import net.mcreator.enchantingtemplates.procedures.Enchant3trueProcedure;
import net.mcreator.enchantingtemplates.procedures.Enchant5TextProcedure;
import net.mcreator.enchantingtemplates.procedures.EnchantPowerBarProcedure;
import net.mcreator.enchantingtemplates.procedures.EnchantPowerBarTrueProcedure;
import net.mcreator.enchantingtemplates.procedures.EnchantsmithingFakeBookProcedure;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;
import standin.Game;

/**
 * The rules the rows and the JEI page rest on.
 */
class RulesTest {
	/**
	 * JUnit builds a new instance per test, so each test gets a freshly started game along with
	 * the open and put helpers.
	 */
	final TablePlayTest play = new TablePlayTest();
	final Game game = play.game;

	/**
	 * Overwrites the stored "enchant_power" that power() reads; play.open must run first, so that
	 * a block entity stands at play.table.
	 */
	void power(double power) {
		game.serverLevel.getBlockEntity(play.table).getPersistentData().putDouble("enchant_power", power);
	}

	/**
	 * Rows 1 to 3 in order, checked on the server side.
	 */
	List<Boolean> rows1To3() {
		return List.of(Enchant1trueProcedure.execute(game.serverLevel, 0, 64, 0, game.serverPlayer), Enchant2trueProcedure.execute(game.serverLevel, 0, 64, 0, game.serverPlayer),
				Enchant3trueProcedure.execute(game.serverLevel, 0, 64, 0, game.serverPlayer));
	}

	@Test
	void rowsNeedLevelsTheEnchantmentsMaxLevelTheRowsPowerAndABook() {
		play.open(0);
		// Fire aspect: max level 2, books 10, so row 1 needs power 5 and row 2 needs 10.
		play.put(new ItemStack(EnchantingTemplatesModItems.ENCHANTING_TEMPLATE_FIRE_PROFICIENT.get()), new ItemStack(TablePlayTest.item("minecraft:diamond_sword")), new ItemStack(Items.BOOK));
		// With one level, row 1 passes, and row 2 fails on levels even though power 10 covers it.
		game.serverPlayer.experienceLevel = 1;
		power(10);
		assertEquals(List.of(true, false, false), rows1To3());
		// Three levels clear rows 1 and 2; row 3 stays false because fire aspect's max level is 2.
		game.serverPlayer.experienceLevel = 3;
		assertEquals(List.of(true, true, false), rows1To3());
		// Power 9 is below row 2's need of 10 but above row 1's floor(10 / 2 × 1) = 5.
		power(9);
		assertEquals(List.of(true, false, false), rows1To3());
		// §4 marks power short of the 10 that row 2 needs; at 10, the next check shows §1.
		assertEquals("§410", Enchant2BookProcedure.execute(game.serverLevel, 0, 64, 0, game.serverPlayer));
		power(10);
		assertEquals("§110", Enchant2BookProcedure.execute(game.serverLevel, 0, 64, 0, game.serverPlayer));
		// With zero levels in survival, even row 1 is refused.
		game.serverPlayer.experienceLevel = 0;
		assertEquals(List.of(false, false, false), rows1To3());
		game.serverPlayer.experienceLevel = 3;
		AbstractContainerMenu menu = game.serverPlayer.containerMenu;
		// Emptying the book slot fails every row, even with enough levels and power.
		menu.getSlot(2).set(ItemStack.EMPTY);
		assertEquals(List.of(false, false, false), rows1To3());
	}

	@Test
	void powerBarShowsFromThreeInStagesOfThree() {
		play.open(0);
		// Below 3, the bar is hidden; from 3 on, it shows.
		power(2);
		assertEquals(false, EnchantPowerBarTrueProcedure.execute(game.serverLevel, 0, 64, 0));
		power(3);
		assertEquals(true, EnchantPowerBarTrueProcedure.execute(game.serverLevel, 0, 64, 0));
		// The expected stages step every 3 points of power: 5.9 gives 0, 6 gives 1, 11 gives 2, 12
		// gives 3 and 15 gives 4.
		double[] stages = new double[5];
		double[] powers = { 5.9, 6, 11, 12, 15 };
		for (int i = 0; i < 5; i++) {
			power(powers[i]);
			stages[i] = EnchantPowerBarProcedure.execute(game.serverLevel, 0, 64, 0);
		}
		assertEquals(List.of(0.0, 1.0, 2.0, 3.0, 4.0), List.of(stages[0], stages[1], stages[2], stages[3], stages[4]));
	}

	@Test
	void longEnchantmentNamesAreCutPerRow() {
		play.open(0);
		// The arachnid template on a chestplate gives Projectile Protection.
		play.put(new ItemStack(EnchantingTemplatesModItems.ENCHANTING_TEMPLATE_ARACHNID_PROFICIENT.get()), new ItemStack(TablePlayTest.item("minecraft:diamond_chestplate")));
		// Row 1 keeps 19 characters before "..". Rows 2 and 5 keep 16 and then add a level; row 5
		// shows 4, the enchantment's max level.
		assertEquals("§1Projectile Protecti..", Enchant1TextProcedure.execute(game.serverLevel, game.serverPlayer));
		assertEquals("§1Projectile Prote.. 2", Enchant2TextProcedure.execute(game.serverLevel, game.serverPlayer));
		assertEquals("§1Projectile Prote.. 4", Enchant5TextProcedure.execute(game.serverLevel, game.serverPlayer));
	}

	@Test
	void fakeBookAndBookshelfNumberComeFromTheRecipeStrings() {
		// The fake book title comes from the "enchant:" entry, read on the client level; null
		// strings give "".
		assertEquals("§eEnchanted Book\n§7Mending", EnchantsmithingFakeBookProcedure.execute(game.clientLevel, List.of("enchant:minecraft:mending", "books:0")));
		assertEquals("", EnchantsmithingFakeBookProcedure.execute(game.clientLevel, null));
		// The "books:" value is returned as it stands; without that entry, the result is "".
		assertEquals("12", BookshelfPowerNeededRecipeProcedure.execute(List.of("enchant:minecraft:power", "books:12")));
		assertEquals("", BookshelfPowerNeededRecipeProcedure.execute(List.of("enchant:minecraft:power")));
	}
}
