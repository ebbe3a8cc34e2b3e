/*
 * Provider that returns this app's own PackageInfo, looked up with flags 0. A
 * NameNotFoundException becomes a CheckFailedException that names the package, and a null result
 * throws NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PackageInfoProvider implements Provider2 {
    private final InjectProvider contextProvider;

    public PackageInfoProvider(InjectProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = ((bufy) this.contextProvider).a.a;
        Object obj = null;
        try {
            obj = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new CheckFailedException("No PackageInfo for " + String.valueOf(context.getPackageName()), e);
        }

        obj.getClass();
        return obj;
    }
}
