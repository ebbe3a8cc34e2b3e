package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * Writes a latency prefetch type into the wrapped player info builder's prefetchType field.
 */
public final class PlaybackModeConsumer implements Consumer {
    public final PlayerInfoBuilder playbackBuilder;

    public PlaybackModeConsumer(PlayerInfoBuilder playbackConfigBuilder) {
        this.playbackBuilder = playbackConfigBuilder;
    }

    @Override
    public final void accept(Object obj) {
        PlayerInfoBuilder playbackConfigBuilder = this.playbackBuilder;
        LatencyPrefetchType playbackMode = (LatencyPrefetchType) obj;
        playbackConfigBuilder.copyOnWrite();
        PlayerInfo playbackConfig = (PlayerInfo) playbackConfigBuilder.instance;
        PlayerInfo playbackConfig2 = PlayerInfo.defaultInstance;
        playbackConfig.prefetchType = playbackMode.number;
        // Bit 4 of bitField0 marks prefetchType as set. preloadType uses bit 128 of the same word, so new
        // bits must not collide.
        playbackConfig.bitField0 |= 4;
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
