package unnamed;

/**
 * The empty stream: each observer gets a subscription with nothing to release and is completed at
 * once, with no values. {@link #a} is the shared instance.
 */
public final class bvzm extends bvkf {
    public static final bvkf a = new bvzm();

    private bvzm() {
    }

    @Override
    public final void e(Object observer) {
        bvkk downstream = (bvkk) observer;
        downstream.c(EmptyDisposable.INSTANCE);
        downstream.fb();
    }
}
