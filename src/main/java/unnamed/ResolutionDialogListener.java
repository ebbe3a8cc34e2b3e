package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

/**
 * Click listener of the Play services error dialog: starts the resolution intent (when there is
 * one) for a result with the given request code, then closes the dialog.
 */
public final class ResolutionDialogListener implements DialogInterface.OnClickListener {
  public final Intent intent;
  public final Activity activity;
  public final int requestCode;

  public ResolutionDialogListener(Intent intent, Activity activity, int requestCode) {
    this.intent = intent;
    this.activity = activity;
    this.requestCode = requestCode;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    if (intent != null) {
      activity.startActivityForResult(intent, requestCode);
    }
    dialog.dismiss();
  }
}
