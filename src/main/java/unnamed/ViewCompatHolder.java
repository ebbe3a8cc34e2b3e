/*
 * Chooses a ScrollFeedbackHandler for the view on API level 35 and above, otherwise a
 * NoOpListener7, once at construction.
 */
package unnamed;

import android.os.Build;
import android.view.View;

public final class ViewCompatHolder {
    public final ScrollFeedbackCallback compat;

    public ViewCompatHolder(View view) {
        if (Build.VERSION.SDK_INT >= 35) {
            this.compat = new ScrollFeedbackHandler(view);
        } else {
            this.compat = new NoOpListener7();
        }
    }
}
