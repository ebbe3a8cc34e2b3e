package unnamed;

/**
 * Holds no state; the int constructor ignores its argument.
 */
public final class Placeholder {
    public Placeholder() {
    }

    public Placeholder(int unused) {
    }
}
