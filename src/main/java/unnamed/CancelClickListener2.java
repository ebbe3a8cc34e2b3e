/*
 * Dialog button listener that reports result code 0, Activity.RESULT_CANCELED, with an empty
 * Intent to the prompt fragment's target fragment under its target request code; without a target
 * fragment it does nothing.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

final class CancelClickListener2 implements DialogInterface.OnClickListener {
    final PromptDialogFragment fragment;

    public CancelClickListener2(PromptDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (this.fragment.getTargetFragment() != null) {
            Intent intent_put = new Intent();
            this.fragment.getTargetFragment().onActivityResult(this.fragment.getTargetRequestCode(), 0, intent_put);
        }
    }
}
