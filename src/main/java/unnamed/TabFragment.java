/*
 * Base tab fragment contract: its backing Fragment, its title and whether it can be navigated to.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface TabFragment extends UnpluggedHost
{
    Fragment asFragment();
    
    String getTitle3();
    
    boolean isNavigable();
}
