package unnamed;

/**
 * Stream of the values of a, handed on to the observer by tasks run on the scheduler b; c is the
 * expected number of values waiting at once.
 */
public final class bwav extends bvkf {
    public final bvkj a;
    public final Scheduler2 b;
    public final int c;

    public bwav(bvkj source, Scheduler2 scheduler, int bufferSize) {
        this.a = source;
        this.b = scheduler;
        this.c = bufferSize;
    }

    @Override
    public final void e(Object observer) {
        this.a.i(new ObserveOnObserver((ObservableObserver) observer, this.b));
    }
}
