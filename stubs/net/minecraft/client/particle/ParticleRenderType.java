// Stand-in for Minecraft's ParticleRenderType: the sheet a particle is drawn on; nothing is drawn.
package net.minecraft.client.particle;

public final class ParticleRenderType {
	public static final ParticleRenderType f_107430_ = new ParticleRenderType();

	private ParticleRenderType() {
	}
}
