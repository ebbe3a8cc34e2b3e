package unnamed;

final class CompleterFuture extends ResolvableFutureBase {
    final CompleterBoundFuture completerRef;

    public CompleterFuture(CompleterBoundFuture completerRef) {
        super();
        this.completerRef = completerRef;
    }

    @Override
    protected final String pendingToString() {
        FutureCompleter completer = (FutureCompleter) this.completerRef.completerReference.get();
        return completer == null ? "Completer object has been garbage collected, future will fail soon"
                : "tag=[" + completer.tag + "]";
    }
}
