/*
 * Keeps one MediaAdTitleSupplierProvider in a static field, created when the class initializes.
 */
package unnamed;

public final class AdTitleSupplierHolder {
    public static final MediaAdTitleSupplierProvider mediaAdTitleProvider = new MediaAdTitleSupplierProvider();
}
