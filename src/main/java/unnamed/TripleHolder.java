package unnamed;

/**
 * Holds three bugu references exactly as given; nothing is checked or copied.
 */
public final class TripleHolder {
    public final bugu a;
    public final bugu b;
    public final bugu c;

    public TripleHolder(final bugu a, final bugu b, final bugu c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
