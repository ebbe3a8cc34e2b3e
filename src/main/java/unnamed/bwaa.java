package unnamed;

/**
 * Stream of the elements of the array a, in order, then the end; a null element ends the stream
 * with an error.
 */
public final class bwaa extends bvkf {
    public final Object[] a;

    public bwaa(Object[] source) {
        this.a = source;
    }

    @Override
    public final void e(Object observer) {
        ObservableObserver downstream = (ObservableObserver) observer;
        bvle emission = new bvle(bvnb.b);
        downstream.c(emission);
        Object[] array = this.a;
        for (int i = 0; i < array.length && !emission.isDisposed(); i++) {
            Object value = array[i];
            if (value == null) {
                downstream.a(new NullPointerException("The element at index " + i + " is null"));
                return;
            }
            downstream.b(value);
        }
        if (!emission.isDisposed()) {
            downstream.fb();
        }
    }
}
