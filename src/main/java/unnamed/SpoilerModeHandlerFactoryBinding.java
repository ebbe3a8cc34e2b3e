/*
 * Wraps a SpoilerModeHandler in a StyleHolder, passing it straight to the superclass.
 */
package unnamed;

public final class SpoilerModeHandlerFactoryBinding extends StyleHolder {

    public SpoilerModeHandlerFactoryBinding(final SpoilerModeHandler delegate) {
        super(delegate);
    }
}
