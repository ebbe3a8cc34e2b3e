/*
 * Single-method interface that returns a Fragment from its implementer.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface HasFragmentManager {
    Fragment getFragmentManager();
}
