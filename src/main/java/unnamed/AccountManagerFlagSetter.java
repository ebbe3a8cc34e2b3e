/*
 * Returns a copy of the given flags, built via toBuilder, with the "accountmanager" flag set to
 * true. The input is left as is. AccountStoreMigrator.migrate uses it to record the run that
 * AccountFlagPredicate later checks.
 */
package unnamed;

import com.google.common.base.Function;

public final class AccountManagerFlagSetter implements Function {

    public AccountManagerFlagSetter() {
        this.flagKey = "accountmanager";
    }

    @Override
    public Object apply(Object input) {
        AccountSchema currentFlags = (AccountSchema) input;
        AccountSchemaBuilder newFlagsBuilder = (AccountSchemaBuilder) currentFlags.toBuilder();
        newFlagsBuilder.putB(flagKey, Boolean.TRUE);
        AccountSchema updatedFlags = (AccountSchema) newFlagsBuilder.build();
        return updatedFlags;
    }

    public final String flagKey;
}
