/*
 * Wraps each PlaybackError in a ListenerConsumer and has the owner router dispatch it to
 * fallbackListener alone, which receives it through onPlaybackError.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
public final class ListenerHandler
        implements ValueConsumer {

    public final EventRouter owner;

    public ListenerHandler(EventRouter owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        PlaybackError error = (PlaybackError) obj;

        ListenerConsumer consumer = new ListenerConsumer(error);

        owner.dispatch(consumer, ImmutableList.of(owner.fallbackListener));
    }
}
