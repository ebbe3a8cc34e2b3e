/*
 * Turns a Context into the account-auth client's package name, resolving it once and caching it in
 * the volatile field on GmsAuthAccountConfig.
 */
package unnamed;

import android.content.Context;

public final class AuthAccountNameFn implements ConfigTransform {
    @Override
    public final Object apply(Object obj) {
        Context context = (Context) obj;
        String packageName = GmsAuthAccountConfig.cachedPackageName;
        if (packageName == null) {
            // The second read inside the lock stops two threads that both saw null from resolving
            // again; a null result is retried on the next call.
            synchronized (GmsAuthAccountConfig.class) {
                packageName = GmsAuthAccountConfig.cachedPackageName;
                if (packageName == null) {
                    packageName = PackageNames.resolvePackageName(context, "com.google.android.gms.auth_account_client");
                    GmsAuthAccountConfig.cachedPackageName = packageName;
                }
            }
        }
        return packageName;
    }
}
