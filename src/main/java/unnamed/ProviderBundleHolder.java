/*
 * Holds a single ProviderBundle in a final field.
 */
package unnamed;

public final class ProviderBundleHolder {
    public final ProviderBundle bundle;

    public ProviderBundleHolder(ProviderBundle bundle) {
        this.bundle = bundle;
    }
}
