package unnamed;

import android.content.Intent;
import com.google.protobuf.AbstractMessageLite;

/**
 * Copies the action's opt-out command into the intent as serialized bytes, so the receiving side
 * must parse that extra back.
 */
public final class OptOutCommandExtras implements PairListener {
    @Override
    public final void accept(Object action, Object intent) {
        // Map "notification_opt_out_dialog_command" extra to Intent
        PushAction actionProto = (PushAction) action;
        Intent optOutIntent = (Intent) intent;
        AbstractMessageLite command = actionProto.optOutCommand;
        if (command == null) {
            command = Command.defaultInstance;
        }

        if (command != null) {
            // Put the Command into Intent extra with the key "notification_opt_out_dialog_command"
            optOutIntent.putExtra("notification_opt_out_dialog_command", command.toByteArray());
        }
    }
}
