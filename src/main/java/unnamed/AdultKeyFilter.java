/*
 * Accepts a key only when it is non-empty and starts with the adult-confirmation timestamp prefix
 * or the adult-confirmation prefix. It serves as the preferences migration's key filter.
 */
package unnamed;

import android.text.TextUtils;
import com.google.common.base.Predicate;

/** Selects the adult-confirmation and confirmation-timestamp keys. */
public final class AdultKeyFilter implements Predicate {
        @Override
        public final boolean apply(Object obj) {
            String str = (String) obj;
            return !TextUtils.isEmpty(str) && str.startsWith("playability_adult_confirmation_time_stamp:") || !TextUtils.isEmpty(str) && str.startsWith("playability_adult_confirmations:");
        }
    }
