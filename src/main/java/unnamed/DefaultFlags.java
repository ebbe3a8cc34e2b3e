/*
 * Supplies fixed default settings: callbacks that do nothing, a constant size value, a storage
 * mode and four FlagConfig builders that produce equal configurations. Each builder starts from
 * the default FlagConfig, sets firstFlag and secondFlag to true and thirdFlag to false, and marks
 * all three as present. presenceBits therefore ends at 1 | 2 | 4 = 7.
 */
package unnamed;

public final class DefaultFlags implements TaskRunner5 {

	/**
	 * Every onCallback method has an empty body, so calling one has no effect.
	 */
	@Override
	public final void onCallbackA() {
	}

	@Override
	public final void onCallbackB() {
	}

	@Override
	public final void onCallbackC() {
	}

	@Override
	public final void onCallbackD() {
	}

	@Override
	public final void onCallbackE() {
	}

	@Override
	public final void onCallbackF() {
	}

	@Override
	public final void onCallbackG() {
	}

	@Override
	public final void onCallbackH() {
	}

	@Override
	public final int getCacheSizeBytes() {
		// 104857600 equals 100 × 1024 × 1024.
		return 104857600;
	}

	@Override
	public final FlagConfig buildPrimaryConfig() {
		FlagConfigBuilder builder = (FlagConfigBuilder) FlagConfig.defaultInstance.createBuilder();
		// Each field write is preceded by copyOnWrite() and then reaches the message through
		// builder.instance; build() returns the finished config.
		builder.copyOnWrite();
		FlagConfig one = (FlagConfig) builder.instance;
		one.presenceBits |= 1;
		one.firstFlag = true;
		builder.copyOnWrite();
		FlagConfig three = (FlagConfig) builder.instance;
		three.presenceBits |= 2;
		three.secondFlag = true;
		builder.copyOnWrite();
		FlagConfig last = (FlagConfig) builder.instance;
		// Bit 4 is set even though thirdFlag is false, so the field counts as explicitly present
		// with the value false, not as unset.
		last.presenceBits |= 4;
		last.thirdFlag = false;
		return (FlagConfig) builder.build();
	}

	@Override
	public final FlagConfig buildSecondaryConfig() {
		// Yields the same flags and presence bits as buildPrimaryConfig.
		FlagConfigBuilder builder = (FlagConfigBuilder) FlagConfig.defaultInstance.createBuilder();
		builder.copyOnWrite();
		FlagConfig two = (FlagConfig) builder.instance;
		two.presenceBits |= 1;
		two.firstFlag = true;
		builder.copyOnWrite();
		FlagConfig four = (FlagConfig) builder.instance;
		four.presenceBits |= 2;
		four.secondFlag = true;
		builder.copyOnWrite();
		FlagConfig last = (FlagConfig) builder.instance;
		last.presenceBits |= 4;
		last.thirdFlag = false;
		return (FlagConfig) builder.build();
	}

	@Override
	public final FlagConfig buildTertiaryConfig() {
		// Yields the same flags and presence bits as buildPrimaryConfig.
		FlagConfigBuilder builder = (FlagConfigBuilder) FlagConfig.defaultInstance.createBuilder();
		builder.copyOnWrite();
		FlagConfig three = (FlagConfig) builder.instance;
		three.presenceBits |= 1;
		three.firstFlag = true;
		builder.copyOnWrite();
		FlagConfig two = (FlagConfig) builder.instance;
		two.presenceBits |= 2;
		two.secondFlag = true;
		builder.copyOnWrite();
		FlagConfig zero = (FlagConfig) builder.instance;
		zero.presenceBits |= 4;
		zero.thirdFlag = false;
		return (FlagConfig) builder.build();
	}

	@Override
	public final FlagConfig buildQuaternaryConfig() {
		// Yields the same flags and presence bits as buildPrimaryConfig.
		FlagConfigBuilder builder = (FlagConfigBuilder) FlagConfig.defaultInstance.createBuilder();
		builder.copyOnWrite();
		FlagConfig four = (FlagConfig) builder.instance;
		four.presenceBits |= 1;
		four.firstFlag = true;
		builder.copyOnWrite();
		FlagConfig one = (FlagConfig) builder.instance;
		one.presenceBits |= 2;
		one.secondFlag = true;
		builder.copyOnWrite();
		FlagConfig zero = (FlagConfig) builder.instance;
		zero.presenceBits |= 4;
		zero.thirdFlag = false;
		return (FlagConfig) builder.build();
	}

	@Override
	public final StorageMode getStorageMode() {
		// Returns the same constant on every call.
		return StorageMode.SHARED_PREFERENCES_ONLY;
	}

	@Override
	public final void onCallbackI() {
	}

	@Override
	public final void onCallbackJ() {
	}

	@Override
	public final void onCallbackK() {
	}

	@Override
	public final void onCallbackL() {
	}

	@Override
	public final void onCallbackM() {
	}

	@Override
	public final void onCallbackN() {
	}

	@Override
	public final void onCallbackO() {
	}

	@Override
	public final void onCallbackP() {
	}

	@Override
	public final void onCallbackQ() {
	}

	@Override
	public final void onCallbackR() {
	}

	@Override
	public final void onCallbackS() {
	}

	@Override
	public final void onCallbackT() {
	}

	@Override
	public final void onCallbackU() {
	}

	@Override
	public final void onCallbackV() {
	}

	@Override
	public final void onCallbackW() {
	}

	@Override
	public final void onCallbackX() {
	}

	@Override
	public final void onCallbackY() {
	}

	@Override
	public final void onCallbackZ() {
	}

	@Override
	public final void onCallbackAa() {
	}

	@Override
	public final void onCallbackAb() {
	}
}
