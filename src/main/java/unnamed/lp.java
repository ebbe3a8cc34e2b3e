package unnamed;

/**
 * Holds three final values, set once at construction.
 */
public final class lp {
    public final rn a;
    public final lw b;
    public final int c;

    public lp(rn a, lw b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
