/*
 * On a click, builds an Intent for the system captioning settings action, sets a launch flag on
 * it, and starts it through the controller's context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

public final class CaptionSettingsClickListener implements View.OnClickListener {
    public final SubtitleTrackMenuController controller;

    public CaptionSettingsClickListener(SubtitleTrackMenuController subtitleTrackMenuController) {
        this.controller = subtitleTrackMenuController;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.settings.CAPTIONING_SETTINGS");
        intent.setFlags(268435456);
        this.controller.context.startActivity(intent);
    }
}
