package unnamed;

/**
 * Builder of EntryInfo; all starting state comes from EntryInfo.defaultInstance.
 */
public final class EntryInfoBuilder extends FieldlessMessage.FieldlessBuilder {
    public EntryInfoBuilder() {
        super(EntryInfo.defaultInstance);
    }

    public EntryInfoBuilder addAllValues(Iterable values) {
        copyOnWrite();
        ((EntryInfo) instance).addAllValues(values);
        return this;
    }
}
