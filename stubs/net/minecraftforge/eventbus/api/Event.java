// Stand-in for Forge's Event: the base of everything posted on an EventBus.
package net.minecraftforge.eventbus.api;

public class Event {
}
