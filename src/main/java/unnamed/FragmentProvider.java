/*
 * Supplies the toolbar of the stack's current fragment. It returns null when that fragment is
 * absent or not an UnpluggedBaseFragment, since instanceof is false for null.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentProvider implements Provider2 {
  private final InjectProvider lifecycleProvider;

  public FragmentProvider(InjectProvider lifecycleProvider) {
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public final Object get() {
    Fragment fragment = ((StackAdapter)this.lifecycleProvider.get()).getCurrentFragment();
    if (fragment instanceof UnpluggedBaseFragment) {
      return ((UnpluggedBaseFragment) fragment).getToolbar();
    }
    return null;
  }
}
