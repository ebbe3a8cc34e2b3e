package unnamed;

public final class PlayerStateFunction implements bacb {
    @Override
    public final Object apply(Object obj) {
        // Maps a player handle to its current state; the input must be a PlayerHandle.
        return ((PlayerHandle) obj).getCurrentState();
    }
}
