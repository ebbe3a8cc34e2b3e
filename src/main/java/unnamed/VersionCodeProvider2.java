/*
 * Reports the versionCode of the PackageInfo from packageInfoProvider as a boxed Integer. A null
 * PackageInfo throws NullPointerException.
 */
package unnamed;

import android.content.pm.PackageInfo;

public final class VersionCodeProvider2 implements Provider2 {
  public final InjectProvider packageInfoProvider;

  public VersionCodeProvider2(InjectProvider packageInfo) {
    this.packageInfoProvider = packageInfo;
  }

  @Override
  public final Object get() {
    return Integer.valueOf(((PackageInfo) this.packageInfoProvider.get()).versionCode);
  }
}
