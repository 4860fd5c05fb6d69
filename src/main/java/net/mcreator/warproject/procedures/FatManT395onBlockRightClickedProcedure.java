/*
 * Arms a delayed blast when called with a player whose inventory check for the
 * NUCLEAR_WEAPON_DEPLOYMENT item succeeds: it warns the player, plays a siren and registers a
 * server-tick countdown. When the countdown ends, a chain of one-shot tick listeners stamps a
 * structure template in rings at four heights around the given position, sends mushroom-cloud
 * particles and damages entities in range. It then clears the block at that position, fires two
 * explosions, and places and later clears a marker block. Each stage is a local class that
 * registers itself on the Forge event bus, counts server tick ends up to its wait, does its work
 * once, starts the next stage and unregisters. The stages share only the captured coordinates and
 * the world passed to start, so their order comes from the chained waits.
 */
package net.mcreator.warproject.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.warproject.init.WarprojectModBlocks;
import net.mcreator.warproject.init.WarprojectModItems;
import net.mcreator.warproject.init.WarprojectModParticles;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class FatManT395onBlockRightClickedProcedure {
	/**
	 * x, y and z are doubles for the target position; every timer class below captures them, so
	 * all stages act around that same point even though they run thousands of ticks later.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any message, sound or countdown.
		if (entity == null)
			return;
		// Only a Player whose inventory check for a NUCLEAR_WEAPON_DEPLOYMENT stack succeeds gets
		// past here; for any other entity, or without the item, nothing happens. Nothing removes
		// the item, so each qualifying call starts its own independent countdown.
		if (entity instanceof Player _plrCldCheck && _plrCldCheck.m_150109_().m_36063_(new ItemStack(WarprojectModItems.NUCLEAR_WEAPON_DEPLOYMENT))) {
			// The chat message is sent only from the logical server side; the false argument shows
			// it as a normal chat line rather than on the action bar.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Stage 3- Nuclear Weapon: Fat-Man-T395 will be deployed in 5 MINUTES!"), (false));
			if (world instanceof Level _level) {
				// On the server the siren is played at the truncated block position with no
				// excluded player, so nearby clients hear it; volume 5 widens the range it
				// carries.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos((int) x, (int) y, (int) z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("warproject:nuclearsiren")), SoundSource.MASTER, 5, 1);
				} else {
					// On the client the siren is played locally at the exact double coordinates;
					// the final false means no distance-based delay.
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("warproject:nuclearsiren")), SoundSource.MASTER, 5, 1, false);
				}
			}
			{
				// Each of these helpers runs run() once after waitTicks server ticks, then unregisters itself
				class Detonation {
					/**
					 * Counts only END phases of server ticks since start registered this listener;
					 * each server tick fires both a START and an END event, so filtering to END
					 * adds exactly 1 per tick.
					 */
					private int ticks = 0;
					/**
					 * Stored as a float although start takes an int; the int counter is widened
					 * for the comparison, so a wait of 3600 is compared as 3600.0.
					 */
					private float waitTicks;
					/**
					 * Shadows the enclosing world parameter inside the class; it holds the object
					 * given to start, and run reads it to reach the level.
					 */
					private LevelAccessor world;

					/**
					 * Registering before assigning world is harmless, because both happen in this
					 * one call on one thread, so world is set before the bus can invoke tick.
					 */
					public void start(LevelAccessor world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					/**
					 * The bus finds this handler through the annotation and its ServerTickEvent
					 * parameter once the instance is registered.
					 */
					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							// run fires on the first END tick where the count reaches the wait;
							// with 3600 that is the 3600th END after registration. Because run
							// unregisters the listener it fires once; without that, the condition
							// would stay true and run would repeat every tick.
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					/**
					 * Does all of its work within the tick on which the countdown ends: places the
					 * lowest ring at y - 24, starts the three higher ring stages, sends particles,
					 * damages entities, clears the centre block and starts the explosion chain.
					 */
					private void run() {
						// The template manager is reached only through a ServerLevel, so on any
						// other world type every placement and particle call here is skipped,
						// while the entity damage, block clearing and explosion chain below still
						// run.
						if (this.world instanceof ServerLevel _level) {
							StructureTemplate template = _level.m_8875_()
									.m_74341_(new ResourceLocation("warproject", "nuclearexplosionsmall1"));
							if (template != null) {
								// Each template is placed 48 blocks out on x and z, with its
								// origin at y - 24. Each corner uses its own rotation, so a single
								// template can surround the block, for example with x=100, z=100
								// the corners are at 52/148. If the template is not registered,
								// the lookup gives an empty one and that corner places nothing.
								template.m_74536_(_level, new BlockPos((int) (x - 48), (int) (y - 24), (int) (z - 48)),
										new BlockPos((int) (x - 48), (int) (y - 24), (int) (z - 48)),
										new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
										_level.f_46441_, 3);
							}
						}
						// With x=100, y=64, z=100 this places at (148, 40, 52) with a clockwise
						// quarter turn; the same BlockPos is passed as both position and pivot, so
						// the template turns about its own origin.
						if (this.world instanceof ServerLevel _level) {
							StructureTemplate template = _level.m_8875_()
									.m_74341_(new ResourceLocation("warproject", "nuclearexplosionsmall1"));
							if (template != null) {
								template.m_74536_(_level, new BlockPos((int) (x + 48), (int) (y - 24), (int) (z - 48)),
										new BlockPos((int) (x + 48), (int) (y - 24), (int) (z - 48)),
										new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE)
												.m_74392_(false),
										_level.f_46441_, 3);
							}
						}
						if (this.world instanceof ServerLevel _level) {
							StructureTemplate template = _level.m_8875_()
									.m_74341_(new ResourceLocation("warproject", "nuclearexplosionsmall1"));
							if (template != null) {
								template.m_74536_(_level, new BlockPos((int) (x + 48), (int) (y - 24), (int) (z + 48)),
										new BlockPos((int) (x + 48), (int) (y - 24), (int) (z + 48)),
										new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE)
												.m_74392_(false),
										_level.f_46441_, 3);
							}
						}
						if (this.world instanceof ServerLevel _level) {
							StructureTemplate template = _level.m_8875_()
									.m_74341_(new ResourceLocation("warproject", "nuclearexplosionsmall1"));
							if (template != null) {
								template.m_74536_(_level, new BlockPos((int) (x - 48), (int) (y - 24), (int) (z + 48)),
										new BlockPos((int) (x - 48), (int) (y - 24), (int) (z + 48)),
										new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE)
												.m_74392_(false),
										_level.f_46441_, 3);
							}
						}
						if (this.world instanceof ServerLevel _level) {
							StructureTemplate template = _level.m_8875_()
									.m_74341_(new ResourceLocation("warproject", "nuclearexplosionsmall1"));
							if (template != null) {
								template.m_74536_(_level, new BlockPos((int) (x + 48), (int) (y - 24), (int) (z - 48)),
										new BlockPos((int) (x + 48), (int) (y - 24), (int) (z - 48)),
										new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
										_level.f_46441_, 3);
							}
						}
						if (this.world instanceof ServerLevel _level) {
							StructureTemplate template = _level.m_8875_()
									.m_74341_(new ResourceLocation("warproject", "nuclearexplosionsmall1"));
							if (template != null) {
								template.m_74536_(_level, new BlockPos((int) (x + 48), (int) (y - 24), (int) (z - 48)),
										new BlockPos((int) (x + 48), (int) (y - 24), (int) (z - 48)),
										new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
										_level.f_46441_, 3);
							}
						}
						if (this.world instanceof ServerLevel _level) {
							StructureTemplate template = _level.m_8875_()
									.m_74341_(new ResourceLocation("warproject", "nuclearexplosionsmall1"));
							if (template != null) {
								template.m_74536_(_level, new BlockPos((int) (x - 48), (int) (y - 24), (int) (z + 48)),
										new BlockPos((int) (x - 48), (int) (y - 24), (int) (z + 48)),
										new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
										_level.f_46441_, 3);
							}
						}
						{
							// Same one-shot timer pattern as the enclosing class, used to stamp
							// the next ring up, with origins at y - 12.
							class SecondLayer {
								private int ticks = 0;
								private float waitTicks;
								private LevelAccessor world;

								public void start(LevelAccessor world, int waitTicks) {
									this.waitTicks = waitTicks;
									MinecraftForge.EVENT_BUS.register(this);
									this.world = world;
								}

								@SubscribeEvent
								public void tick(TickEvent.ServerTickEvent event) {
									if (event.phase == TickEvent.Phase.END) {
										this.ticks += 1;
										if (this.ticks >= this.waitTicks)
											run();
									}
								}

								private void run() {
									if (this.world instanceof ServerLevel _level) {
										StructureTemplate template = _level.m_8875_()
												.m_74341_(new ResourceLocation("warproject", "nuclearexplosionsmall1"));
										if (template != null) {
											// With x=100, y=64, z=100 this origin is (52, 52, 52),
											// twelve blocks above the first ring's (52, 40, 52).
											template.m_74536_(_level, new BlockPos((int) (x - 48), (int) (y - 12), (int) (z - 48)),
													new BlockPos((int) (x - 48), (int) (y - 12), (int) (z - 48)),
													new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
															.m_74392_(false),
													_level.f_46441_, 3);
										}
									}
									if (this.world instanceof ServerLevel _level) {
										StructureTemplate template = _level.m_8875_()
												.m_74341_(new ResourceLocation("warproject", "nuclearexplosionsmall1"));
										if (template != null) {
											template.m_74536_(_level, new BlockPos((int) (x + 48), (int) (y - 12), (int) (z - 48)),
													new BlockPos((int) (x + 48), (int) (y - 12), (int) (z - 48)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE)
															.m_74392_(false),
													_level.f_46441_, 3);
										}
									}
									if (this.world instanceof ServerLevel _level) {
										StructureTemplate template = _level.m_8875_()
												.m_74341_(new ResourceLocation("warproject", "nuclearexplosionsmall1"));
										if (template != null) {
											template.m_74536_(_level, new BlockPos((int) (x + 48), (int) (y - 12), (int) (z + 48)),
													new BlockPos((int) (x + 48), (int) (y - 12), (int) (z + 48)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE)
															.m_74392_(false),
													_level.f_46441_, 3);
										}
									}
									if (this.world instanceof ServerLevel _level) {
										StructureTemplate template = _level.m_8875_()
												.m_74341_(new ResourceLocation("warproject", "nuclearexplosionsmall1"));
										if (template != null) {
											template.m_74536_(_level, new BlockPos((int) (x - 48), (int) (y - 12), (int) (z + 48)),
													new BlockPos((int) (x - 48), (int) (y - 12), (int) (z + 48)),
													new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE)
															.m_74392_(false),
													_level.f_46441_, 3);
										}
									}
									if (this.world instanceof ServerLevel _level) {
										StructureTemplate template = _level.m_8875_()
												.m_74341_(new ResourceLocation("warproject", "nuclearexplosionsmall1"));
										if (template != null) {
											template.m_74536_(_level, new BlockPos((int) (x + 48), (int) (y - 12), (int) (z - 48)),
													new BlockPos((int) (x + 48), (int) (y - 12), (int) (z - 48)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE)
															.m_74392_(false),
													_level.f_46441_, 3);
										}
									}
									if (this.world instanceof ServerLevel _level) {
										StructureTemplate template = _level.m_8875_()
												.m_74341_(new ResourceLocation("warproject", "nuclearexplosionsmall1"));
										if (template != null) {
											template.m_74536_(_level, new BlockPos((int) (x + 48), (int) (y - 12), (int) (z - 48)),
													new BlockPos((int) (x + 48), (int) (y - 12), (int) (z - 48)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE)
															.m_74392_(false),
													_level.f_46441_, 3);
										}
									}
									if (this.world instanceof ServerLevel _level) {
										StructureTemplate template = _level.m_8875_()
												.m_74341_(new ResourceLocation("warproject", "nuclearexplosionsmall1"));
										if (template != null) {
											template.m_74536_(_level, new BlockPos((int) (x - 48), (int) (y - 12), (int) (z + 48)),
													new BlockPos((int) (x - 48), (int) (y - 12), (int) (z + 48)),
													new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE)
															.m_74392_(false),
													_level.f_46441_, 3);
										}
									}
									// Unregistering at the end of run keeps this ring from being
									// placed again on the next tick, since ticks would stay at or
									// above waitTicks.
									MinecraftForge.EVENT_BUS.unregister(this);
								}
							}
							// A wait of 1 runs this ring on the first server tick END after this
							// call, one tick after the lowest ring rather than in the same tick.
							new SecondLayer().start(world, 1);
						}
						{
							// Ring whose template origins sit at y itself, written as y - 0.
							class GroundLayer {
								private int ticks = 0;
								private float waitTicks;
								private LevelAccessor world;

								public void start(LevelAccessor world, int waitTicks) {
									this.waitTicks = waitTicks;
									MinecraftForge.EVENT_BUS.register(this);
									this.world = world;
								}

								@SubscribeEvent
								public void tick(TickEvent.ServerTickEvent event) {
									if (event.phase == TickEvent.Phase.END) {
										this.ticks += 1;
										if (this.ticks >= this.waitTicks)
											run();
									}
								}

								private void run() {
									if (this.world instanceof ServerLevel _level) {
										StructureTemplate template = _level.m_8875_()
												.m_74341_(new ResourceLocation("warproject", "nuclearexplosionsmall1"));
										if (template != null) {
											// The (int) casts truncate toward zero rather than
											// flooring: for x = -10.5, x - 48 is -58.5 and becomes
											// -58, not -59.
											template.m_74536_(_level, new BlockPos((int) (x - 48), (int) (y - 0), (int) (z - 48)),
													new BlockPos((int) (x - 48), (int) (y - 0), (int) (z - 48)),
													new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
															.m_74392_(false),
													_level.f_46441_, 3);
										}
									}
									if (this.world instanceof ServerLevel _level) {
										StructureTemplate template = _level.m_8875_()
												.m_74341_(new ResourceLocation("warproject", "nuclearexplosionsmall1"));
										if (template != null) {
											template.m_74536_(_level, new BlockPos((int) (x + 48), (int) (y - 0), (int) (z - 48)),
													new BlockPos((int) (x + 48), (int) (y - 0), (int) (z - 48)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE)
															.m_74392_(false),
													_level.f_46441_, 3);
										}
									}
									if (this.world instanceof ServerLevel _level) {
										StructureTemplate template = _level.m_8875_()
												.m_74341_(new ResourceLocation("warproject", "nuclearexplosionsmall1"));
										if (template != null) {
											template.m_74536_(_level, new BlockPos((int) (x + 48), (int) (y - 0), (int) (z + 48)),
													new BlockPos((int) (x + 48), (int) (y - 0), (int) (z + 48)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE)
															.m_74392_(false),
													_level.f_46441_, 3);
										}
									}
									if (this.world instanceof ServerLevel _level) {
										StructureTemplate template = _level.m_8875_()
												.m_74341_(new ResourceLocation("warproject", "nuclearexplosionsmall1"));
										if (template != null) {
											template.m_74536_(_level, new BlockPos((int) (x - 48), (int) (y - 0), (int) (z + 48)),
													new BlockPos((int) (x - 48), (int) (y - 0), (int) (z + 48)),
													new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE)
															.m_74392_(false),
													_level.f_46441_, 3);
										}
									}
									if (this.world instanceof ServerLevel _level) {
										StructureTemplate template = _level.m_8875_()
												.m_74341_(new ResourceLocation("warproject", "nuclearexplosionsmall1"));
										if (template != null) {
											template.m_74536_(_level, new BlockPos((int) (x + 48), (int) (y - 0), (int) (z - 48)),
													new BlockPos((int) (x + 48), (int) (y - 0), (int) (z - 48)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE)
															.m_74392_(false),
													_level.f_46441_, 3);
										}
									}
									if (this.world instanceof ServerLevel _level) {
										StructureTemplate template = _level.m_8875_()
												.m_74341_(new ResourceLocation("warproject", "nuclearexplosionsmall1"));
										if (template != null) {
											template.m_74536_(_level, new BlockPos((int) (x + 48), (int) (y - 0), (int) (z - 48)),
													new BlockPos((int) (x + 48), (int) (y - 0), (int) (z - 48)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE)
															.m_74392_(false),
													_level.f_46441_, 3);
										}
									}
									if (this.world instanceof ServerLevel _level) {
										StructureTemplate template = _level.m_8875_()
												.m_74341_(new ResourceLocation("warproject", "nuclearexplosionsmall1"));
										if (template != null) {
											template.m_74536_(_level, new BlockPos((int) (x - 48), (int) (y - 0), (int) (z + 48)),
													new BlockPos((int) (x - 48), (int) (y - 0), (int) (z + 48)),
													new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE)
															.m_74392_(false),
													_level.f_46441_, 3);
										}
									}
									MinecraftForge.EVENT_BUS.unregister(this);
								}
							}
							// Started in the same run call as the other ring stages with the same
							// wait of 1, so the three upper rings all fire on one later tick;
							// their order within that tick follows the bus dispatch, not this
							// code.
							new GroundLayer().start(world, 1);
						}
						{
							// Highest ring, with origins at y + 12.
							class TopLayer {
								private int ticks = 0;
								private float waitTicks;
								private LevelAccessor world;

								public void start(LevelAccessor world, int waitTicks) {
									this.waitTicks = waitTicks;
									MinecraftForge.EVENT_BUS.register(this);
									this.world = world;
								}

								@SubscribeEvent
								public void tick(TickEvent.ServerTickEvent event) {
									if (event.phase == TickEvent.Phase.END) {
										this.ticks += 1;
										if (this.ticks >= this.waitTicks)
											run();
									}
								}

								private void run() {
									if (this.world instanceof ServerLevel _level) {
										StructureTemplate template = _level.m_8875_()
												.m_74341_(new ResourceLocation("warproject", "nuclearexplosionsmall1"));
										if (template != null) {
											// For y=64 this origin sits at y 76, so the four ring
											// heights are 40, 52, 64 and 76, twelve blocks apart.
											template.m_74536_(_level, new BlockPos((int) (x - 48), (int) (y + 12), (int) (z - 48)),
													new BlockPos((int) (x - 48), (int) (y + 12), (int) (z - 48)),
													new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
															.m_74392_(false),
													_level.f_46441_, 3);
										}
									}
									if (this.world instanceof ServerLevel _level) {
										StructureTemplate template = _level.m_8875_()
												.m_74341_(new ResourceLocation("warproject", "nuclearexplosionsmall1"));
										if (template != null) {
											template.m_74536_(_level, new BlockPos((int) (x + 48), (int) (y + 12), (int) (z - 48)),
													new BlockPos((int) (x + 48), (int) (y + 12), (int) (z - 48)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE)
															.m_74392_(false),
													_level.f_46441_, 3);
										}
									}
									if (this.world instanceof ServerLevel _level) {
										StructureTemplate template = _level.m_8875_()
												.m_74341_(new ResourceLocation("warproject", "nuclearexplosionsmall1"));
										if (template != null) {
											template.m_74536_(_level, new BlockPos((int) (x + 48), (int) (y + 12), (int) (z + 48)),
													new BlockPos((int) (x + 48), (int) (y + 12), (int) (z + 48)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE)
															.m_74392_(false),
													_level.f_46441_, 3);
										}
									}
									if (this.world instanceof ServerLevel _level) {
										StructureTemplate template = _level.m_8875_()
												.m_74341_(new ResourceLocation("warproject", "nuclearexplosionsmall1"));
										if (template != null) {
											template.m_74536_(_level, new BlockPos((int) (x - 48), (int) (y + 12), (int) (z + 48)),
													new BlockPos((int) (x - 48), (int) (y + 12), (int) (z + 48)),
													new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE)
															.m_74392_(false),
													_level.f_46441_, 3);
										}
									}
									if (this.world instanceof ServerLevel _level) {
										StructureTemplate template = _level.m_8875_()
												.m_74341_(new ResourceLocation("warproject", "nuclearexplosionsmall1"));
										if (template != null) {
											template.m_74536_(_level, new BlockPos((int) (x + 48), (int) (y + 12), (int) (z - 48)),
													new BlockPos((int) (x + 48), (int) (y + 12), (int) (z - 48)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE)
															.m_74392_(false),
													_level.f_46441_, 3);
										}
									}
									if (this.world instanceof ServerLevel _level) {
										StructureTemplate template = _level.m_8875_()
												.m_74341_(new ResourceLocation("warproject", "nuclearexplosionsmall1"));
										if (template != null) {
											template.m_74536_(_level, new BlockPos((int) (x + 48), (int) (y + 12), (int) (z - 48)),
													new BlockPos((int) (x + 48), (int) (y + 12), (int) (z - 48)),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE)
															.m_74392_(false),
													_level.f_46441_, 3);
										}
									}
									if (this.world instanceof ServerLevel _level) {
										StructureTemplate template = _level.m_8875_()
												.m_74341_(new ResourceLocation("warproject", "nuclearexplosionsmall1"));
										if (template != null) {
											template.m_74536_(_level, new BlockPos((int) (x - 48), (int) (y + 12), (int) (z + 48)),
													new BlockPos((int) (x - 48), (int) (y + 12), (int) (z + 48)),
													new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE)
															.m_74392_(false),
													_level.f_46441_, 3);
										}
									}
									MinecraftForge.EVENT_BUS.unregister(this);
								}
							}
							new TopLayer().start(world, 1);
						}
						// Nine MUSHROOMCLOUD particles are sent, one per position, at 3, 6 and 9
						// blocks from the centre along +x, +y and +z; each call passes count 1,
						// offsets 0, 1, 0 and speed 0.3.
						if (this.world instanceof ServerLevel _level)
							_level.m_8767_(WarprojectModParticles.MUSHROOMCLOUD, (x + 3), (y), z, 1, 0.0, 1, 0.0, 0.3);
						if (this.world instanceof ServerLevel _level)
							_level.m_8767_(WarprojectModParticles.MUSHROOMCLOUD, (x), (y + 3), z, 1, 0.0, 1, 0.0, 0.3);
						if (this.world instanceof ServerLevel _level)
							_level.m_8767_(WarprojectModParticles.MUSHROOMCLOUD, (x), (y), (z + 3), 1, 0.0, 1, 0.0, 0.3);
						if (this.world instanceof ServerLevel _level)
							_level.m_8767_(WarprojectModParticles.MUSHROOMCLOUD, (x + 6), (y), z, 1, 0.0, 1, 0.0, 0.3);
						if (this.world instanceof ServerLevel _level)
							_level.m_8767_(WarprojectModParticles.MUSHROOMCLOUD, (x), (y + 6), z, 1, 0.0, 1, 0.0, 0.3);
						if (this.world instanceof ServerLevel _level)
							_level.m_8767_(WarprojectModParticles.MUSHROOMCLOUD, (x), (y), (z + 6), 1, 0.0, 1, 0.0, 0.3);
						if (this.world instanceof ServerLevel _level)
							_level.m_8767_(WarprojectModParticles.MUSHROOMCLOUD, (x + 9), (y), z, 1, 0.0, 1, 0.0, 0.3);
						if (this.world instanceof ServerLevel _level)
							_level.m_8767_(WarprojectModParticles.MUSHROOMCLOUD, (x), (y + 9), z, 1, 0.0, 1, 0.0, 0.3);
						if (this.world instanceof ServerLevel _level)
							_level.m_8767_(WarprojectModParticles.MUSHROOMCLOUD, (x), (y), (z + 9), 1, 0.0, 1, 0.0, 0.3);
						// The centre keeps the exact doubles, unlike the truncated BlockPos values
						// used for blocks and templates.
						Vec3 _center = new Vec3((x), (y), (z));
						// Gathers every Entity in a cube reaching 150 blocks from the centre on
						// each axis (for x=100 it spans -50 to 250), keeps all since the predicate
						// is always true, and sorts them nearest-first by squared distance. A
						// corner of the cube is about 260 blocks away, so reach is not a sphere.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(150), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
						// Each found entity, including the player who armed it if still within the
						// cube, takes 999 damage from DamageSource.f_19307_ and then 999 from
						// DamageSource.f_19305_; the sort only sets the order in which they are
						// hit.
						for (Entity entityiterator : _entfound) {
							entityiterator.m_6469_(DamageSource.f_19307_, 999);
							entityiterator.m_6469_(DamageSource.f_19305_, 999);
						}
						// Replaces the block at the truncated centre with the default state of
						// Blocks.f_50016_, using flag 3 so that neighbours get block updates and
						// clients receive the change.
						BlockPos _bp = new BlockPos((int) (x), (int) (y), (int) (z));
						BlockState _bs = Blocks.f_50016_.m_49966_();
						world.m_7731_(_bp, _bs, 3);
						{
							// Each later stage is created inside the previous stage's run, and
							// that nesting is what orders them; each wait counts from when the
							// previous stage ran, not from detonation.
							class FirstExplosion {
								private int ticks = 0;
								private float waitTicks;
								private LevelAccessor world;

								public void start(LevelAccessor world, int waitTicks) {
									this.waitTicks = waitTicks;
									MinecraftForge.EVENT_BUS.register(this);
									this.world = world;
								}

								@SubscribeEvent
								public void tick(TickEvent.ServerTickEvent event) {
									if (event.phase == TickEvent.Phase.END) {
										this.ticks += 1;
										if (this.ticks >= this.waitTicks)
											run();
									}
								}

								private void run() {
									if (this.world instanceof Level _level) {
										if (!_level.m_5776_()) {
											// An explosion of power 100 at the exact double
											// coordinates, with no source entity and
											// BlockInteraction.BREAK as its block mode, made only
											// when the level is not client side.
											_level.m_46511_(null, x, y, z, 100, Explosion.BlockInteraction.BREAK);
										}
									}
									{
										// Second stage, started by the first explosion's run; it
										// repeats the same power-100 blast at the same point 60
										// ticks later.
										class SecondExplosion {
											private int ticks = 0;
											private float waitTicks;
											private LevelAccessor world;

											public void start(LevelAccessor world, int waitTicks) {
												this.waitTicks = waitTicks;
												MinecraftForge.EVENT_BUS.register(this);
												this.world = world;
											}

											@SubscribeEvent
											public void tick(TickEvent.ServerTickEvent event) {
												if (event.phase == TickEvent.Phase.END) {
													this.ticks += 1;
													if (this.ticks >= this.waitTicks)
														run();
												}
											}

											private void run() {
												if (this.world instanceof Level _level) {
													if (!_level.m_5776_()) {
														_level.m_46511_(null, x, y, z, 100, Explosion.BlockInteraction.BREAK);
													}
												}
												{
													// Third stage, which sets the marker block once both
													// blasts are done and then schedules its removal.
													class MarkerPlacement {
														private int ticks = 0;
														private float waitTicks;
														private LevelAccessor world;

														public void start(LevelAccessor world, int waitTicks) {
															this.waitTicks = waitTicks;
															MinecraftForge.EVENT_BUS.register(this);
															this.world = world;
														}

														@SubscribeEvent
														public void tick(TickEvent.ServerTickEvent event) {
															if (event.phase == TickEvent.Phase.END) {
																this.ticks += 1;
																if (this.ticks >= this.waitTicks)
																	run();
															}
														}

														private void run() {
															// Puts WarprojectModBlocks.EXPLOSION_1 at the
															// truncated centre; unlike the explosions, this
															// write has no ServerLevel or side check and goes
															// through the stored world.
															world.m_7731_(new BlockPos((int) (x), (int) (y), (int) (z)),
																	WarprojectModBlocks.EXPLOSION_1.m_49966_(), 3);
															{
																// Final stage, which clears the marker and two
																// diagonal positions.
																class MarkerRemoval {
																	private int ticks = 0;
																	private float waitTicks;
																	private LevelAccessor world;

																	public void start(LevelAccessor world, int waitTicks) {
																		this.waitTicks = waitTicks;
																		MinecraftForge.EVENT_BUS.register(this);
																		this.world = world;
																	}

																	@SubscribeEvent
																	public void tick(TickEvent.ServerTickEvent event) {
																		if (event.phase == TickEvent.Phase.END) {
																			this.ticks += 1;
																			if (this.ticks >= this.waitTicks)
																				run();
																		}
																	}

																	/**
																	 * Clears three positions along the +x, +y, +z
																	 * diagonal: for x=y=z=10 these are (10,10,10),
																	 * (13,13,13) and (16,16,16). Each one gets
																	 * Blocks.f_50016_'s default state with flag 3.
																	 */
																	private void run() {
																		{
																			BlockPos _bp = new BlockPos((int) (x), (int) (y), (int) (z));
																			BlockState _bs = Blocks.f_50016_.m_49966_();
																			world.m_7731_(_bp, _bs, 3);
																		}
																		{
																			BlockPos _bp = new BlockPos((int) (x + 3),
																					(int) (y + 3), (int) (z + 3));
																			BlockState _bs = Blocks.f_50016_.m_49966_();
																			world.m_7731_(_bp, _bs, 3);
																		}
																		{
																			BlockPos _bp = new BlockPos((int) (x + 6),
																					(int) (y + 6), (int) (z + 6));
																			BlockState _bs = Blocks.f_50016_.m_49966_();
																			world.m_7731_(_bp, _bs, 3);
																		}
																		MinecraftForge.EVENT_BUS.unregister(this);
																	}
																}
																// A wait of 200 makes the removal run 200 server
																// ticks after the marker was placed.
																new MarkerRemoval().start(world, 200);
															}
															// The marker stage unregisters after scheduling
															// removal; the removal stage is its own registered
															// listener and keeps counting separately.
															MinecraftForge.EVENT_BUS.unregister(this);
														}
													}
													new MarkerPlacement().start(world, 60);
												}
												MinecraftForge.EVENT_BUS.unregister(this);
											}
										}
										// A wait of 60 makes the second blast follow the first by
										// 60 server ticks.
										new SecondExplosion().start(world, 60);
									}
									MinecraftForge.EVENT_BUS.unregister(this);
								}
							}
							// The explosions run at 60 and 120 ticks after detonation, and the
							// marker block is placed at 180. It is cleared 200 ticks after that, so
							// the last removal happens 380 ticks (19 seconds at 20 ticks per
							// second) after detonation.
							new FirstExplosion().start(world, 60);
						}
						// Detonation drops its own listener last; every stage it started is
						// already registered separately, so those keep running after this.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}
				// Detonation runs after 3600 server tick ends, so the marker is cleared 3600 + 380
				// = 3980 ticks after this call. The countdown exists only as this listener's
				// in-memory counter.
				new Detonation().start(world, 3600);
			}
		}
	}
}
