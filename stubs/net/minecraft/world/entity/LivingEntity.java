// Stand-in for Minecraft's LivingEntity: an entity with health, which damage lowers.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	private float health;
	public final List<DamageSource> damageTaken = new ArrayList<>();

	public LivingEntity(Level level, double x, double y, double z, float health) {
		super(level, x, y, z);
		this.health = health;
	}

	public float getHealth() {
		return health;
	}

	public boolean isDeadOrDying() {
		return health <= 0;
	}

	/**
	 * A dead entity takes no more damage.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (isDeadOrDying())
			return false;
		// Takes the full amount, with no armor or hurt cooldown as in Minecraft.
		health -= amount;
		damageTaken.add(source);
		return true;
	}
}
