package unnamed;

final class CollectionReasonVerifier implements bdhx {

    static final bdhx instance = new CollectionReasonVerifier();

    @Override
    public final boolean isInRange(int number) {
        // Only 0 through 4 are in range, exactly the numbers fromNumber maps.
        return CollectionReason.fromNumber(number) != null;
    }

    public CollectionReasonVerifier() {}
}
