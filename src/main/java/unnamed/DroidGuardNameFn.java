/*
 * Casts its input to a Context and returns DroidGuardConfig's cached package name.
 */
package unnamed;

import android.content.Context;

public final class DroidGuardNameFn implements ConfigTransform {
    @Override
    public final Object apply(Object obj) {
        return DroidGuardConfig.getPackageName((Context) obj);
    }
}
