/*
 * Click handler for a purchase flow with optional text feedback. It installs start and result
 * callbacks on the flow controller, sends the feedback command with the text, and then always
 * sends the main command. The navigator, string resolver and event bus are public so that those
 * callbacks can show the loading dialog and report errors through a snackbar.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class PurchaseFeedbackClickListener implements View.OnClickListener {
    private final CommandHandler commandHandler;
    private final Command feedbackCommand;
    private final String feedbackText;
    public final ComponentRegistry eventBus;
    private final CancellationFlowController dialogState;
    private final Command userCommand;
    public final SettingsNavigator navigator;
    public final StringResolver stringResolver;

    public PurchaseFeedbackClickListener(final Command commands, final Command commandsList, final String purchaseId, final CommandHandler commandHandler, final SettingsNavigator settingsNavigator, final CancellationFlowController idvFlowState, final StringResolver stringResolver, final ComponentRegistry componentRegistry) {
        super();
        userCommand = commands;
        feedbackCommand = commandsList;
        feedbackText = purchaseId;
        this.commandHandler = commandHandler;
        navigator = settingsNavigator;
        dialogState = idvFlowState;
        this.stringResolver = stringResolver;
        eventBus = componentRegistry;
    }

    @Override
    public final void onClick(final View view) {
        // The callbacks are installed before any command is handled, so they are in place if
        // handling a command starts the flow.
        final LoadingDialogAction loadingDialogAction = new LoadingDialogAction(this);
        final CancellationFlowController dialogState = this.dialogState;
        dialogState.startListener = loadingDialogAction;
        dialogState.resultListener = new SnackbarCallbacks(this);
        ArrayArgsMap args;
        // Null or empty text gives null args; otherwise args is a one-entry map with the text
        // under text_feedback_key.
        if (!TextUtils.isEmpty(feedbackText)) {
            final String feedbackText = this.feedbackText;
            args = new ArrayArgsMap(null, new Object[] {"text_feedback_key", feedbackText}, 1);
        } else {
            args = null;
        }
        // The feedback command is optional; the main command is sent after it either way, with no
        // args.
        if (feedbackCommand != null) {
            commandHandler.handleCommandWithArgs(feedbackCommand, args);
        }
        commandHandler.handleCommandWithArgs(userCommand, null);
    }
}
