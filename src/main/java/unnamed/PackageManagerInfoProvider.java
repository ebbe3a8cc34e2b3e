/*
 * Supplies the app's own PackageInfo. get() takes a Context from the context provider and a
 * PackageManager from the context behind the package-manager provider. It then looks up that
 * context's package name with flags 0 and turns a missing package into IllegalStateException.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageManagerInfoProvider implements Provider2 {
  private final InjectProvider contextProvider;
  private final InjectProvider packageManagerProvider;

  public PackageManagerInfoProvider(InjectProvider context, InjectProvider packageManager) {
    this.contextProvider = context;
    this.packageManagerProvider = packageManager;
  }

  @Override
  public final Object get() {
    Context context = ((bufy) this.contextProvider).a.a;
    PackageManager packageManager = ((bufy) ((PackageManagerProvider) this.packageManagerProvider).contextProvider).a.a.getPackageManager();
    // getClass() throws NullPointerException here if the manager is null.
    packageManager.getClass();
    PackageInfo packageInfo;
    try {
      packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      throw new IllegalStateException("Can't find our own package", e);
    }
    packageInfo.getClass();
    return packageInfo;
  }
}
