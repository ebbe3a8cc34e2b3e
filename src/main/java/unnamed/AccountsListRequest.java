/*
 * Builds the accounts-list call for the "account/accounts_list" path. The constructor passes a
 * filled message builder and the cacheable flag to CloneableRequest and keeps the default error
 * policy. buildRequest writes visitor ids, the sort order, an optional delegation context and an
 * optional login hint.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

import java.util.List;

public final class AccountsListRequest extends CloneableRequest {
    public AccountsListRequest(ProtoFetcher fetcher, Identity identity, Identity account, String visitorData, int sortOrder, String loginHint, boolean cacheable) {
        super(fetcher, identity, "account/accounts_list", AccountsListRequest.buildRequest(account, visitorData, sortOrder, loginHint), cacheable);
        this.account = account;
        this.policy = ErrorPolicies.DEFAULT;
    }

    /**
     * Every write is preceded by copyOnWrite, so the builder's instance can be mutated. A null
     * visitorData is treated as an empty string before the visitor id list is built.
     */
    private static AccountsListBuilder buildRequest(Identity account, String visitorData, int sortOrder, String loginHint) {
        AccountsListBuilder builder = (AccountsListBuilder)AccountsListMessage.DEFAULT_INSTANCE.createBuilder();
        List visitorIds = VisitorIdRequests.buildVisitorIdRequestList((visitorData == null ? "" : visitorData));
        builder.copyOnWrite();
        AccountsListMessage idsMessage = (AccountsListMessage)builder.instance;
        LiteProtoList currentIds = idsMessage.visitorIds;
        // An unmodifiable id list is swapped for a mutable copy so that addAll can append to it.
        if(!currentIds.isModifiable()) {
            idsMessage.visitorIds = GeneratedLiteMessage.mutableCopy(currentIds);
        }

        AbstractLiteMessage.addAll(visitorIds, idsMessage.visitorIds);
        builder.copyOnWrite();
        AccountsListMessage sortMessage = (AccountsListMessage)builder.instance;
        // The message stores the sort order minus one, so 1 becomes 0 and 3 becomes 2. Bit 2 marks
        // the field as present.
        sortMessage.sortOrder = (sortOrder - 1);
        sortMessage.bits |= 2;
        // The delegation context goes into the oneof with case 14. A null context throws
        // NullPointerException instead of being stored.
        if(account.hasDelegationContext()) {
            String delegationContext = account.getDelegationContext();
            builder.copyOnWrite();
            AccountsListMessage delegationMessage = (AccountsListMessage)builder.instance;
            if(delegationContext == null) {
                throw new NullPointerException();
            }

            delegationMessage.delegationCase_ = 14;
            delegationMessage.delegation_ = delegationContext;
        }

        // The hint is written only when it is non-null, and bit 4 records that it is present.
        if(loginHint != null) {
            builder.copyOnWrite();
            AccountsListMessage hintMessage = (AccountsListMessage)builder.instance;
            hintMessage.bits |= 4;
            hintMessage.loginHint = loginHint;
        }

        return builder;
    }

    /**
     * Left empty, so the request runs no checks before it is sent.
     */
    @Override
    public final void validate() {
    }
}
