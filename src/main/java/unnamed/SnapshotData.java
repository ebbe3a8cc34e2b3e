/*
 * The constructor copies each argument into a public final field with no checks, so any reference
 * argument, including batteryStats, may be null.
 */
package unnamed;

/**
 * One battery snapshot: the stats and the optional values read with them. A null value means it
 * was not set.
 */
public final class SnapshotData {
    public final BatteryStatsProto batteryStats;
    public final Long elapsedTime;
    public final Long currentTime;
    public final Long versionCode;
    public final Long versionNameHash;
    /**
     * A primitive int, so it is always present, unlike the boxed fields.
     */
    public final int snapshotType;
    public final String customEventName;
    public final ProtoBytesValue metricExtension;
    /**
     * Boxed like the Long fields, so null marks a counter that was not read.
     */
    public final Integer chargeCounter;

    public SnapshotData(BatteryStatsProto batteryStats, Long elapsedTime, Long currentTime, Long versionCode,
            Long versionNameHash, int snapshotType, String customEventName, ProtoBytesValue metricExtension,
            Integer chargeCounter) {
        this.batteryStats = batteryStats;
        this.elapsedTime = elapsedTime;
        this.currentTime = currentTime;
        this.versionCode = versionCode;
        this.versionNameHash = versionNameHash;
        this.snapshotType = snapshotType;
        this.customEventName = customEventName;
        this.metricExtension = metricExtension;
        this.chargeCounter = chargeCounter;
    }
}
