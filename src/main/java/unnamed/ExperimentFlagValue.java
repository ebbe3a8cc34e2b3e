/*
 * Holds one experiment flag entry as mutable public fields and defines value equality over all
 * eight of them. equals accepts only another instance of exactly this class and compares key,
 * value and settings with null-aware Objects.equals and the rest with ==; hashCode mixes the same
 * fields using the usual multiply-by-31 scheme.
 */
package unnamed;

import j$.util.Objects;

import java.util.Arrays;
import androidx.media3.common.util.Util;

public final class ExperimentFlagValue {
	public Object key;
	public Object value;
	public int count;
	public long startMillis;
	public long endMillis;
	public long expiryMillis;
	public boolean enabled;
	/**
	 * Starts as SettingsProto.DEFAULT; hashCode hashes its entries array rather than the settings
	 * object itself.
	 */
	public SettingsProto settings = SettingsProto.DEFAULT;

	static {
		// Makes sure Util is initialized first.
		int unused = Util.SDK_INT;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj != null) {
			if (getClass().equals(obj.getClass())) {
				ExperimentFlagValue experimentFlagValue = (ExperimentFlagValue) obj;
				if (Objects.equals(this.key, experimentFlagValue.key)
						&& Objects.equals(this.value, experimentFlagValue.value)
						&& this.count == experimentFlagValue.count
						&& this.startMillis == experimentFlagValue.startMillis
						&& this.expiryMillis == experimentFlagValue.expiryMillis
						&& this.enabled == experimentFlagValue.enabled
						&& Objects.equals(this.settings, experimentFlagValue.settings)
						&& this.endMillis == experimentFlagValue.endMillis) {
					return true;
				}
				return false;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		Object obj = this.key;
		int valueHash = 0;
		int keyHash = obj == null ? 0 : obj.hashCode();
		Object obj2 = this.value;
		if (obj2 != null) {
			valueHash = obj2.hashCode();
		}
		// 217 is 7 * 31, so with a null key and a null value, combined is 217 * 31 = 6727.
		int combined = ((keyHash + 217) * 31) + valueHash;
		long start = this.startMillis;
		long expiry = this.expiryMillis;
		// Each long is folded to an int by XORing its high and low halves, so startMillis 1
		// contributes 1, and 4294967296 (1L << 32) also contributes 1.
		int result = (((((((combined * 31) + this.count) * 31) + ((int) (start ^ (start >>> 32)))) * 31)
				+ ((int) (expiry ^ (expiry >>> 32)))) * 31) + (this.enabled ? 1 : 0);
		// 961 (31 * 31) is added to Arrays.hashCode of the entries, which is 0 for a null array
		// and 1 for an empty one, so an empty array gives 962.
		int settingsHash = 961 + Arrays.hashCode(this.settings.entries);
		long end = this.endMillis;
		return (((result * 31) + settingsHash) * 31) + ((int) (end ^ (end >>> 32)));
	}
}
