package unnamed;

import com.google.common.base.Function;

public final class PlayerStateFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        // Maps a player-event holder to its state-event stream; the input must be a PlayerEventStreams.
        return ((PlayerEventStreams) obj).stateEvents();
    }
}
