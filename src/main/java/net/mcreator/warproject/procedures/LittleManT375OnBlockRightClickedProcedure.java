/*
 * Runs a delayed, staged detonation when a player holding a deployment item right-clicks. A chat
 * warning is sent at once, then a chain of self-registering tick listeners fires each stage on a
 * later server tick. Each listener counts server tick ends until its wait is met, runs its stage
 * once, then unregisters, and some stages start nested listeners for further countdowns. The
 * stages place many copies of two structure templates around the captured coordinates, spawn
 * particles, damage living entities nearby, trigger two explosions, and set and later clear a
 * block at the centre. Every stage uses the world, x, y and z captured at the click, whatever has
 * changed since.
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
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Holds only the static entry point and keeps no state of its own, so all timing state lives in
 * the anonymous listener objects.
 */
public class LittleManT375OnBlockRightClickedProcedure {
	/**
	 * The x, y and z passed in become the blast centre for every stage. They stay doubles for
	 * particles, the entity search and the explosions, and are cast to int only where block
	 * positions are built.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any listener is registered, so nothing is scheduled.
		if (entity == null)
			return;
		// Only a Player whose inventory contains the deployment item passes; any other entity type
		// yields false and the call does nothing. The item is only checked, not removed, so each
		// qualifying right-click registers its own independent countdown.
		if ((entity instanceof Player _plrCldCheck ? _plrCldCheck.m_150109_().m_36063_(new ItemStack(WarprojectModItems.NUCLEAR_WEAPON_DEPLOYMENT)) : false)) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_()) {
				// Passing false sends the text to chat rather than the action bar. The three
				// minutes stated match the 3600-tick wait given to start below, at twenty server
				// ticks per second.
				_player.m_5661_(new TextComponent("Nuclear Weapon: Little Man-T375 Will be deployed in 3 MINUTES"), (false));
			}
			// Each anonymous object waits the given number of server ticks, runs once and unregisters itself
			new Object() {
				// Counts END-phase server ticks seen since registration. It only grows, and once
				// it reaches waitTicks the stage runs.
				private int ticks = 0;
				// Stored as a float but compared with the int counter, so a wait of 3600 fires on
				// the 3600th tick end.
				private float waitTicks;
				// The level captured at start and read by run; each template step checks that it
				// is a ServerLevel before using it.
				private LevelAccessor world;

				// Must be called once, right after construction, because tick never runs until the
				// object is registered with the Forge event bus.
				public void start(LevelAccessor world, int waitTicks) {
					this.waitTicks = waitTicks;
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				// Receives every server tick event while registered. Filtering on the END phase
				// counts each tick once, since the event fires for both START and END.
				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						// Because the test is >= rather than ==, a wait of zero or less would fire
						// on the very first tick end.
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				// Runs the main detonation in a fixed order: the lowest template ring, four
				// delayed upper rings, particles, entity damage, two explosions, then two 60-tick
				// follow-up chains. The final unregister stops this listener; without it, ticks
				// would stay at or above waitTicks and the whole sequence would repeat on every
				// later tick.
				private void run() {
					if (world instanceof ServerLevel _level) {
						// A missing template resource gives an empty template, so that placement
						// places nothing; the rest of the sequence still runs.
						StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("warproject", "nuclearexplosionsmall1"));
						if (template != null) {
							// Origin and pivot are the same corner, so any rotation turns the
							// template about that corner. With no rotation, the copy at 48 blocks
							// west and north of the centre and 24 below it extends toward +x and
							// +z, into the square around the centre. Example: a centre of x =
							// -10.5 gives x - 48 = -58.5, which the int cast truncates toward zero
							// to -58, not -59. Flag 3 updates neighbours and sends the change to
							// clients.
							template.m_74536_(_level,
									new BlockPos((int) (x - 48), (int) (y - 24), (int) (z - 48)),
									new BlockPos((int) (x - 48), (int) (y - 24), (int) (z - 48)),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}
					// The +x, -z corner uses CLOCKWISE_90, which maps the template's +x axis onto
					// +z and its +z axis onto -x, so this copy also extends back toward the
					// centre.
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("warproject", "nuclearexplosionsmall1"));
						if (template != null) {
							template.m_74536_(_level,
									new BlockPos((int) (x + 48), (int) (y - 24), (int) (z - 48)),
									new BlockPos((int) (x + 48), (int) (y - 24), (int) (z - 48)),
									new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}
					// At the +x, +z corner CLOCKWISE_180 reverses both axes, so this copy extends
					// toward -x and -z.
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("warproject", "nuclearexplosionsmall1"));
						if (template != null) {
							template.m_74536_(_level,
									new BlockPos((int) (x + 48), (int) (y - 24), (int) (z + 48)),
									new BlockPos((int) (x + 48), (int) (y - 24), (int) (z + 48)),
									new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}
					// At the -x, +z corner COUNTERCLOCKWISE_90 maps +x onto -z and +z onto +x. The
					// ring ends with four copies, each growing inward from a corner, with corners
					// 96 blocks apart on each axis.
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("warproject", "nuclearexplosionsmall1"));
						if (template != null) {
							template.m_74536_(_level,
									new BlockPos((int) (x - 48), (int) (y - 24), (int) (z + 48)),
									new BlockPos((int) (x - 48), (int) (y - 24), (int) (z + 48)),
									new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}
					// Four one-tick listeners stack more rings. This one repeats the ±48 corners
					// at y - 12, and the next three use corners 24 from the centre at y, y + 12
					// and y + 24. Each is started with a wait of 1, so it runs on the first server
					// tick end it receives, after the y - 24 ring this method has just placed.
					new Object() {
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

						// Uses the same corners and rotations as the y - 24 ring, shifted 12
						// blocks higher.
						private void run() {
							if (world instanceof ServerLevel _level) {
								StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("warproject", "nuclearexplosionsmall1"));
								if (template != null) {
									template.m_74536_(_level,
											new BlockPos((int) (x - 48), (int) (y - 12), (int) (z - 48)),
											new BlockPos((int) (x - 48), (int) (y - 12), (int) (z - 48)),
											new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
								}
							}
							if (world instanceof ServerLevel _level) {
								StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("warproject", "nuclearexplosionsmall1"));
								if (template != null) {
									template.m_74536_(_level,
											new BlockPos((int) (x + 48), (int) (y - 12), (int) (z - 48)),
											new BlockPos((int) (x + 48), (int) (y - 12), (int) (z - 48)),
											new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
								}
							}
							if (world instanceof ServerLevel _level) {
								StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("warproject", "nuclearexplosionsmall1"));
								if (template != null) {
									template.m_74536_(_level,
											new BlockPos((int) (x + 48), (int) (y - 12), (int) (z + 48)),
											new BlockPos((int) (x + 48), (int) (y - 12), (int) (z + 48)),
											new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
								}
							}
							if (world instanceof ServerLevel _level) {
								StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("warproject", "nuclearexplosionsmall1"));
								if (template != null) {
									template.m_74536_(_level,
											new BlockPos((int) (x - 48), (int) (y - 12), (int) (z + 48)),
											new BlockPos((int) (x - 48), (int) (y - 12), (int) (z + 48)),
											new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
											_level.f_46441_, 3);
								}
							}
							// Unregistering here makes this ring run once. It does not affect the
							// sibling listeners, which each unregister themselves.
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, 1);
					// Corners move in to 24 blocks from the centre, at the centre's own height, so
					// this ring is narrower than the two below it.
					new Object() {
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
							if (world instanceof ServerLevel _level) {
								StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("warproject", "nuclearexplosionsmall1"));
								if (template != null) {
									// y - 0 leaves the height unchanged; only the int cast
									// applies.
									template.m_74536_(_level,
											new BlockPos((int) (x - 24), (int) (y - 0), (int) (z - 24)),
											new BlockPos((int) (x - 24), (int) (y - 0), (int) (z - 24)),
											new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
								}
							}
							if (world instanceof ServerLevel _level) {
								StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("warproject", "nuclearexplosionsmall1"));
								if (template != null) {
									template.m_74536_(_level,
											new BlockPos((int) (x + 24), (int) (y - 0), (int) (z - 24)),
											new BlockPos((int) (x + 24), (int) (y - 0), (int) (z - 24)),
											new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
								}
							}
							if (world instanceof ServerLevel _level) {
								StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("warproject", "nuclearexplosionsmall1"));
								if (template != null) {
									template.m_74536_(_level,
											new BlockPos((int) (x + 24), (int) (y - 0), (int) (z + 24)),
											new BlockPos((int) (x + 24), (int) (y - 0), (int) (z + 24)),
											new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
								}
							}
							if (world instanceof ServerLevel _level) {
								StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("warproject", "nuclearexplosionsmall1"));
								if (template != null) {
									template.m_74536_(_level,
											new BlockPos((int) (x - 24), (int) (y - 0), (int) (z + 24)),
											new BlockPos((int) (x - 24), (int) (y - 0), (int) (z + 24)),
											new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
											_level.f_46441_, 3);
								}
							}
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, 1);
					// The same narrow ring, raised to y + 12.
					new Object() {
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
							if (world instanceof ServerLevel _level) {
								StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("warproject", "nuclearexplosionsmall1"));
								if (template != null) {
									template.m_74536_(_level,
											new BlockPos((int) (x - 24), (int) (y + 12), (int) (z - 24)),
											new BlockPos((int) (x - 24), (int) (y + 12), (int) (z - 24)),
											new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
								}
							}
							if (world instanceof ServerLevel _level) {
								StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("warproject", "nuclearexplosionsmall1"));
								if (template != null) {
									template.m_74536_(_level,
											new BlockPos((int) (x + 24), (int) (y + 12), (int) (z - 24)),
											new BlockPos((int) (x + 24), (int) (y + 12), (int) (z - 24)),
											new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
								}
							}
							if (world instanceof ServerLevel _level) {
								StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("warproject", "nuclearexplosionsmall1"));
								if (template != null) {
									template.m_74536_(_level,
											new BlockPos((int) (x + 24), (int) (y + 12), (int) (z + 24)),
											new BlockPos((int) (x + 24), (int) (y + 12), (int) (z + 24)),
											new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
								}
							}
							if (world instanceof ServerLevel _level) {
								StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("warproject", "nuclearexplosionsmall1"));
								if (template != null) {
									template.m_74536_(_level,
											new BlockPos((int) (x - 24), (int) (y + 12), (int) (z + 24)),
											new BlockPos((int) (x - 24), (int) (y + 12), (int) (z + 24)),
											new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
											_level.f_46441_, 3);
								}
							}
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, 1);
					// The topmost ring, at y + 24. Across the five rings the heights run y - 24, y
					// - 12, y, y + 12 and y + 24.
					new Object() {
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
							if (world instanceof ServerLevel _level) {
								StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("warproject", "nuclearexplosionsmall1"));
								if (template != null) {
									template.m_74536_(_level,
											new BlockPos((int) (x - 24), (int) (y + 24), (int) (z - 24)),
											new BlockPos((int) (x - 24), (int) (y + 24), (int) (z - 24)),
											new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
								}
							}
							if (world instanceof ServerLevel _level) {
								StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("warproject", "nuclearexplosionsmall1"));
								if (template != null) {
									template.m_74536_(_level,
											new BlockPos((int) (x + 24), (int) (y + 24), (int) (z - 24)),
											new BlockPos((int) (x + 24), (int) (y + 24), (int) (z - 24)),
											new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
								}
							}
							if (world instanceof ServerLevel _level) {
								StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("warproject", "nuclearexplosionsmall1"));
								if (template != null) {
									template.m_74536_(_level,
											new BlockPos((int) (x + 24), (int) (y + 24), (int) (z + 24)),
											new BlockPos((int) (x + 24), (int) (y + 24), (int) (z + 24)),
											new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
								}
							}
							if (world instanceof ServerLevel _level) {
								StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("warproject", "nuclearexplosionsmall1"));
								if (template != null) {
									template.m_74536_(_level,
											new BlockPos((int) (x - 24), (int) (y + 24), (int) (z + 24)),
											new BlockPos((int) (x - 24), (int) (y + 24), (int) (z + 24)),
											new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
											_level.f_46441_, 3);
								}
							}
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, 1);
					// These particle calls run in the same tick as the lowest ring, before the
					// one-tick listeners fire. Each sends MUSHROOMCLOUD at the exact centre with
					// offsets of 1 on every axis and speed 0.3.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WarprojectModParticles.MUSHROOMCLOUD, x, y, z, 1, 1, 1, 1, 0.3);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WarprojectModParticles.MUSHROOMCLOUD, x, y, z, 1, 1, 1, 1, 0.3);
					// Unlike the two calls above, this one passes a count of 0.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WarprojectModParticles.MUSHROOMCLOUD, x, y, z, 1, 1, 1, 0, 0.3);
					{
						// Collects entities in a cube reaching 48 blocks from the centre on each
						// axis, 96 wide. The search runs before either explosion, so entities are
						// damaged before the blasts move or kill them.
						Vec3 center = new Vec3(x, y, z);
						// The list is sorted by squared distance from the centre, so the nearest
						// entity is damaged first. The filter e -> true admits every entity type,
						// and the loop skips the ones that are not living.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(48), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center)))
								.collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							// Only living entities take the 999 damage, from a "radiation" source
							// that bypasses armour.
							if (entityiterator instanceof LivingEntity _livEnt)
								_livEnt.m_6469_(new DamageSource("radiation").m_19380_(), 999);
						}
					}
					// Power 100 with BREAK, centred on the unrounded coordinates and with no
					// source entity. It runs only on a Level that is not client-side.
					if (world instanceof Level _level && !_level.m_5776_()) {
						_level.m_46511_(null, x, y, z, 100, Explosion.BlockInteraction.BREAK);
					}
					// A second identical explosion follows in the same tick and acts on terrain
					// the first has already changed.
					if (world instanceof Level _level && !_level.m_5776_()) {
						_level.m_46511_(null, x, y, z, 100, Explosion.BlockInteraction.BREAK);
					}
					// Sixty ticks after the detonation, places the mushroom cloud template with
					// its corner 11 lower on x and z and 5 below the centre. It then starts a
					// further 500-tick wait for one last template.
					new Object() {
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
							if (world instanceof ServerLevel _level) {
								StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("warproject", "mushroomcloudsmall1"));
								if (template != null) {
									template.m_74536_(_level,
											new BlockPos((int) (x - 11), (int) (y - 5), (int) (z - 11)),
											new BlockPos((int) (x - 11), (int) (y - 5), (int) (z - 11)),
											new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
								}
							}
							new Object() {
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

								// Places the explosion template once more, 11 lower on x, y and z,
								// 560 ticks after the main stage. Example: a click at server tick
								// T gives the main stage at T + 3600, the cloud at T + 3660 and
								// this placement at T + 4160.
								private void run() {
									if (world instanceof ServerLevel _level) {
										StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("warproject", "nuclearexplosionsmall1"));
										if (template != null) {
											template.m_74536_(_level,
													new BlockPos((int) (x - 11), (int) (y - 11), (int) (z - 11)),
													new BlockPos((int) (x - 11), (int) (y - 11), (int) (z - 11)),
													new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
										}
									}
									MinecraftForge.EVENT_BUS.unregister(this);
								}
							}.start(world, 500);
							// The 500-tick child holds its own registration, so removing this
							// listener does not stop it.
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, 60);
					// A second 60-tick chain runs alongside the cloud chain and marks the centre
					// block for 500 ticks.
					new Object() {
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
							// Writes the default state of EXPLOSION_1 at the int-cast centre with
							// flag 3, replacing whatever the explosions left there. The world used
							// is this listener's own field, copied from its parent in start.
							world.m_7731_(new BlockPos((int) x, (int) y, (int) z), WarprojectModBlocks.EXPLOSION_1.m_49966_(), 3);
							new Object() {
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
									// After another 500 ticks the centre block is reset to air,
									// overwriting whatever occupies that position by then.
									world.m_7731_(new BlockPos((int) x, (int) y, (int) z), Blocks.f_50016_.m_49966_(), 3);
									MinecraftForge.EVENT_BUS.unregister(this);
								}
							}.start(world, 500);
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, 60);
					// Unregistering comes last, after every child has been started. The children
					// hold their own registrations, so they keep running after this listener is
					// gone.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 3600);
		}
	}
}
