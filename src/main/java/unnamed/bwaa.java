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
        bvkk downstream = (bvkk) observer;
        Emission emission = new Emission();
        downstream.c(emission);
        Object[] array = this.a;
        for (int i = 0; i < array.length && !emission.disposed; i++) {
            Object value = array[i];
            if (value == null) {
                downstream.a(new NullPointerException("The element at index " + i + " is null"));
                return;
            }
            downstream.b(value);
        }
        if (!emission.disposed) {
            downstream.fb();
        }
    }

    /** Lets the observer stop the rest of the elements from being handed over. */
    static final class Emission implements Disposable {
        volatile boolean disposed;

        @Override
        public final void dispose() {
            this.disposed = true;
        }

        @Override
        public final boolean isDisposed() {
            return this.disposed;
        }
    }
}
