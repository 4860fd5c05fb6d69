/*
 * Passes a non-null entity to m_6469_ twice, with amount 999 and each DamageSource constant in
 * turn; a null entity is skipped.
 */
package net.mcreator.warproject.procedures;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;

public class Explosion1EntityCollidesInTheBlockProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.m_6469_(DamageSource.f_19305_, 999);
		entity.m_6469_(DamageSource.f_19307_, 999);
	}
}
