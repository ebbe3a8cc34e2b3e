package unnamed;

/**
 * Holds one shared StringHolderFactory, created when the class initializes.
 */
public final class FactoryHolder3 {
    public static final StringHolderFactory factory;

    static {
        factory = new StringHolderFactory();
    }
}
