package unnamed;

/**
 * No-argument builder extending bdhm; starting state is ExtendedRecord.DEFAULT_INSTANCE.
 */
public final class ExtendedRecordBuilder extends bdhm
        implements bdiw {
    public ExtendedRecordBuilder() {
        super(ExtendedRecord.DEFAULT_INSTANCE);
    }
}
