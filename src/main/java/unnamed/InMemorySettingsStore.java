/*
 * Keeps settings in a HashMap, with every read and write done while holding the map's monitor.
 * Puts store boxed values under the caller's key, except putDouble, which always uses
 * bytes_per_sec. The getIntOr, getBoolean and getBooleanOr methods read one fixed key each,
 * whatever key or fallback is passed. getInt, getLongOr, getString, putString, getBytes and
 * putBytes throw NullPointerException on every call.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A {@link SettingsStore2} that stores values in memory. Values will be lost if app is killed.
 */
public final class InMemorySettingsStore implements SettingsStore2 {
    /**
     * Serves as its own lock; all access to it happens inside synchronized (settingsMap).
     */
    private final Map settingsMap = new HashMap();

    @Override
    public final int getInt(String s) {
        throw new NullPointerException();
    }

    @Override
    public final int getIntOr(String key, int n) {
        synchronized (this.settingsMap) {
            if (this.settingsMap.containsKey("stream_verification_attempts")) {
                // The cast unboxes an Integer, so a value of another type stored under this key
                // throws ClassCastException.
                return (int) this.settingsMap.get("stream_verification_attempts");
            }
            // The passed fallback is not used; an absent key gives 0.
            return 0;
        }
    }

    @Override
    public final long getLong(String key) {
        synchronized (this.settingsMap) {
            if (this.settingsMap.containsKey(key)) {
                // Only a value stored by putLong casts cleanly; an Integer from putInt under the
                // same key throws ClassCastException.
                return (long) this.settingsMap.get(key);
            }
            // Absent keys read as 0L.
            return 0L;
        }
    }

    @Override
    public final long getLongOr(String s, long n) {
        throw new NullPointerException();
    }

    @Override
    public final String getString(String s) {
        throw new NullPointerException();
    }

    @Override
    public final void putBoolean(String key, boolean n) {
        final Map settingsMap = this.settingsMap;
        synchronized (settingsMap) {
            // A repeated key overwrites the earlier value, which may be of another boxed type.
            settingsMap.put(key, n);
        }
    }

    @Override
    public final void putInt(String key, int n) {
        final Map settingsMap = this.settingsMap;
        synchronized (settingsMap) {
            settingsMap.put(key, n);
        }
    }

    @Override
    public final void putLong(String key, long l) {
        final Map settingsMap = this.settingsMap;
        synchronized (settingsMap) {
            settingsMap.put(key, l);
        }
    }

    @Override
    public final void putString(String s, String s2) {
        throw new NullPointerException();
    }

    @Override
    public final boolean getBoolean(String s) {
        synchronized (this.settingsMap) {
            if (this.settingsMap.containsKey("sd_card_offline_disk_error")) {
                // Reads the fixed key; an absent key gives false.
                return (boolean) this.settingsMap.get("sd_card_offline_disk_error");
            }
            return false;
        }
    }

    @Override
    public final boolean getBooleanOr(String s, boolean b) {
        synchronized (this.settingsMap) {
            if (this.settingsMap.containsKey("has_logged_first_start")) {
                // Reads the fixed key; the passed fallback is not used, and an absent key gives
                // false.
                return (boolean) this.settingsMap.get("has_logged_first_start");
            }
            return false;
        }
    }

    @Override
    public final byte[] getBytes(String s) {
        throw new NullPointerException();
    }

    @Override
    public final void putBytes(byte[] array) {
        throw new NullPointerException();
    }

    @Override
    public final void putDouble(double n) {
        final Map settingsMap = this.settingsMap;
        synchronized (settingsMap) {
            // The key is fixed, so each call overwrites the previous rate.
            settingsMap.put("bytes_per_sec", n);
        }
    }
}
