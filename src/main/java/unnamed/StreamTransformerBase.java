package unnamed;

/**
 * An operator on a stream's observers: given the downstream observer, returns the observer that
 * the upstream feeds. Written from its one implementor, StreamTransformer, which wraps the
 * downstream in a FilteredResponseObserver bound to its stream.
 */
public interface StreamTransformerBase {
    ObservableObserver transform(ObservableObserver observer);
}
