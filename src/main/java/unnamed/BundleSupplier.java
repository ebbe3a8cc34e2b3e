package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import android.os.Bundle;

final class BundleSupplier
implements Saveable {
    final AppCompatActivity activity;

    public BundleSupplier(AppCompatActivity compatActivity) {
        this.activity = compatActivity;
    }

    /**
     * Always returns a new, empty bundle.
     */
    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        this.activity.getDelegate().D();
        return bundle;
    }
}
