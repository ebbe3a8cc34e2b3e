package unnamed;

/**
 * One shared FalseSupplier instance.
 */
public final class FalseSupplierInstance {
    public static final FalseSupplier INSTANCE = new FalseSupplier();
}
