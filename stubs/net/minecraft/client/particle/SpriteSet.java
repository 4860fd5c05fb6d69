// Stand-in for Minecraft's SpriteSet: the textures a particle type may show, by id; nothing is drawn.
package net.minecraft.client.particle;

import java.util.Random;

import net.minecraft.resources.ResourceLocation;

public interface SpriteSet {
	/**
	 * Gives a texture id here; Minecraft's gives an atlas sprite.
	 */
	ResourceLocation get(Random random);
}
