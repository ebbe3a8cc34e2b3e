/*
 * Sets the transitioner's inForeground flag from each YouTubePlayerStateEvent and calls
 * handleForeground whenever that flag is set true.
 */
package unnamed;

public final class ForegroundStateConsumer implements ValueConsumer {
    public final BackgroundTransitioner transitioner;

    public ForegroundStateConsumer(BackgroundTransitioner transitioner) {
        this.transitioner = transitioner;
    }

    @Override
    public final void accept(Object obj) {
        int playerState = ((YouTubePlayerStateEvent) obj).state;
        FocusSource source = FocusSource.MEDIASESSION;
        boolean storeBurstValues = false;
        // Only states 2, 5 and 9 count as foreground. State 3, for example, stores false and skips
        // handleForeground, and every event overwrites the flag.
        if (playerState == 2 || playerState == 5 || playerState == 9) {
            storeBurstValues = true;
        }
        BackgroundTransitioner transitioner = this.transitioner;
        transitioner.inForeground = storeBurstValues;
        if (storeBurstValues) {
            transitioner.handleForeground();
        }
    }
}
