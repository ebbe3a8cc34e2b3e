/*
 * Runnable that, when run, calls the part's request supplier and casts the result to
 * InnerTubeRequestSettings. The cast throws if the supplier returns another type.
 */
package unnamed;

public final class StreamingPartRefresher implements Runnable {
    public final AbstractWatchStream part;

    public StreamingPartRefresher(AbstractWatchStream abstractWatchStream) {
        this.part = abstractWatchStream;
    }

    @Override
    public final void run() {
        InnerTubeRequestSettings requestSettings = (InnerTubeRequestSettings) part.requestSupplier.get();
    }
}
