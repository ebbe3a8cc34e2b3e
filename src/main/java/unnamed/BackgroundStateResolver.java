package unnamed;

/**
 * Starts the detector's background check with the future's completer. It gives no tag of its own,
 * so the completer's tag stays this class.
 */
public final class BackgroundStateResolver implements Transformer {
    public final BackgroundStateDetector detector;

    public BackgroundStateResolver(BackgroundStateDetector detector) {
        this.detector = detector;
    }

    @Override
    public final Object transform(FutureCompleter completer) {
        detector.checkBackground(completer);
        return null;
    }
}
