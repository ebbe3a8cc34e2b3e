/*
 * Logs a failure when a SetPlaybackResponse reports status code 2 and otherwise accepts the
 * response silently.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

public final class SetPlaybackResultHandler implements ResponseConsumer {
    @Override
    public final void accept(Object obj) {
        SetPlaybackResponse response = (SetPlaybackResponse) obj;
        // Only responses with bit 8 set in bitField0 have their status examined.
        if ((response.bitField0 & 8) != 0) {
            CommandStatus status = response.status;
            // A null status is replaced by the default instance before its code is read.
            if (status == null) {
                status = CommandStatus.defaultInstance;
            }
            int code = status.code;
            int i;
            // Codes 0, 1 and 2 map to 1, 2 and 3, and any other code maps to 0; for example, code
            // 2 becomes 3, the only result that logs and returns early.
            switch (code) {
                case 0:
                    i = 1;
                    break;
                case 1:
                    i = 2;
                    break;
                case 2:
                    i = 3;
                    break;
                default:
                    i = 0;
                    break;
            }
            if (i != 0 && i == 3) {
                ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d().h(bate.a, "MDX.player.director")).j("com/google/android/libraries/youtube/mdx/player/MdxDirector", "remoteControlInitiatedSetPlayback", 817, "MdxDirector.java")).q("RCI set playback command failed.");
                return;
            }
        }
        baso ignored = bate.a;
    }
}
