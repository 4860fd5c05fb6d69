// Stand-in for Minecraft's DamageSource: what an entity is hurt by.
package net.minecraft.world.damagesource;

public class DamageSource {
	/**
	 * Unlike Minecraft's, these sources are not marked as fire damage.
	 */
	public static final DamageSource f_19305_ = new DamageSource("inFire").m_19380_();
	public static final DamageSource f_19307_ = new DamageSource("onFire").m_19380_();

	private final String msgId;
	private boolean bypassArmor;

	public DamageSource(String msgId) {
		this.msgId = msgId;
	}

	public DamageSource m_19380_() {
		this.bypassArmor = true;
		return this;
	}

	public String getMsgId() {
		return msgId;
	}

	public boolean isBypassArmor() {
		return bypassArmor;
	}
}
