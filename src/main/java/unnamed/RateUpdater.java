/*
 * Takes a Pair of PlaybackData and FloatHolder and stores the rate in the manager without calling
 * any setter. Players whose index is not 0 are ignored. A Pair of other types throws
 * ClassCastException.
 */
package unnamed;

import android.util.Pair;

/**
 * Takes over a rate change for the player with index 0.
 */
public final class RateUpdater implements ValueConsumer {
    public final PlaybackRateManager manager;

    public RateUpdater(PlaybackRateManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Object obj) {
        Pair pair = (Pair) obj;
        FloatHolder playbackRateEvent = (FloatHolder) pair.second;
        PlaybackData playbackData = (PlaybackData) pair.first;
        int index = playbackData.getPlayerIndex();
        if (index == 0) {
            this.manager.playbackRate = playbackRateEvent.value;
        }
    }
}
