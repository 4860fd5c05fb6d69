/*
 * Creates the mushroomcloud particle type and registers it with Forge on the mod event bus. On the
 * client only, it also binds MushroomcloudParticle::provider so that the particle engine can build
 * instances of the type. The type is made in a static field through register, which appends it to
 * REGISTRY before registerParticleTypes hands the list over.
 */
package net.mcreator.warproject.init;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.warproject.client.particle.MushroomcloudParticle;
import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WarprojectModParticles {
	private static final List<ParticleType<?>> REGISTRY = new ArrayList<>();
	/**
	 * The cast is needed because register returns ParticleType<?>, and it cannot fail since the
	 * argument is a SimpleParticleType.
	 */
	public static final SimpleParticleType MUSHROOMCLOUD = (SimpleParticleType) register(new SimpleParticleType(false).setRegistryName("mushroomcloud"));

	private static ParticleType<?> register(ParticleType<?> particleType) {
		REGISTRY.add(particleType);
		return particleType;
	}

	@SubscribeEvent
	public static void registerParticleTypes(RegistryEvent.Register<ParticleType<?>> event) {
		event.getRegistry().registerAll(REGISTRY.toArray(new ParticleType[0]));
	}

	/**
	 * Subscribed only on the client dist, so a dedicated server never reaches Minecraft or its
	 * particle engine.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	private static class ParticleProviderLoader {
		@SubscribeEvent
		public static void registerParticles(ParticleFactoryRegisterEvent event) {
			Minecraft.m_91087_().f_91061_.m_107378_(MUSHROOMCLOUD, MushroomcloudParticle::provider);
		}
	}
}
