/*
 * Click handler that starts an activity for a fixed action string, resolved only within the
 * toolbar context's own package.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.apps.youtube.unplugged.gizmo.UnpluggedToolbar;

public final class DeveloperSettingsClickListener implements View.OnClickListener {
  public final UnpluggedToolbar toolbar;

  public DeveloperSettingsClickListener(UnpluggedToolbar toolbar) {
    this.toolbar = toolbar;
  }

  @Override
  public final void onClick(View view) {
    Intent intent = new Intent("com.google.android.apps.youtube.unplugged.activities.settings.DeveloperSettingsActivity");
    Context context = toolbar.context;
    // setPackage limits resolution to this app's package, so another app that declares the same
    // action cannot receive the intent.
    intent.setPackage(context.getPackageName());
    context.startActivity(intent);
  }
}
