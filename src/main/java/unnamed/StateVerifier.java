package unnamed;

public final class StateVerifier implements bdhx {
    public StateVerifier() {
    }

    static final bdhx INSTANCE = new StateVerifier();

    @Override
    public final boolean isInRange(int value) {
        // Accepts exactly 0, 1 and 2; every other integer is out of range.
        return value == 0 || value == 1 || value == 2;
    }
}
