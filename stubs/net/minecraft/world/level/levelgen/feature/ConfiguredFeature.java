// Stand-in for Minecraft's ConfiguredFeature: a feature with its configuration and what its
// decorators say: the heights, the spread over the chunk and the number of tries.
package net.minecraft.world.level.levelgen.feature;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RangeDecoratorConfiguration;
import net.minecraft.world.level.levelgen.heightproviders.UniformHeight;

public class ConfiguredFeature<FC extends FeatureConfiguration, F extends Feature<FC>> {
	private final F feature;
	private final FC config;
	private UniformHeight height;
	private boolean squared;
	private int count = 1;

	public ConfiguredFeature(F feature, FC config) {
		this.feature = feature;
		this.config = config;
	}

	public ConfiguredFeature<FC, F> m_158248_(RangeDecoratorConfiguration range) {
		this.height = range.height();
		return this;
	}

	public ConfiguredFeature<FC, F> m_64152_() {
		this.squared = true;
		return this;
	}

	public ConfiguredFeature<FC, F> m_64158_(int count) {
		this.count = count;
		return this;
	}

	/**
	 * Places the feature in the chunk whose lowest corner is given, as often as the count says, at
	 * a spot spread over the chunk and at a height from the range, where the decorators ask for
	 * them.
	 */
	public void place(WorldGenLevel level, Random random, BlockPos chunkOrigin) {
		for (int i = 0; i < count; i++) {
			// Adds the sampled height to the origin's y, where Minecraft's range sets y outright.
			BlockPos pos = chunkOrigin.offset(squared ? random.nextInt(16) : 0, height != null ? height.sample(random) : 0, squared ? random.nextInt(16) : 0);
			feature.m_142674_(new FeaturePlaceContext<>(level, random, pos, config));
		}
	}
}
