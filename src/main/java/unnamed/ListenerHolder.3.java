package unnamed;

public final class ListenerHolder {
    /**
     * The shared provider; each get() still returns a new EmptyListener.
     */
    public static final EmptyListenerProvider PROVIDER = new EmptyListenerProvider();
}
