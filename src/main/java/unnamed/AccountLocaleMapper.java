/*
 * Reads the locale of the AccountInfo payload in a PayloadExtractor, filling it in first when it
 * is unset. andThen and compose route to the desugared default helpers.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class AccountLocaleMapper implements Function {
    public final Function andThen(Function after) {
        return Function$_CC.$default$andThen(this, after);
    }

    @Override
    public final Object apply(Object pair) {
        AccountInfo accountInfo = ((PayloadExtractor) pair).payload;
        // The identity takes precedence: a present identity with no entries leaves the locale
        // unset, and the account flags are used only when there is no identity; the result may
        // still be null.
        if (accountInfo.locale == null) {
            PersonaInfo extractedObj = accountInfo.identity;
            if (extractedObj != null) {
                if (extractedObj.entries.size() != 0) {
                    accountInfo.readAccountEntries(accountInfo.identity.entries);
                }
            } else if (accountInfo.account != null) {
                accountInfo.applyAccountFlags();
            }
        }
        return accountInfo.locale;
    }

    public final Function compose(Function before) {
        return Function$_CC.$default$compose(this, before);
    }
}
