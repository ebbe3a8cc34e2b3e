package unnamed;

/** Holds the shared {@link ReaperThreadProvider} instance. */
public final class ThreadProviderHolder {
    /**
     * Shared instance; each get() still creates a new ReaperThreadJniWrapper.
     */
    public static final ReaperThreadProvider PROVIDER = new ReaperThreadProvider();
}
