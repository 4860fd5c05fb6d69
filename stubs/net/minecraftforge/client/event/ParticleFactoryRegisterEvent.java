// Stand-in for Forge's ParticleFactoryRegisterEvent: posted on the mod bus of a client, for particle providers.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ParticleFactoryRegisterEvent extends Event {
}
