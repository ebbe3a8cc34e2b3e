/*
 * Immutable jank configuration value holding an enablement code and a per-second rate limit; its
 * explicit-trigger flag is true for every instance, whatever the constructor receives. equals,
 * hashCode and toString are written against that fixed flag.
 */
package unnamed;

public final class JankConfigurationsValue extends JankConfigurations {
    private final int enablement;
    private final int rateLimitPerSecond;
    private final boolean perfettoMustBeExplicitlyTriggered;

    public JankConfigurationsValue(int enablement, int rateLimitPerSecond, boolean explicitTrigger) {
        this.enablement = enablement;
        this.rateLimitPerSecond = rateLimitPerSecond;
        this.perfettoMustBeExplicitlyTriggered = true;
    }

    @Override
    public final int getRateLimitPerSecond() {
        return this.rateLimitPerSecond;
    }

    @Override
    public final boolean isPerfettoMustBeExplicitlyTriggered() {
        return true;
    }

    @Override
    public final int getEnablement() {
        return this.enablement;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any JankConfigurations can match: equality needs the same enablement and rate limit, and
        // the other object's trigger flag does not change the result.
        if (obj instanceof JankConfigurations) {
            JankConfigurations jankConfigurations = (JankConfigurations) obj;
            int enablement = this.enablement;
            if (jankConfigurations.getEnablement() == enablement) {
                int rateLimitPerSecond = this.rateLimitPerSecond;
                if (jankConfigurations.getRateLimitPerSecond() == rateLimitPerSecond) {
                    jankConfigurations.isPerfettoMustBeExplicitlyTriggered();
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int enablement = this.enablement;
        // Each field is mixed in with the multiplier 1000003; the final constant 1231 is what
        // Boolean.hashCode returns for true, matching the flag that is always true.
        return ((((enablement ^ 1000003) * 1000003) ^ this.rateLimitPerSecond) * 1000003) ^ 1231;
    }

    @Override
    public final String toString() {
        String enablementName;
        int enablement = this.enablement;
        // Only enablement 2 prints EXPLICITLY_DISABLED; every other value, including 0, prints
        // EXPLICITLY_ENABLED.
        if (enablement == 2) {
            enablementName = "EXPLICITLY_DISABLED";
        } else {
            enablementName = "EXPLICITLY_ENABLED";
        }
        int rateLimitPerSecond = this.rateLimitPerSecond;
        return "JankConfigurations{enablement=" + enablementName + ", rateLimitPerSecond=" + rateLimitPerSecond + ", perfettoMustBeExplicitlyTriggered=true}";
    }
}
