// Stand-in for Minecraft's Entity: something with a position in a level.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
	public Level f_19853_;
	/**
	 * Fixed once made; nothing here moves an entity.
	 */
	private final Vec3 position;

	public Entity(Level level, double x, double y, double z) {
		this.f_19853_ = level;
		this.position = new Vec3(x, y, z);
	}

	public Vec3 position() {
		return position;
	}

	public BlockPos blockPosition() {
		return new BlockPos((int) Math.floor(position.x()), (int) Math.floor(position.y()), (int) Math.floor(position.z()));
	}

	public double m_20238_(Vec3 point) {
		double dx = position.x() - point.x(), dy = position.y() - point.y(), dz = position.z() - point.z();
		return dx * dx + dy * dy + dz * dz;
	}

	/**
	 * A plain entity has no health, so it takes no damage.
	 */
	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}
}
