/*
 * A PlayerMessage target that ignores every message type and payload.
 */
package unnamed;

import androidx.media3.exoplayer.PlayerMessage;

public final class NoOpListener3 implements PlayerMessage.Target {
    @Override
    public final void handleMessage(int i, Object obj) {
    }
}
