/*
 * Snapshot read from the stored proto: the tracking flag, plus only whether an ad id was present,
 * not the id itself.
 */
package unnamed;

final class AdInfoValue {
    final boolean limitAdTracking;
    final boolean hasAdId;

    public AdInfoValue(boolean limitAdTracking, String value) {
        this.limitAdTracking = limitAdTracking;
        this.hasAdId = value != null;
    }
}
