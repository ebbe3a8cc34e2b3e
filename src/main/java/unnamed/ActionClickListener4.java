/*
 * Handles a click on a bottom-sheet action by sending one Command to the fragment's
 * commandHandler. The Command comes from the clicked view's tag if that is a Command, or else from
 * buttonRenderer's primaryEndpoint when bit 0x2000 of its flags is set.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener4 implements View.OnClickListener {
    public final ImpressionLog buttonRenderer;

    public final BaseBottomSheetDialogFragment2 fragment;

    public ActionClickListener4(BaseBottomSheetDialogFragment2 baseBottomSheetDialogFragment, ImpressionLog buttonRenderer) {
        this.fragment = baseBottomSheetDialogFragment;
        this.buttonRenderer = buttonRenderer;
    }

    public final void onClick(View view) {
        boolean hasCommandTag = view.getTag() instanceof Command;
        BaseBottomSheetDialogFragment2 fragment = this.fragment;
        Command command = null;
        if (hasCommandTag) {
            fragment.commandHandler.handle((Command) view.getTag());
        } else if ((buttonRenderer.flags & 0x2000) != 0) {
            CommandHandler handler = fragment.commandHandler;
            // A null primaryEndpoint falls back to Command.defaultInstance, so this branch never
            // hands null to handle.
            if (buttonRenderer.primaryEndpoint == null) {
                command = Command.defaultInstance;
            } else {
                command = buttonRenderer.primaryEndpoint;
            }
            handler.handle(command);
        }
        // Dismissal is checked after either branch, even when nothing was sent; missing arguments
        // or a missing flag leave the dialog open.
        if (fragment.getArguments() != null && fragment.getArguments().getBoolean("DISMISS_ON_CLICK_FLAG", false)) {
            fragment.dismissDialog(true, false, false);
        }
    }
}
