/*
 * Supplies a country code when none is given. A non-null input passes through unchanged, while
 * null is replaced by the host telephony's network country ISO, canonicalized by CountryCodes.
 */
package unnamed;

import android.text.TextUtils;

import j$.util.function.Function$_CC;

import java.util.function.Function;
import java.util.function.UnaryOperator;

public final class NetworkCountryOperator implements UnaryOperator {

    public final TelephonyHost host;

    public NetworkCountryOperator(TelephonyHost host) {
        this.host = host;
    }

    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        if (str == null) {
            str = this.host.telephony.getNetworkCountryIso();
            // An empty or null ISO becomes the empty string, so canonicalize never receives null.
            if (TextUtils.isEmpty(str)) {
                str = "";
            }
            str = CountryCodes.canonicalize(str);
        }
        return str;
    }

    @Override
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
