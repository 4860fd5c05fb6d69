// Stand-in for Minecraft's TooltipFlag: whether advanced tooltips are on; the mod's tooltips ignore it.
package net.minecraft.world.item;

public interface TooltipFlag {
}
