/*
 * Wraps a BellFollowHandler in a StyleHolder, passing it straight to the superclass.
 */
package unnamed;

public final class BellFollowHandlerFactoryBinding extends StyleHolder {

    public BellFollowHandlerFactoryBinding(final BellFollowHandler delegate) {
        super(delegate);
    }
}
