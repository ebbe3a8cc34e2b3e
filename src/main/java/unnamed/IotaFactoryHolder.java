/*
 * Holds one shared IotaMessageFactory, typed as ExtensionField and created when this class
 * initializes.
 */
package unnamed;

public final class IotaFactoryHolder {
    public static final ExtensionField factory = new IotaMessageFactory();
}
