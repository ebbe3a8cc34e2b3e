/*
 * setPreloadType stores a preload type number on the builder's own PlayerInfo and marks that field
 * present.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of PlayerInfo; all starting state comes from PlayerInfo.defaultInstance.
 */
public final class PlayerInfoBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public PlayerInfoBuilder() {
        super(PlayerInfo.defaultInstance);
    }

    public PlayerInfoBuilder setPreloadType(int number) {
        // Copies the instance first, so the default instance or an already built message stays
        // unchanged.
        copyOnWrite();
        PlayerInfo playbackConfig = (PlayerInfo) instance;
        playbackConfig.preloadType = number;
        // Bit 128 is PlayerInfo's presence bit for preloadType.
        playbackConfig.bitField0 |= 128;
        return this;
    }
}
