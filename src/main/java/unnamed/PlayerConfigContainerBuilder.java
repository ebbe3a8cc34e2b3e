package unnamed;

/**
 * Builder of PlayerConfigContainer; all starting state comes from
 * PlayerConfigContainer.DEFAULT_INSTANCE.
 */
public final class PlayerConfigContainerBuilder extends FieldlessMessage.FieldlessBuilder {
    public PlayerConfigContainerBuilder() {
        super(PlayerConfigContainer.DEFAULT_INSTANCE);
    }

    /** The value must not be null. Bit 1 marks playerConfig as present. */
    public PlayerConfigContainerBuilder setPlayerConfig(PlayerConfigProto value) {
        copyOnWrite();
        PlayerConfigContainer container = (PlayerConfigContainer) instance;
        value.getClass();
        container.playerConfig = value;
        container.presenceBits |= 1;
        return this;
    }

    /** The value must not be null. Bit 2 marks attributionData as present. */
    public PlayerConfigContainerBuilder setAttributionData(AttributionData value) {
        copyOnWrite();
        PlayerConfigContainer container = (PlayerConfigContainer) instance;
        value.getClass();
        container.attributionData = value;
        container.presenceBits |= 2;
        return this;
    }
}
