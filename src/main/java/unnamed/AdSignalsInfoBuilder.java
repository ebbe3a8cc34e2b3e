package unnamed;


/** Builder of {@link AdSignalsInfo}; all starting state comes from its DEFAULT_INSTANCE. */
public final class AdSignalsInfoBuilder extends FieldlessMessage.FieldlessBuilder {
    public AdSignalsInfoBuilder() {
        super(AdSignalsInfo.DEFAULT_INSTANCE);
    }

    public AdSignalsInfoBuilder setLabel(String value) {
        copyOnWrite();
        // A null label throws NullPointerException here, after copyOnWrite but before any field
        // changes.
        value.getClass();
        ((AdSignalsInfo) instance).sequence |= 128;
        ((AdSignalsInfo) instance).label = value;
        return this;
    }
}
