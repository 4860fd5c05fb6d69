// Stand-in for the Minecraft client: the client level and its particle engine.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.world.level.Level;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();

	/**
	 * Never null here, unlike Minecraft's, which is null while no world is loaded.
	 */
	public final ClientLevel level = new ClientLevel(Level.f_46428_);
	public final ParticleEngine f_91061_ = new ParticleEngine(level);

	public static Minecraft m_91087_() {
		return INSTANCE;
	}
}
