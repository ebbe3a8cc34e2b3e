package unnamed;

/**
 * The empty stream: each observer gets a subscription with nothing to release and is completed at
 * once, with no values. {@link #a} is the shared instance.
 */
public final class EmptyObservableStream extends bvkf {
    public static final bvkf a = new EmptyObservableStream();

    private EmptyObservableStream() {
    }

    @Override
    public final void e(Object observer) {
        ObservableObserver downstream = (ObservableObserver) observer;
        downstream.c(EmptyDisposable.INSTANCE);
        downstream.fb();
    }
}
