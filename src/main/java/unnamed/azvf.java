package unnamed;

/**
 * Holder of the static long that the tracing call sites read just before they pick the current
 * span (or a missing root); no site uses the value read.
 */
public final class azvf {
    public static long a;

    private azvf() {
    }
}
