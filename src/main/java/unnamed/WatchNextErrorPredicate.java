/*
 * Tests a playback service exception against a fixed set of three codes and returns the result
 * boxed as a Boolean.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;

final class WatchNextErrorPredicate extends FunctionReference implements Function2 {
    public WatchNextErrorPredicate(Object receiver) {
        super(1, receiver, WatchNextController.class, "isWatchNextError", "isWatchNextError(Lcom/google/android/libraries/youtube/player/model/exception/PlaybackServiceException;)Z", 0);
    }

    @Override
    public final Object apply(Object obj) {
        PlaybackServiceException exception = (PlaybackServiceException) obj;
        exception.getClass();
        WatchNextController watchNextController = (WatchNextController) this.receiver;
        // Error codes that count as watch-next errors.
        int[] codes = {12, 4, 2};
        // Stops at the first match. Code 4 ends the loop at index 1 and returns true, while a code
        // such as 7 checks all three and returns false.
        boolean matches = false;
        for (int i = 0; i < 3; i++) {
            if (exception.code == codes[i]) {
                matches = true;
                break;
            }
        }
        return matches;
    }
}
