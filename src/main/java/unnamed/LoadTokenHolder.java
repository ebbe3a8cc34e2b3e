package unnamed;

/**
 * Holds one shared LoadTokenProvider for injection.
 */
public final class LoadTokenHolder {
    public static final LoadTokenProvider provider = new LoadTokenProvider();
}
