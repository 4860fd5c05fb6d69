// Stand-in for Minecraft's StructureTemplate: an empty template, whose placements the level records.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;

public class StructureTemplate {
	private final ResourceLocation id;

	public StructureTemplate(ResourceLocation id) {
		this.id = id;
	}

	/**
	 * The template holds no blocks, so placing it changes none; the placement is recorded.
	 */
	public void m_74536_(ServerLevel level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, Random random, int flags) {
		level.placements.add(new ServerLevel.Placement(id, pos, settings));
	}
}
