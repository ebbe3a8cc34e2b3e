/*
 * Supplies saved state to a SavedStateRegistry: each saveState call creates a fresh Bundle and has
 * the activity's AppCompat delegate write its instance state into it.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import android.os.Bundle;
import androidx.savedstate.SavedStateRegistry;

final class BundleSupplier
implements SavedStateRegistry.SavedStateProvider {
    final AppCompatActivity activity;

    public BundleSupplier(AppCompatActivity compatActivity) {
        this.activity = compatActivity;
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        this.activity.getDelegate().onSaveInstanceState(bundle);
        return bundle;
    }
}
