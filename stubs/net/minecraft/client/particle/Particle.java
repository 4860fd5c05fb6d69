// Stand-in for Minecraft's Particle: moves by its velocity, falls by its gravity and ages each tick,
// and is removed once its age reaches its lifetime.
package net.minecraft.client.particle;

import java.util.Random;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
	protected final Random random = new Random();
	protected double x;
	protected double y;
	protected double z;
	protected double f_107215_;
	protected double f_107216_;
	protected double f_107217_;
	protected int age;
	protected int f_107225_;
	protected float f_107226_;
	protected boolean f_107219_ = true;
	protected float bbWidth = 0.6f;
	protected float bbHeight = 1.8f;
	private boolean removed;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	protected void m_107250_(float width, float height) {
		this.bbWidth = width;
		this.bbHeight = height;
	}

	/**
	 * The stand-in's level has no block shapes, so a particle with physics moves as freely as one
	 * without.
	 */
	public void m_5989_() {
		// Velocity never decays here; Minecraft scales it by friction, 0.98 by default.
		this.f_107216_ -= 0.04 * f_107226_;
		this.x += f_107215_;
		this.y += f_107216_;
		this.z += f_107217_;
		if (++this.age >= f_107225_)
			this.removed = true;
	}

	public abstract ParticleRenderType m_7556_();

	public boolean isAlive() {
		return !removed;
	}

	public double getY() {
		return y;
	}
}
