// Stand-in for Minecraft's ParticleType: a registered kind of particle.
package net.minecraft.core.particles;

import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class ParticleType<T extends ParticleOptions> extends ForgeRegistryEntry<ParticleType<?>> {
	/**
	 * The stand-in has no particle limit to override, so the flag is not kept.
	 */
	protected ParticleType(boolean overrideLimiter) {
	}
}
