package unnamed;

public final class ObjectRangeVerifier
        implements bdhx {
    public static final bdhx INSTANCE;

    static {
        INSTANCE = new ObjectRangeVerifier();
    }

    @Override
    public final boolean isInRange(int n) {
        // Accepts a number only when ObjectRange.forNumber returns a non-null match.
        boolean b = ObjectRange.forNumber(n) != null;
        return b;
    }
}
