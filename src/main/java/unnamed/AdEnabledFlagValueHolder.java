/*
 * Holds one static provider that creates new AdEnabledFlagValue instances on demand.
 */
package unnamed;

public final class AdEnabledFlagValueHolder {
    public static final AdEnabledFlagValueProvider factory = new AdEnabledFlagValueProvider();
}
