package unnamed;

final class ThreeValueVerifierC implements bdhx {
    static final bdhx INSTANCE = new ThreeValueVerifierC();

    @Override
    public final boolean isInRange(int number) {
        // In range only for 0, 1 or 2; other numbers fail.
        return number == 0 || number == 1 || number == 2;
    }


    public ThreeValueVerifierC() {}
}
