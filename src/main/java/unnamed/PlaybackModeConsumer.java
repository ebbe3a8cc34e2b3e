package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * Writes a playback mode into the wrapped playback config builder's mode field.
 */
public final class PlaybackModeConsumer implements Consumer {
    public final PlaybackConfigBuilder playbackBuilder;

    public PlaybackModeConsumer(PlaybackConfigBuilder playbackConfigBuilder) {
        this.playbackBuilder = playbackConfigBuilder;
    }

    @Override
    public final void accept(Object obj) {
        PlaybackConfigBuilder playbackConfigBuilder = this.playbackBuilder;
        PlaybackMode playbackMode = (PlaybackMode) obj;
        playbackConfigBuilder.copyOnWrite();
        PlaybackConfig playbackConfig = (PlaybackConfig) playbackConfigBuilder.instance;
        PlaybackConfig playbackConfig2 = PlaybackConfig.DEFAULT_INSTANCE;
        playbackConfig.mode = playbackMode.number;
        // Bit 4 of bitField0 marks mode as set. preloadType uses bit 128 of the same word, so new
        // bits must not collide.
        playbackConfig.bitField0 |= 4;
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
