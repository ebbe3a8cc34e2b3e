/*
 * Maps a PlayerMode to Boolean true when it differs, by reference, from the mode captured at
 * construction; a null input throws.
 */
package unnamed;

public final class NotSameModeFunction implements bwqh {
    public final PlayerMode mode;

    public NotSameModeFunction(PlayerMode playerMode) {
        this.mode = playerMode;
    }

    @Override
    public final Object a(Object obj) {
        PlayerMode playerMode = (PlayerMode) obj;
        playerMode.getClass();
        return Boolean.valueOf(playerMode != this.mode);
    }
}
