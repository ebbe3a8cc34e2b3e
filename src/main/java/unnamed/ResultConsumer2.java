/*
 * Consumer that passes each received PlaybackVideoQuality to setAudioSink on the delegate of the
 * notification provider's player. The player must be a MediaPlayerImpl and the value a
 * PlaybackVideoQuality, or a cast throws ClassCastException.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ResultConsumer2 implements Consumer {
    public final PlayerComponent component;

    public ResultConsumer2(PlayerComponent playerComponent) {
        this.component = playerComponent;
    }

    @Override
    public final void accept(Object obj) {
        ((MediaPlayerImpl) this.component.foregroundNotificationProvider.player).delegate.setAudioSink((PlaybackVideoQuality) obj);
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
