/*
 * Dialog click listener that dismisses the dialog whichever button fires it; the connection error
 * dialog uses it for its positive button.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissClickListener2 implements DialogInterface.OnClickListener {
    public DismissClickListener2() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
