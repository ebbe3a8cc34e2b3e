package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Pairs a fragment with the request code it belongs to.
 */
abstract class LoadResult {
    public LoadResult() {}

    public abstract int getRequestCode();

    public abstract Fragment getFragment();
}
