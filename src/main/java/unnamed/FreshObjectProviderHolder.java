/*
 * Exposes one shared FreshObjectProvider through a static final field.
 */
package unnamed;

public final class FreshObjectProviderHolder {
    public static final FreshObjectProvider freshObjectProvider =
            new FreshObjectProvider();
}
