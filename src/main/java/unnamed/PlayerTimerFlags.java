package unnamed;

/**
 * The experiment flags the player's timers read: whether a timer error is rethrown, whether timers are
 * wrapped, and the live-seek flag. Handed to PlatypusTimerFactory, FutureTimer and LiveSeekTimeline.
 */
public final class PlayerTimerFlags {
    /** Decides whether an error inside a timer is rethrown. */
    public final FlagValues timerErrorFlag;
    /** Decides whether scheduled tasks are wrapped by the timer factory. */
    public final FlagValues timerWrapperFlag;
    /** The live-seek flag. */
    public final FlagValues liveSeekFlag;

    public PlayerTimerFlags(FlagValues timerErrorFlag, FlagValues timerWrapperFlag, FlagValues liveSeekFlag) {
        this.timerErrorFlag = timerErrorFlag;
        this.timerWrapperFlag = timerWrapperFlag;
        this.liveSeekFlag = liveSeekFlag;
    }
}
