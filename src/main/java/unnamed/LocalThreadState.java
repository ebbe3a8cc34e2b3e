package unnamed;

/**
 * The device-local state of the notification threads an event is about
 * (ThreadSummary.getLocalThreadState). Only its default, {@link #DEFAULT}, appears in the tree
 * (ThreadSummary.builder() presets it), so it holds nothing further.
 */
public final class LocalThreadState {
    public static final LocalThreadState DEFAULT = new LocalThreadState();

    private LocalThreadState() {
    }

    @Override
    public String toString() {
        return "LocalThreadState{}";
    }
}
