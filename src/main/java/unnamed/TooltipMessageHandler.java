/*
 * Runs on the constructing thread's Looper; a message with what 1 dismisses the HintTooltip in
 * msg.obj through the target TooltipManager, passing 2.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;

final class TooltipMessageHandler extends TargetedMessageHandler {
    public TooltipMessageHandler(TooltipManager manager) {
        super(Looper.myLooper(), manager);
    }

    @Override
    protected final void handleMessage(Object obj, Message msg) {
        TooltipManager manager = (TooltipManager)obj;
        if (msg.what == 1) {
            manager.dismiss((HintTooltip)msg.obj, 2);
        }
    }
}
