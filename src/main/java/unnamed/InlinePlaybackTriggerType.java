package unnamed;

/**
 * The trigger type number of an inline playback trigger request. Its names appear nowhere in the
 * tree; InlinePlaybackTrigger and InlinePlaybackDelegateController use the results 1 (not set,
 * rejected), 2 and 4, so the proto numbers 0..3 are known.
 */
public final class InlinePlaybackTriggerType {
    private InlinePlaybackTriggerType() {
    }

    /** Returns value plus one for 0..3. Any other number gives 0. */
    public static int forNumber(int value) {
        switch (value) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            default:
                return 0;
        }
    }
}
