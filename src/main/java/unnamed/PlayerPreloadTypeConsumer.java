package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * Writes a preload type into the wrapped player info builder's preloadType field.
 */
public final class PlayerPreloadTypeConsumer implements Consumer {
    public final PlayerInfoBuilder playbackBuilder;

    public PlayerPreloadTypeConsumer(PlayerInfoBuilder playbackConfigBuilder) {
        this.playbackBuilder = playbackConfigBuilder;
    }

    @Override
    public final void accept(Object obj) {
        PlayerInfoBuilder playbackConfigBuilder = this.playbackBuilder;
        PlayerPreloadType playerPreloadType = (PlayerPreloadType) obj;
        // Runs before instance is read, so the write lands in the builder's own mutable copy.
        playbackConfigBuilder.copyOnWrite();
        PlayerInfo playbackConfig = (PlayerInfo) playbackConfigBuilder.instance;
        PlayerInfo playbackConfig2 = PlayerInfo.defaultInstance;
        playbackConfig.preloadType = playerPreloadType.number;
        // Bit 128 of bitField0 marks preloadType as set.
        playbackConfig.bitField0 |= 128;
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
