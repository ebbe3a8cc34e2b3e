package unnamed;

public final class IotaFactoryHolder {
    /**
     * One shared factory, created when this holder first initializes.
     */
    public static final ExtensionDescriptor2 factory = new IotaMessageFactory();
}
