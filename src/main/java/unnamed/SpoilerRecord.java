package unnamed;

/**
 * The int argument is ignored, and that constructor always passes 0 to the base class.
 */
public final class SpoilerRecord extends RecordBase {
    public SpoilerRecord() {
    }

    public SpoilerRecord(int i) {
        super(0);
    }
}
