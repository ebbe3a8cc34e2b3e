/*
 * Carries the startup edge-case indicators that StartupState holds per instance: power saver
 * status, power level, disk space, thermal status, a too-early time, background, screen-off and
 * disk-cache booleans, and a logging bitset. The values are fixed in the constructor, which is why
 * equality, hash and text form can be constants.
 */
package unnamed;

/**
 * Startup edge case values; every instance carries the same defaults.
 */
public final class StartupEdgeCaseData {
    private final int powerSaverStatus;
    private final int powerLevel;
    private final int diskSpace;
    private final int thermalStatus;
    private final int tooEarlyTime;
    private final boolean wasInBackground;
    private final boolean wasScreenOff;
    private final boolean isBrowseResponseFromDiskCache;
    private final long androidEdgeCaseLoggingBitset;

    /**
     * data is not read; null is accepted and yields the same values.
     */
    public StartupEdgeCaseData(byte[] data) {
        powerSaverStatus = 1;
        powerLevel = -1;
        diskSpace = -1;
        thermalStatus = 1;
        tooEarlyTime = -1;
        wasInBackground = false;
        wasScreenOff = false;
        isBrowseResponseFromDiskCache = false;
        androidEdgeCaseLoggingBitset = -1L;
    }

    public StartupEdgeCaseData() {
        this(null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any two instances are equal, which matches the constant hashCode; if a field ever takes
        // a varying value, equals, hashCode and toString all have to read it.
        return o instanceof StartupEdgeCaseData;
    }

    @Override
    public final int hashCode() {
        return -77016982;
    }

    @Override
    public final String toString() {
        // The text is fixed and mirrors the constructor's constants, so it must change together
        // with them.
        return "StartupEdgeCaseData(startupPowerSaverStatus=1, startupPowerLevel=-1, startupDiskSpace=-1, startupThermalStatus=1, startupTooEarlyTime=-1, wasInBackground=false, wasScreenOff=false, isBrowseResponseFromDiskCache=false, androidEdgeCaseLoggingBitset=-1)";
    }
}
