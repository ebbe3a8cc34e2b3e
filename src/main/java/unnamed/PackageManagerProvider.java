/*
 * Supplies the PackageManager of the context reached through contextProvider on each get; a null
 * manager throws NullPointerException.
 */
package unnamed;

import android.content.pm.PackageManager;

public final class PackageManagerProvider implements Provider2 {
  public final InjectProvider contextProvider;

  public PackageManagerProvider(InjectProvider context) {
    this.contextProvider = context;
  }

  @Override
  public final Object get() {
    PackageManager packageManager = ((bufy) this.contextProvider).a.a.getPackageManager();
    packageManager.getClass();
    return packageManager;
  }
}
