/*
 * Checks radiated copper ore generation. A chunk filled with f_50069_ in the overworld gets
 * between 1 and 7 ore blocks, an untouched chunk gets none, and the same filled chunk in the
 * f_46429_ level also gets none.
 */
package net.mcreator.warproject;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.warproject.init.WarprojectModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

class RadiatedCopperOreTest {
	private static final ResourceLocation PLAINS = new ResourceLocation("plains");

	@BeforeAll
	static void load() throws ReflectiveOperationException {
		// The plains biome is passed both to load and to every generateChunk call.
		ModLoader.load(WarprojectMod.class, Dist.DEDICATED_SERVER, PLAINS);
	}

	/**
	 * Fills x 0 to 15 of the given chunk, y 0 to 71 and z 0 to 15, which is 16 × 72 × 16 = 18432
	 * blocks.
	 */
	private static void fillChunkWithStone(ServerLevel level, int chunkX) {
		for (int x = 0; x < 16; x++)
			for (int y = 0; y < 72; y++)
				for (int z = 0; z < 16; z++)
					level.m_7731_(new BlockPos(chunkX * 16 + x, y, z), Blocks.f_50069_.m_49966_(), 3);
	}

	/**
	 * Scans 8 blocks beyond the chunk on each horizontal side, and from y -8 to 79, so ore
	 * reaching past the filled box is still counted. For chunk 2 the window is x 24 to 55, which
	 * does not overlap chunk 0's window of x -8 to 23.
	 */
	private static int oreInChunk(ServerLevel level, int chunkX) {
		int ore = 0;
		for (int x = -8; x < 24; x++)
			for (int y = -8; y < 80; y++)
				for (int z = -8; z < 24; z++)
					if (level.getBlockState(new BlockPos(chunkX * 16 + x, y, z)).m_60734_() == WarprojectModBlocks.RADIATED_COPPER_ORE)
						ore++;
		return ore;
	}

	@Test
	void anOverworldChunkOfStoneGetsOneVeinAndAnEmptyChunkNone() {
		ServerLevel level = new ServerLevel(Level.f_46428_);
		fillChunkWithStone(level, 0);
		ModLoader.generateChunk(level, PLAINS, 0, 0);
		ModLoader.generateChunk(level, PLAINS, 2, 0);
		int ore = oreInChunk(level, 0);
		assertTrue(ore >= 1 && ore <= 7, ore + " ore blocks");
		assertEquals(0, oreInChunk(level, 2));
	}

	@Test
	void aNetherChunkOfStoneGetsNone() {
		// Only the level differs from the overworld test, and the biome is still plains, so the
		// level alone must keep the ore out.
		ServerLevel level = new ServerLevel(Level.f_46429_);
		fillChunkWithStone(level, 0);
		ModLoader.generateChunk(level, PLAINS, 0, 0);
		assertEquals(0, oreInChunk(level, 0));
	}
}
