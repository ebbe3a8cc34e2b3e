package unnamed;

import com.google.protobuf.MapFieldLite;

public final class AccountManagerFlagSetter implements Transformer {

    public AccountManagerFlagSetter() {
        this.flagKey = "accountmanager";
    }

    @Override
    public Object apply(Object input) {
        AccountFlags currentFlags = (AccountFlags) input;
        AccountFlagsBuilder newFlagsBuilder = (AccountFlagsBuilder) currentFlags.toBuilder();
        // copyOnWrite has to run before instance is read, so that the original message stays
        // unchanged.
        newFlagsBuilder.copyOnWrite();
        AccountFlags instance = (AccountFlags) newFlagsBuilder.instance;
        MapFieldLite flags = instance.flags;
        // Copy the map before writing if it is not mutable
        if (!flags.isMutable()) {
            instance.flags = flags.mutableCopy();
        }
        instance.flags.put(flagKey, Boolean.TRUE);
        AccountFlags updatedFlags = (AccountFlags) newFlagsBuilder.build();
        return updatedFlags;
    }

    public final String flagKey;
}
