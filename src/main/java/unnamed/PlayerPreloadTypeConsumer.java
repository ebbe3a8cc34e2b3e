/*
 * Passes a parsed PlayerPreloadType into a PlayerInfoBuilder: accept casts its argument and hands
 * the constant's number to setPreloadType. Any bit marking the field as set is left to that
 * builder method.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * Writes a preload type into the wrapped player info builder's preloadType field.
 */
public final class PlayerPreloadTypeConsumer implements Consumer {
    /**
     * The builder is held by reference, so each accept changes the caller's builder.
     */
    public final PlayerInfoBuilder playbackBuilder;

    public PlayerPreloadTypeConsumer(PlayerInfoBuilder playbackConfigBuilder) {
        this.playbackBuilder = playbackConfigBuilder;
    }

    @Override
    public final void accept(Object obj) {
        PlayerInfoBuilder playbackConfigBuilder = this.playbackBuilder;
        PlayerPreloadType playerPreloadType = (PlayerPreloadType) obj;
        PlayerInfo playbackConfig2 = PlayerInfo.defaultInstance;
        playbackConfigBuilder.setPreloadType(playerPreloadType.number);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
