/*
 * Reads the "account_error" parcelable extra as type c: it uses the typed getParcelableExtra on
 * API 34 and later and an isInstance check before, so a value of another type gives null.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;

public final class IntentExtras {
    public static Object getAccountErrorExtra(Intent intent, Class c) {
        if (Build.VERSION.SDK_INT >= 34) {
            return intent.getParcelableExtra("account_error", c);
        }
        Object accountErrorExtra = intent.getParcelableExtra("account_error");
        if (!c.isInstance(accountErrorExtra)) {
            return null;
        }
        return accountErrorExtra;
    }
}
