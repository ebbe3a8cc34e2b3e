package unnamed;

/**
 * Identifies the DIAL device a launch and its retries are for. Its users only pass it along (to
 * RetryState and as the lookup key of the screen store); none reads a member.
 */
public final class DialDeviceId {
}
