/*
 * Models a two-input recipe type with its own serializer: matches checks the template and tool
 * slots against the first two ingredients, the result is the first listed stack, and extra data
 * travels as strings. CODEC reads the same three lists from JSON, and STREAM_CODEC sends them to
 * clients, writing each list as a count followed by its entries.
 */
package net.mcreator.enchantingtemplates.jei_recipes;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeInput;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

/**
 * An enchantsmithing recipe: ingredient 0 is the template and 1 the tool; strings hold
 * "enchant:<enchantment id>" and "books:<bookshelf power for the max level>".
 */
public class EnchantsmithingRecipe implements Recipe<RecipeInput> {
	private final NonNullList<Ingredient> recipeItems;
	private final List<ItemStack> results;
	private final List<String> strings;

	public EnchantsmithingRecipe(List<Ingredient> recipeItems, List<ItemStack> results, List<String> strings) {
		// The ingredients are copied into a NonNullList, while results and strings keep the lists
		// passed in.
		this.recipeItems = NonNullList.copyOf(recipeItems);
		this.results = results;
		this.strings = strings;
	}

	@Override
	public boolean matches(RecipeInput input, Level level) {
		// Needs at least two ingredients; only input slots 0 and 1 are tested, so the book slot
		// has no effect on matching.
		return recipeItems.get(0).test(input.getItem(0)) && recipeItems.get(1).test(input.getItem(1));
	}

	@Override
	public ItemStack assemble(RecipeInput input, HolderLookup.Provider registries) {
		return getResultItem(registries);
	}

	@Override
	public boolean canCraftInDimensions(int width, int height) {
		return true;
	}

	@Override
	public ItemStack getResultItem(HolderLookup.Provider registries) {
		// A copy is returned so callers cannot change the stored result; with no results the
		// answer is ItemStack.EMPTY, and results after the first are ignored here.
		return results.isEmpty() ? ItemStack.EMPTY : results.get(0).copy();
	}

	@Override
	public NonNullList<Ingredient> getIngredients() {
		// Returns the stored list itself, which the codec also reads.
		return recipeItems;
	}

	public List<ItemStack> getResultItems() {
		return results;
	}

	public List<String> strings() {
		return strings;
	}

	@Override
	public RecipeSerializer<?> getSerializer() {
		return Serializer.INSTANCE;
	}

	@Override
	public RecipeType<?> getType() {
		return Type.INSTANCE;
	}

	public static class Type implements RecipeType<EnchantsmithingRecipe> {
		public static final Type INSTANCE = new Type();

		/**
		 * The private constructor keeps INSTANCE the only Type.
		 */
		private Type() {
		}
	}

	public static class Serializer implements RecipeSerializer<EnchantsmithingRecipe> {
		public static final Serializer INSTANCE = new Serializer();
		/**
		 * The ingredients field must list non-empty ingredients; all three fields are required,
		 * though results and strings may be empty lists.
		 */
		private static final MapCodec<EnchantsmithingRecipe> CODEC = RecordCodecBuilder.mapCodec(builder -> builder
				.group(Ingredient.CODEC_NONEMPTY.listOf().fieldOf("ingredients").forGetter(EnchantsmithingRecipe::getIngredients), ItemStack.CODEC.listOf().fieldOf("results").forGetter(EnchantsmithingRecipe::getResultItems),
						Codec.STRING.listOf().fieldOf("strings").forGetter(EnchantsmithingRecipe::strings))
				.apply(builder, EnchantsmithingRecipe::new));
		/**
		 * Uses the hand-written read and write below instead of the map codec.
		 */
		private static final StreamCodec<RegistryFriendlyByteBuf, EnchantsmithingRecipe> STREAM_CODEC = StreamCodec.of(Serializer::write, Serializer::read);

		@Override
		public MapCodec<EnchantsmithingRecipe> codec() {
			return CODEC;
		}

		@Override
		public StreamCodec<RegistryFriendlyByteBuf, EnchantsmithingRecipe> streamCodec() {
			return STREAM_CODEC;
		}

		private static EnchantsmithingRecipe read(RegistryFriendlyByteBuf buffer) {
			List<Ingredient> inputs = new ArrayList<>();
			// Counts come first, and the lists follow in the order write uses: ingredients,
			// results, strings; changing one side without the other misreads the buffer.
			for (int i = buffer.readVarInt(); i > 0; i--)
				inputs.add(Ingredient.CONTENTS_STREAM_CODEC.decode(buffer));
			List<ItemStack> results = new ArrayList<>();
			for (int i = buffer.readVarInt(); i > 0; i--)
				results.add(ItemStack.STREAM_CODEC.decode(buffer));
			List<String> strings = new ArrayList<>();
			for (int i = buffer.readVarInt(); i > 0; i--)
				strings.add(buffer.readUtf());
			return new EnchantsmithingRecipe(inputs, results, strings);
		}

		private static void write(RegistryFriendlyByteBuf buffer, EnchantsmithingRecipe recipe) {
			buffer.writeVarInt(recipe.recipeItems.size());
			recipe.recipeItems.forEach(ingredient -> Ingredient.CONTENTS_STREAM_CODEC.encode(buffer, ingredient));
			buffer.writeVarInt(recipe.results.size());
			recipe.results.forEach(result -> ItemStack.STREAM_CODEC.encode(buffer, result));
			buffer.writeVarInt(recipe.strings.size());
			recipe.strings.forEach(buffer::writeUtf);
		}
	}
}
