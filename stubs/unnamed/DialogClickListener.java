// Stand-in for Play services' dialog redirect: the click listener of a Play services error dialog, which
// starts the error's resolution intent (when there is one) for a result and closes the dialog.
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    private final Intent intent;
    private final Activity activity;
    private final int requestCode;

    public DialogClickListener(Intent intent, Activity activity, int requestCode) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
        dialog.dismiss();
    }
}
