/*
 * Shows a message with confirm and cancel buttons and reports the choice to the target fragment
 * through onActivityResult. Confirm sends -1, while the cancel button, back or an outside touch
 * send 0. Experiment flag 45373121 picks the confirm label and, when on, keeps the button text out
 * of all caps through DialogShowListener2.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

public final class PromptDialogFragment extends HiltPresenterFragment {
    ConfigFlags2 component;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // component must be set before onCreateDialog. The flag counts as off when there is no
        // snapshot, no entry, or an entry whose valueCase is not 1.
        FlagValues configState = this.component.state.fallbackConfig;
        if (configState.startOffset + 24 >= 0) {
            boolean loadedCheck = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource snapshot = configState.snapshot;
        boolean dialog_setOnShowListener_101 = false;
        if (snapshot != null) {
            ExperimentConfig config_2 = snapshot.getConfig().experimentConfig;
            if (config_2 == null) {
                config_2 = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag entry_entry2 = (ExperimentFlag) config_2.flags.get(45373121L);
            if (entry_entry2 != null && entry_entry2.valueCase == 1) {
                dialog_setOnShowListener_101 = (Boolean) entry_entry2.value;
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity(), this.getTheme());
        final int message_id = 2132018076;
        builder.setMessage(message_id);

        final int confirm_string_id = dialog_setOnShowListener_101 ? 2132018078 : 2132018077;
        ConfirmClickListener confirmClickListener = new ConfirmClickListener(this);
        builder.setPositiveButton(confirm_string_id, confirmClickListener);
        CancelClickListener2 cancelClickListener = new CancelClickListener2(this);
        final int cancel_string_id = 2132018075;
        builder.setNegativeButton(cancel_string_id, cancelClickListener);

        AlertDialog dialog = builder.create();
        final boolean cancelable = true;
        // Both back and a touch outside cancel the dialog, which leads to onCancel.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);

        if (dialog_setOnShowListener_101) {
            final DialogInterface.OnShowListener show_listener = new DialogShowListener2(dialog);
            dialog.setOnShowListener(show_listener);
        }
        return dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // The cancel button dismisses rather than cancels, so it reports through
        // CancelClickListener2 and not here; each way out reports once.
        if (getTargetFragment() != null) {
            final Intent intent_invalid = new Intent();
            final int SDK_MAGIC = 0;
            getTargetFragment().onActivityResult(getTargetRequestCode(), SDK_MAGIC, intent_invalid);
        }
    }
}
