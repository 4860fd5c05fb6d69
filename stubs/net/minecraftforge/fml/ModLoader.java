// Stand-in for the part of Forge that loads a mod: constructs its @Mod class, subscribes its
// @Mod.EventBusSubscriber classes and posts the loading events. It also generates chunks from the
// features the biomes were given.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

public class ModLoader {
	private static String activeNamespace = "minecraft";
	private static final Map<ResourceLocation, BiomeGenerationSettingsBuilder> BIOMES = new HashMap<>();

	public static String getActiveNamespace() {
		return activeNamespace;
	}

	/**
	 * Loads the mod whose @Mod class is given, as Forge does on the given side, and loads the given
	 * biomes after it.
	 */
	public static void load(Class<?> modClass, Dist dist, ResourceLocation... biomes) throws ReflectiveOperationException {
		activeNamespace = modClass.getAnnotation(Mod.class).value();
		try {
			EventBus modBus = new EventBus();
			modClass.getDeclaredConstructor().newInstance();
			for (Class<?> subscriber : subscribers(modClass)) {
				Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
				if (List.of(annotation.value()).contains(dist))
					(annotation.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
			}
			// Only these five registries get a Register event, in this fixed order; Forge posts
			// one for every registry, with blocks before items as here.
			modBus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
			modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
			modBus.post(new RegistryEvent.Register<>(ForgeRegistries.FEATURES));
			modBus.post(new RegistryEvent.Register<>(ForgeRegistries.PARTICLE_TYPES));
			modBus.post(new RegistryEvent.Register<>(ForgeRegistries.SOUND_EVENTS));
			for (ResourceLocation biome : biomes) {
				BiomeLoadingEvent event = new BiomeLoadingEvent(biome);
				MinecraftForge.EVENT_BUS.post(event);
				BIOMES.put(biome, event.getGeneration());
			}
			if (dist == Dist.CLIENT)
				modBus.post(new ParticleFactoryRegisterEvent());
		} finally {
			activeNamespace = "minecraft";
		}
	}

	/**
	 * The @Mod.EventBusSubscriber classes among the mod's compiled classes, in the @Mod class's
	 * package and below, nested classes too.
	 */
	private static List<Class<?>> subscribers(Class<?> modClass) throws ReflectiveOperationException {
		Path root;
		try {
			root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		try (Stream<Path> files = Files.walk(root.resolve(modClass.getPackageName().replace('.', '/')))) {
			List<String> names = files.map(file -> root.relativize(file).toString()).filter(file -> file.endsWith(".class"))
					.map(file -> file.substring(0, file.length() - 6).replace('/', '.')).sorted().toList();
			List<Class<?>> classes = new ArrayList<>();
			for (String name : names) {
				Class<?> type = Class.forName(name, false, modClass.getClassLoader());
				if (type.isAnnotationPresent(Mod.EventBusSubscriber.class))
					classes.add(type);
			}
			return classes;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Generates the chunk at the given chunk coordinates by placing the features the biome was
	 * given while it loaded.
	 */
	public static void generateChunk(ServerLevel level, ResourceLocation biome, int chunkX, int chunkZ) {
		for (GenerationStep.Decoration stage : GenerationStep.Decoration.values()) {
			for (Supplier<ConfiguredFeature<?, ?>> feature : BIOMES.get(biome).getFeatures(stage))
				feature.get().place(level, level.f_46441_, new BlockPos(chunkX * 16, 0, chunkZ * 16));
		}
	}
}
