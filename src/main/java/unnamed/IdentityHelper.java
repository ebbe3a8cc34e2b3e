package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

/**
 * Identity helpers. getPersona names an identity's kind with the account type names that
 * AccountIdentityLookupFunction accepts: "pseudonymous" for the signed-out identity,
 * "youtube-incognito", "youtube-delegated" for a delegated identity, and "youtube-direct" for the rest.
 */
public final class IdentityHelper {
    private IdentityHelper() {
    }

    public static String getPersona(Identity identity) {
        if (identity.isPseudonymous()) {
            return "pseudonymous";
        }
        if (identity.isIncognito()) {
            return "youtube-incognito";
        }
        if (identity.isDelegated()) {
            return "youtube-delegated";
        }
        return "youtube-direct";
    }

    /**
     * The identity's account proto: its data sync id ("pseudonymous" when empty) and its persona.
     */
    public static AccountProto toProto(Identity identity) {
        AccountProtoBuilder builder = (AccountProtoBuilder) AccountProto.DEFAULT_INSTANCE.newBuilderForType();
        String dataSyncId = identity.getDataSyncId();
        if (dataSyncId.equals("")) {
            dataSyncId = "pseudonymous";
        }
        builder.setDataSyncId(dataSyncId);
        builder.setPersona(getPersona(identity));
        return (AccountProto) builder.build();
    }
}
