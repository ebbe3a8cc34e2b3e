package unnamed;

import android.os.Bundle;

final class BundleSupplier
implements Saveable {
    final CompatActivity activity;

    public BundleSupplier(CompatActivity compatActivity) {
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
