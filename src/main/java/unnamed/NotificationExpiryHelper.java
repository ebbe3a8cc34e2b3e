package unnamed;

/** Tells whether a push payload's expiry timestamp has passed. */
public interface NotificationExpiryHelper {
    boolean isExpired(OfflineTimestampProto timestamp);
}
