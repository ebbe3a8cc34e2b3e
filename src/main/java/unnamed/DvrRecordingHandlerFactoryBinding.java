/*
 * Wraps a DvrRecordingHandler in a StyleHolder, passing it straight to the superclass.
 */
package unnamed;

public final class DvrRecordingHandlerFactoryBinding extends StyleHolder {

    public DvrRecordingHandlerFactoryBinding(final DvrRecordingHandler delegate) {
        super(delegate);
    }
}
