package unnamed;

import com.google.common.base.Function;

public final class PlayerStateFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        // Maps a player handle to its current state; the input must be a PlayerHandle.
        return ((PlayerHandle) obj).getCurrentState();
    }
}
