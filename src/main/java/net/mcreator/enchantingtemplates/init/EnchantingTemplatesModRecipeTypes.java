/*
 * At mod construction, attaches the recipe type and serializer registers to this mod's event bus
 * and queues one enchantsmithing entry in each, whose suppliers return the singletons held by
 * EnchantsmithingRecipe.
 */
package net.mcreator.enchantingtemplates.init;

import net.mcreator.enchantingtemplates.jei_recipes.EnchantsmithingRecipe;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLConstructModEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class EnchantingTemplatesModRecipeTypes {
    public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES = DeferredRegister.create(BuiltInRegistries.RECIPE_TYPE, "enchanting_templates");
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(BuiltInRegistries.RECIPE_SERIALIZER, "enchanting_templates");

    @SubscribeEvent
    public static void register(FMLConstructModEvent event) {
        // Optional.get() throws if no mod container with the id enchanting_templates is loaded.
        var eventBus = ModList.get().getModContainerById("enchanting_templates").get().getEventBus();
        event.enqueueWork(() -> {
            RECIPE_TYPES.register(eventBus);
            SERIALIZERS.register(eventBus);
            // Both entries use the id enchantsmithing, giving enchanting_templates:enchantsmithing
            // in each registry; they must be queued before the registry event fires.
            RECIPE_TYPES.register("enchantsmithing", () -> EnchantsmithingRecipe.Type.INSTANCE);
            SERIALIZERS.register("enchantsmithing", () -> EnchantsmithingRecipe.Serializer.INSTANCE);
        });
    }
}
