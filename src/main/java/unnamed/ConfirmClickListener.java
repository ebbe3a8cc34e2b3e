/*
 * Dialog button listener that reports result code -1, Activity.RESULT_OK, with an empty Intent to
 * the prompt fragment's target fragment under its target request code; without a target it does
 * nothing.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

final class ConfirmClickListener implements DialogInterface.OnClickListener {
    final PromptDialogFragment fragment;

    public ConfirmClickListener(PromptDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (this.fragment.getTargetFragment() != null) {
            Intent intent_put = new Intent();
            this.fragment.getTargetFragment().onActivityResult(this.fragment.getTargetRequestCode(), -1, intent_put);
        }
    }
}
