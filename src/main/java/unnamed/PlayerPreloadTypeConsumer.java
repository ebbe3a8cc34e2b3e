package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * Writes a preload type into the wrapped playback config builder's preloadType field.
 */
public final class PlayerPreloadTypeConsumer implements Consumer {
    public final PlaybackConfigBuilder playbackBuilder;

    public PlayerPreloadTypeConsumer(PlaybackConfigBuilder playbackConfigBuilder) {
        this.playbackBuilder = playbackConfigBuilder;
    }

    @Override
    public final void accept(Object obj) {
        PlaybackConfigBuilder playbackConfigBuilder = this.playbackBuilder;
        PlayerPreloadType playerPreloadType = (PlayerPreloadType) obj;
        // Runs before instance is read, so the write lands in the builder's own mutable copy.
        playbackConfigBuilder.copyOnWrite();
        PlaybackConfig playbackConfig = (PlaybackConfig) playbackConfigBuilder.instance;
        PlaybackConfig playbackConfig2 = PlaybackConfig.DEFAULT_INSTANCE;
        playbackConfig.preloadType = playerPreloadType.number;
        // Bit 128 of bitField0 marks preloadType as set.
        playbackConfig.bitField0 |= 128;
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
