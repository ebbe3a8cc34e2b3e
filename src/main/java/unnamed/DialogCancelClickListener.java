/*
 * Click listener that cancels the dialog it was clicked in, whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogCancelClickListener implements DialogInterface.OnClickListener {
@Override
public final void onClick(final DialogInterface dialogInterface, final int n) {
dialogInterface.cancel();
}
}
