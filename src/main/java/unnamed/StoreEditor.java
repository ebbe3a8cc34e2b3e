package unnamed;

/**
 * Written from its callers: the builder of StoreRecord, seeded from its default instance.
 */
public final class StoreEditor extends FieldlessMessage.FieldlessBuilder<StoreRecord, StoreEditor> {
    public StoreEditor() {
        super(StoreRecord.DEFAULT_INSTANCE);
    }
}
