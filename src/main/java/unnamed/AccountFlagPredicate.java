/*
 * Maps the stored flags to true when the "accountmanager" flag is missing or false, meaning the
 * migration has not yet run, and to false once it is set.
 */
package unnamed;

import com.google.common.base.Function;

public final class AccountFlagPredicate implements Function {

    public AccountFlagPredicate() {
        this.flagKey = "accountmanager";
    }

    @Override
    public Object apply(Object input) {
        AccountSchema flags = (AccountSchema) input;
        Boolean flagVal = (Boolean) flags.b.get(flagKey);
        // A missing entry (null) counts as false, so a store that has never recorded the flag
        // reports that the migration is still needed.
        boolean hasRun = flagVal != null ? flagVal.booleanValue() : false;
        return !hasRun;
    }

    public final String flagKey;
}
