package unnamed;

import android.os.Bundle;

/**
 * Stateless callback base: subclasses receive each Bundle through onBundle.
 */
public abstract class BundleListener {
    
    /**
     * Handles the given bundle.
     *
     * @param bundle the bundle
     */
    public abstract void onBundle(Bundle bundle);
}
