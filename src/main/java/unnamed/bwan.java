/*
 * Emits the stored value and then completes, synchronously within each subscription.
 */
package unnamed;

/**
 * Stream of the one value a, followed by the end.
 */
public final class bwan extends bvkf {
    public final Object a;

    public bwan(Object value) {
        this.a = value;
    }

    @Override
    public final void e(Object observer) {
        ObservableObserver downstream = (ObservableObserver) observer;
        bvle emission = new bvle(bvnb.b);
        downstream.c(emission);
        if (!emission.isDisposed()) {
            downstream.b(this.a);
            // Checked again because the observer may dispose while handling the value, and then it
            // gets no completion.
            if (!emission.isDisposed()) {
                downstream.fb();
            }
        }
    }
}
