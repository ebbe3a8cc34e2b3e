package unnamed;

/**
 * Stream of the values of source, handed on to the observer by tasks run on scheduler (as bwav
 * does); bufferSize is the expected number of values waiting at once. Written from PlaybackStreams,
 * which builds it with the default buffer size.
 */
public final class ScheduledStream extends bvkf {
    public final bvkj source;
    public final Scheduler2 scheduler;
    public final int bufferSize;

    public ScheduledStream(bvkj source, Scheduler2 scheduler, int bufferSize) {
        this.source = source;
        this.scheduler = scheduler;
        this.bufferSize = bufferSize;
    }

    @Override
    public final void e(Object observer) {
        this.source.i(new ObserveOnObserver((ObservableObserver) observer, this.scheduler));
    }
}
