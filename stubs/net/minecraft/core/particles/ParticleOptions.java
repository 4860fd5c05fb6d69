// Stand-in for Minecraft's ParticleOptions: what a particle is sent or made with.
package net.minecraft.core.particles;

public interface ParticleOptions {
	ParticleType<?> getType();
}
