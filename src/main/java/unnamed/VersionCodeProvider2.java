package unnamed;

import android.content.pm.PackageInfo;

public final class VersionCodeProvider2 implements bugp {
  public final bugu packageInfoProvider;

  public VersionCodeProvider2(bugu packageInfo) {
    this.packageInfoProvider = packageInfo;
  }

  @Override
  public final Object get() {
    // Boxes the int versionCode of the injected PackageInfo on every call.
    return Integer.valueOf(((PackageInfo) this.packageInfoProvider.get()).versionCode);
  }
}
