package unnamed;

/**
 * Capability switches; DisabledCapabilities answers false to both.
 */
public interface CapabilityFlags {
    boolean isSupported();

    boolean isDebugMode();
}
