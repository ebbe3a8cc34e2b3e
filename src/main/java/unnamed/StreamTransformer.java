/*
 * Wraps each downstream observer in a FilteredResponseObserver bound to this stream; transform
 * returns the wrapper in place of the original observer.
 */
package unnamed;

public final class StreamTransformer implements StreamTransformerBase {
    public final AbstractWatchStream stream;

    public StreamTransformer(AbstractWatchStream lifecycleStream) {
        this.stream = lifecycleStream;
    }

    @Override
    public final ObservableObserver transform(ObservableObserver observer) {
        return new FilteredResponseObserver(observer, this.stream);
    }
}
