/*
 * Defines an ore feature for the radiated copper ore block, a private rule test, and one shared
 * configured feature built from them. Placement goes through m_142674_, which reads the dimension
 * key of the level being generated and hands off to the inherited OreFeature logic only when that
 * key equals Level.f_46428_; in every other case it returns false. The rule test accepts only
 * states whose block is Blocks.f_50069_.
 */
package net.mcreator.warproject.world.features.ores;

import com.mojang.serialization.Codec;

import java.util.Random;
import java.util.Set;

import net.mcreator.warproject.init.WarprojectModBlocks;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RangeDecoratorConfiguration;
import net.minecraft.world.level.levelgen.heightproviders.UniformHeight;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTestType;

public class RadiatedCopperOreFeature extends OreFeature {
	public static final RadiatedCopperOreFeature FEATURE = (RadiatedCopperOreFeature) new RadiatedCopperOreFeature().setRegistryName("warproject:radiated_copper_ore");
	/**
	 * Built from FEATURE during class initialisation, so FEATURE must be declared first. The
	 * configuration pairs the private rule test with a RADIATED_COPPER_ORE block state and 7, and
	 * sets a uniform height range with anchors 1 and 63.
	 */
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE
			.m_65815_(new OreConfiguration(RadiatedCopperOreFeatureRuleTest.INSTANCE, WarprojectModBlocks.RADIATED_COPPER_ORE.m_49966_(), 7))
			.m_158248_(new RangeDecoratorConfiguration(UniformHeight.m_162034_(VerticalAnchor.m_158922_(1), VerticalAnchor.m_158922_(63)))).m_64152_()
			.m_64158_(1);
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	public RadiatedCopperOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		ResourceKey<Level> dimensionType = world.m_6018_().m_46472_();
		// Only place the ore in the overworld
		if (dimensionType != Level.f_46428_)
			return false;
		// From here on the inherited OreFeature result is returned unchanged.
		return super.m_142674_(context);
	}

	private static class RadiatedCopperOreFeatureRuleTest extends RuleTest {
		static final RadiatedCopperOreFeatureRuleTest INSTANCE = new RadiatedCopperOreFeatureRuleTest();
		/**
		 * Codec.unit always yields the shared INSTANCE, so the rule test carries no data of its
		 * own.
		 */
		static final Codec<RadiatedCopperOreFeatureRuleTest> codec = Codec.unit(() -> {
			return INSTANCE;
		});
		/**
		 * Passed to Registry.m_122965_ under warproject:radiated_copper_ore_match during class
		 * initialisation, and returned from m_7319_.
		 */
		static final RuleTestType<RadiatedCopperOreFeatureRuleTest> CUSTOM_MATCH = Registry.m_122965_(Registry.f_122861_, new ResourceLocation("warproject:radiated_copper_ore_match"),
				() -> codec);

		public boolean m_7715_(BlockState blockAt, Random random) {
			return blockAt.m_60734_() == Blocks.f_50069_;
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
