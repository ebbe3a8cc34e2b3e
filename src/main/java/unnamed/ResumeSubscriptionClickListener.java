/*
 * Click handler that builds a confirm dialog from a resume membership operation's renderer and
 * command. It starts the dialog with the command handler, the navigator and
 * resume_subscription_back_to_prev_screen_on_complete set to true.
 */
package unnamed;

import android.view.View;

import com.google.common.collect.ImmutableMap;

public final class ResumeSubscriptionClickListener implements View.OnClickListener {
    private final SettingsNavigator navigator;
    private final CommandHandler commandHandler;
    private final MembershipOperationData resumeCommand;

    public ResumeSubscriptionClickListener(final MembershipOperationData resumeCommand, final CommandHandler commandHandler, final SettingsNavigator navigator) {
        super();
        this.resumeCommand = resumeCommand;
        this.commandHandler = commandHandler;
        this.navigator = navigator;
    }

    @Override
    public final void onClick(final View view) {
        // The stored data must be a ResumeMembershipOperation; any other subtype throws
        // ClassCastException.
        final ResumeMembershipOperation resumeMembershipOperation = (ResumeMembershipOperation) resumeCommand;
        final ConfirmDialog2 instanceWithRenderer = ConfirmDialog2.newInstanceWithRenderer(resumeMembershipOperation.confirmDialogRenderer, resumeMembershipOperation.resumeSubscriptionCommand);
        final String s = "resume_subscription_back_to_prev_screen_on_complete";
        final Boolean true1 = Boolean.TRUE;
        true1.getClass();
        instanceWithRenderer.initTracking(commandHandler, ImmutableMap.of(s, true1), navigator, null, ConfirmDialog2.TAG, null);
    }
}
