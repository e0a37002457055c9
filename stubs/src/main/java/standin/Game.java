// Stand-in launcher (not FML, not the game): loads the mods as FML does, then gives a server side and a
// client side kept in step as the game keeps them, with JEI run on the client.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;
import io.netty.buffer.Unpooled;
import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLConstructModEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class Game {
	static {
		// The event bus logs through log4j-api; the game's log4j-core is not part of the stand-in.
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
	}

	// As NeoForge's game bus, it refuses listeners for mod bus events.
	public static final IEventBus GAME_BUS = BusBuilder.builder().classChecker(type -> {
		if (IModBusEvent.class.isAssignableFrom(type))
			throw new IllegalArgumentException("Mod bus event " + type.getName() + " on the game bus");
	}).build();
	public static final Map<CustomPacketPayload.Type<?>, PayloadRegistrar.Registration<?>> PAYLOADS = new LinkedHashMap<>();
	public static final Map<MenuType<?>, MenuScreens.ScreenConstructor<?, ?>> SCREENS = new HashMap<>();
	public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYERS = new LinkedHashMap<>();
	public static final List<RecipeHolder<?>> RECIPES = new ArrayList<>();
	private static final List<Class<?>> JEI_PLUGINS = new ArrayList<>();
	private static boolean loaded;
	private static Game current;

	public final ServerLevel serverLevel;
	public final ServerPlayer serverPlayer;
	public final Minecraft minecraft = new Minecraft();
	public final ClientLevel clientLevel;
	public final LocalPlayer player;
	public final Jei jei;

	// Loads the mods once per run, then makes a new world with one player, as joining a game does.
	public static synchronized Game start() {
		if (!loaded) {
			loaded = true;
			load();
		}
		current = new Game();
		return current;
	}

	public static Game current() {
		return current;
	}

	private Game() {
		GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes("Player".getBytes()), "Player");
		RecipeManager serverRecipes = new RecipeManager();
		serverRecipes.replaceRecipes(RECIPES);
		serverLevel = new ServerLevel(serverRecipes);
		serverPlayer = new ServerPlayer(serverLevel, profile);
		RecipeManager clientRecipes = new RecipeManager();
		clientRecipes.replaceRecipes(RECIPES.stream().<RecipeHolder<?>>map(Game::sendToClient).toList());
		clientLevel = new ClientLevel(clientRecipes);
		player = new LocalPlayer(clientLevel, profile);
		minecraft.level = clientLevel;
		minecraft.player = player;
		minecraft.getConnection().addPlayerInfo(new PlayerInfo(profile));
		jei = new Jei(JEI_PLUGINS.stream().map(plugin -> (IModPlugin) newInstance(plugin)).toList());
	}

	private static void load() {
		// Vanilla's blocks and items register first.
		Items.AIR.asItem();
		List<IEventBus> modBuses = new ArrayList<>();
		for (Path root : Classpath.modRoots()) {
			List<Class<?>> classes = Classpath.classNames(root).stream().map(Game::classForName).toList();
			for (Class<?> modClass : classes) {
				Mod mod = modClass.getAnnotation(Mod.class);
				if (mod == null)
					continue;
				ModContainer container = new ModContainer(mod.value(), BusBuilder.builder().markerType(IModBusEvent.class).build());
				ModList.get().add(container);
				construct(modClass, container);
				subscribe(classes, container);
				container.getEventBus().post(new FMLConstructModEvent(container)).runEnqueuedWork();
				modBuses.add(container.getEventBus());
			}
			classes.stream().filter(type -> type.isAnnotationPresent(JeiPlugin.class)).forEach(JEI_PLUGINS::add);
		}
		for (Registry<?> registry : BuiltInRegistries.REGISTRY.values())
			modBuses.forEach(bus -> bus.post(new RegisterEvent(registry)));
		modBuses.forEach(bus -> bus.post(new RegisterPayloadHandlersEvent(PAYLOADS)));
		modBuses.forEach(bus -> bus.post(new RegisterMenuScreensEvent(SCREENS)));
		modBuses.forEach(bus -> bus.post(new EntityRenderersEvent.RegisterLayerDefinitions(LAYERS)));
		loadData();
	}

	private static void construct(Class<?> modClass, ModContainer container) {
		// This takes whichever public constructor reflection lists first, and that order is not
		// fixed. FML refuses a mod class that lacks exactly one public constructor.
		Constructor<?> constructor = modClass.getConstructors()[0];
		// Dist.CLIENT is always passed, and null goes to any other parameter type. FML passes the
		// side that is running and rejects an unsupported parameter.
		Object[] arguments = Arrays.stream(constructor.getParameterTypes()).map(type -> type == IEventBus.class ? container.getEventBus() : type == ModContainer.class ? container : type == Dist.class ? Dist.CLIENT : null).toArray();
		try {
			constructor.newInstance(arguments);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Failed to construct " + modClass, e);
		}
	}

	// As FML 4: a client keeps the subscribers for the client, each on the bus it names (the game bus unless told).
	private static void subscribe(List<Class<?>> classes, ModContainer container) {
		for (Class<?> type : classes) {
			EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
			if (subscriber == null || !Arrays.asList(subscriber.value()).contains(Dist.CLIENT) || !(subscriber.modid().isEmpty() || subscriber.modid().equals(container.getModId())))
				continue;
			(subscriber.bus() == EventBusSubscriber.Bus.MOD ? container.getEventBus() : GAME_BUS).register(type);
		}
	}

	// Data packs: item tags, enchantments, then recipes through their serializer's codec, as the server
	// loads them; then the creative tabs' contents.
	private static void loadData() {
		MappedRegistry<Item> items = (MappedRegistry<Item>) BuiltInRegistries.ITEM;
		Classpath.find("data/*/tags/item/**.json").forEach((name, file) -> {
			List<Item> values = new ArrayList<>();
			json(file).getAsJsonObject().getAsJsonArray("values").forEach(value -> values.add(BuiltInRegistries.ITEM.get(ResourceLocation.parse(value.getAsString()))));
			items.bindTag(ItemTags.create(id(name, 4)), values);
		});
		@SuppressWarnings("unchecked")
		MappedRegistry<Enchantment> enchantments = (MappedRegistry<Enchantment>) BuiltInRegistries.REGISTRY.get(Registries.ENCHANTMENT.location());
		Classpath.find("data/*/enchantment/*.json").forEach((name, file) -> enchantments.register(ResourceKey.create(Registries.ENCHANTMENT, id(name, 3)), new Enchantment(json(file).getAsJsonObject().get("max_level").getAsInt())));
		Classpath.find("data/*/recipe/**.json").forEach((name, file) -> {
			JsonObject recipe = json(file).getAsJsonObject();
			RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.get(ResourceLocation.parse(recipe.get("type").getAsString()));
			if (serializer == null)
				System.err.println("Skipping recipe " + name + ": unknown type " + recipe.get("type"));
			else
				RECIPES.add(new RecipeHolder<>(id(name, 3), serializer.codec().decode(recipe)));
		});
		for (Holder.Reference<CreativeModeTab> tab : ((MappedRegistry<CreativeModeTab>) BuiltInRegistries.CREATIVE_MODE_TAB).holders())
			tab.value().buildContents(new CreativeModeTab.ItemDisplayParameters(RegistryAccess.BUILT_IN, false));
	}

	// "data/<namespace>/<folders>/<path>.json" to "<namespace>:<path>", where the path starts after the first
	// `skip` parts.
	private static ResourceLocation id(String name, int skip) {
		String[] parts = name.substring(0, name.length() - 5).split("/", skip + 1);
		return ResourceLocation.fromNamespaceAndPath(parts[1], parts[skip]);
	}

	private static JsonElement json(Path file) {
		try (Reader reader = Files.newBufferedReader(file)) {
			return JsonParser.parseReader(reader);
		} catch (IOException e) {
			throw new IllegalStateException("Failed to read " + file, e);
		}
	}

	private static Class<?> classForName(String name) {
		try {
			return Class.forName(name, false, Thread.currentThread().getContextClassLoader());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Object newInstance(Class<?> type) {
		try {
			return type.getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	// The client gets each recipe through its serializer's stream codec, as the recipe sync packet carries it.
	@SuppressWarnings("unchecked")
	public static <T extends Recipe<?>> RecipeHolder<T> sendToClient(RecipeHolder<T> holder) {
		StreamCodec<RegistryFriendlyByteBuf, T> codec = (StreamCodec<RegistryFriendlyByteBuf, T>) holder.value().getSerializer().streamCodec();
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), RegistryAccess.BUILT_IN);
		codec.encode(buffer, holder.value());
		return new RecipeHolder<>(holder.id(), codec.decode(buffer));
	}

	// A block placed in both worlds, as the chunk update carries it.
	public void place(BlockPos pos, Block block) {
		serverLevel.setBlock(pos, block.defaultBlockState(), 3);
		clientLevel.setBlock(pos, block.defaultBlockState(), 3);
	}

	// A right-click on a block with an empty hand, standing two blocks away: the client uses it, then the server.
	public InteractionResult use(BlockPos pos) {
		serverPlayer.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 2.5);
		player.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 2.5);
		clientLevel.getBlockState(pos).useWithoutItem(clientLevel, player, new BlockHitResult(pos));
		return serverLevel.getBlockState(pos).useWithoutItem(serverLevel, serverPlayer, new BlockHitResult(pos));
	}

	// A game tick: items in the inventories tick, an invalid menu closes, and the server's menu contents and
	// levels reach the client.
	public void tick() {
		for (Player each : List.of(serverPlayer, player)) {
			each.tickCount++;
			for (int slot = 0; slot < each.getInventory().getContainerSize(); slot++)
				each.getInventory().getItem(slot).inventoryTick(each.level(), each, slot, slot == each.getInventory().selected);
		}
		if (serverPlayer.containerMenu != null && !serverPlayer.containerMenu.stillValid(serverPlayer))
			player.closeContainer();
		AbstractContainerMenu server = serverPlayer.containerMenu;
		AbstractContainerMenu client = player.containerMenu;
		if (server != null && client != null && server.containerId == client.containerId)
			for (int i = 0; i < server.slots.size(); i++)
				client.getSlot(i).set(server.getSlot(i).getItem().copy());
		player.experienceLevel = serverPlayer.experienceLevel;
	}

	@SuppressWarnings("unchecked")
	public void openScreen(MenuType<?> menuType, int containerId, Component title, RegistryFriendlyByteBuf extraData) {
		AbstractContainerMenu menu = menuType.create(containerId, player.getInventory(), extraData);
		// The menu is kept even when no screen is registered for its type, and the screen is then
		// set to null. In that case the game's MenuScreens only logs a warning and opens nothing.
		player.containerMenu = menu;
		MenuScreens.ScreenConstructor<AbstractContainerMenu, ?> constructor = (MenuScreens.ScreenConstructor<AbstractContainerMenu, ?>) SCREENS.get(menuType);
		Screen screen = constructor == null ? null : constructor.create(menu, player.getInventory(), title);
		minecraft.setScreen(screen);
	}

	public void handleBlockEntityData(ClientboundBlockEntityDataPacket packet) {
		// Unlike the game's packet handler, this does not check the block entity's type against
		// the packet's.
		BlockEntity blockEntity = clientLevel.getBlockEntity(packet.getPos());
		if (blockEntity != null && !packet.getTag().isEmpty())
			blockEntity.loadWithComponents(packet.getTag(), clientLevel.registryAccess());
	}

	// The payload goes through its stream codec and its handler runs with the server's player.
	@SuppressWarnings("unchecked")
	public void sendToServer(CustomPacketPayload payload) {
		PayloadRegistrar.Registration<CustomPacketPayload> registration = (PayloadRegistrar.Registration<CustomPacketPayload>) PAYLOADS.get(payload.type());
		if (registration == null)
			throw new IllegalStateException("Unregistered payload " + payload.type().id());
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), RegistryAccess.BUILT_IN);
		registration.codec().encode(buffer, payload);
		registration.handler().handle(registration.codec().decode(buffer), new IPayloadContext() {
			@Override
			public Player player() {
				return serverPlayer;
			}

			@Override
			public CompletableFuture<Void> enqueueWork(Runnable task) {
				// The task runs at once on the calling thread, and the future comes back already
				// completed; NeoForge queues the task for the main thread.
				task.run();
				return CompletableFuture.completedFuture(null);
			}
		});
	}
}
