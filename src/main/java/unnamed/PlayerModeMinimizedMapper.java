/*
 * Maps a PlayerMode to Boolean.TRUE only for MINIMIZED; ProgressSubscription applies it after the
 * not-NONE filter.
 */
package unnamed;

public final class PlayerModeMinimizedMapper implements Scheduler3 {
    @Override
    public final Object apply(Object obj) {
        PlayerMode playerMode1 = PlayerMode.MINIMIZED;
        return Boolean.valueOf(((PlayerMode)obj) == playerMode1);
    }
}
