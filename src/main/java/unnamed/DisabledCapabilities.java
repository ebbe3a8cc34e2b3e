/*
 * CapabilityFlags implementation that reports false for both support and debug mode; ProviderSlots
 * holds one shared instance.
 */
package unnamed;

final class DisabledCapabilities implements CapabilityFlags {
    @Override
    public final boolean isSupported() {
        return false;
    }

    @Override
    public final boolean isDebugMode() {
        return false;
    }

    public DisabledCapabilities() {}
}
