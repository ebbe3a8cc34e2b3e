package unnamed;

/**
 * The int argument is ignored, and that constructor always passes 0 to the base class.
 */
public final class SpoilerRecordV2 extends RecordBase {
    public SpoilerRecordV2() {
    }

    public SpoilerRecordV2(int i) {
        super(0);
    }
}
