package unnamed;

/**
 * Builder of {@link AdSignalEntry}; all starting state comes from its DEFAULT_INSTANCE. Each setter
 * copies the message before it writes, so the shared default instance is never changed.
 */
public final class AdSignalEntryBuilder extends FieldlessMessage.FieldlessBuilder {
    public AdSignalEntryBuilder() {
        super(AdSignalEntry.DEFAULT_INSTANCE);
    }

    public AdSignalEntryBuilder setSessionId(String value) {
        copyOnWrite();
        AdSignalEntry entry = (AdSignalEntry) instance;
        entry.bitField |= 1;
        entry.sessionId = value;
        return this;
    }

    /** A null value throws NullPointerException before the field is written. */
    public AdSignalEntryBuilder setStringValue(String value) {
        copyOnWrite();
        AdSignalEntry entry = (AdSignalEntry) instance;
        value.getClass();
        entry.valueCase = 2;
        entry.value = value;
        return this;
    }
}
