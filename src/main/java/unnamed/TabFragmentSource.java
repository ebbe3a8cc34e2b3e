package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Creates the root fragment of the tab at an index.
 */
public interface TabFragmentSource {

    /** The fragment for the tab at the index, or null when there is none. */
    Fragment createFragment(int index);
}
