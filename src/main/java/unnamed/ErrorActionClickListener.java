/*
 * When the error screen's action is clicked, sends the command stored in an impression log to the
 * command handler of the screen's coordinator.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.ErrorScreenView;

public final class ErrorActionClickListener implements View.OnClickListener {
    public final ImpressionLog endpoint;
    public final ErrorScreenView errorScreen;

    public ErrorActionClickListener(ErrorScreenView errorScreenView, ImpressionLog impressionLog) {
        this.errorScreen = errorScreenView;
        this.endpoint = impressionLog;
    }

    @Override
    public final void onClick(final View view) {
        final ImpressionLog impressionLog = this.endpoint;

        // If bit 4096 is unset the handler receives null; if it is set but no command is stored,
        // the default Command instance is sent.
        Command command = (impressionLog.bitField0 & 4096) != 0 ? impressionLog.actionCommand == null ? Command.defaultInstance : (Command) impressionLog.actionCommand : null;

        this.errorScreen.coordinator.commandHandler.handle(command);

    }
}
