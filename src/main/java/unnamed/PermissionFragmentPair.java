/*
 * Pairs the installer with a PermissionRequestFragment so the fragment can later be removed.
 */
package unnamed;

public final class PermissionFragmentPair {
  public final WebChromeClientInstaller host;
  public final PermissionRequestFragment fragment;

  public PermissionFragmentPair(WebChromeClientInstaller host, PermissionRequestFragment fragment) {
    this.host = host;
    this.fragment = fragment;
  }
}
