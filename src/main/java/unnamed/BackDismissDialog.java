/*
 * Plain dialog with a fixed theme; a back press simply dismisses it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

final class BackDismissDialog extends Dialog {
    public BackDismissDialog(Context context) {
        super(context, 2132085012);
    }

    public final void onBackPressed() {
        dismiss();
    }
}
