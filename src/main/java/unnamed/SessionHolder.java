/*
 * Holds one shared SessionSupplier, which creates a new CommandSession on each get().
 */
package unnamed;

public final class SessionHolder {
    public static final SessionSupplier SUPPLIER = new SessionSupplier();
}
