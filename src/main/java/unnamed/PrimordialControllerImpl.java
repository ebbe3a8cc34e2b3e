/*
 * Implements PrimordialController over a shared PrimordialState. refreshIdentity, when signed in,
 * posts a wrapped StartPrimordialRunnable to the state's executor. startPrimordial, when the state
 * is active, builds a PRIMORDIAL- identity from the current account's Gaia ID and queues an
 * accounts-list request for it through the loader task's helper. Responses reach an
 * IdentityCallback on the state. isPrimordialActive only reads the state.
 */
package unnamed;

import com.google.android.libraries.youtube.account.identity.AccountIdentity;
import com.google.android.libraries.youtube.account.identity.AutoValue_AccountIdentity;
import com.google.android.libraries.youtube.net.identity.Identity;

public final class PrimordialControllerImpl implements PrimordialController {

    private final PrimordialState accountState;

    public PrimordialControllerImpl(PrimordialState accountState) {
        this.accountState = accountState;
    }

    @Override
    public final void startPrimordial() {
        PrimordialState state = this.accountState;
        boolean isActive = state.isActive();
        // An inactive state makes this a no-op: nothing is built and no request is queued.
        if (isActive) {
            IdentityStore profileStore = state.profileStore;
            AccountIdentity identity = (AccountIdentity) profileStore.getIdentity();
            // The current identity's own id goes to IdentityRequestCallback, while the Gaia ID
            // keys the new identity.
            String id = identity.getId();
            String accountKey = identity.getGaiaId();
            IdentityCallback identityCallback = new IdentityCallback(state);
            // The id and the name use the same form, so a Gaia ID of 123 gives PRIMORDIAL-123 for
            // both.
            String primordialAccountId = "PRIMORDIAL-".concat(accountKey);
            String primordialAccountName = "PRIMORDIAL-".concat(accountKey);
            AutoValue_AccountIdentity newIdentity = new AutoValue_AccountIdentity(primordialAccountName, accountKey, "", false, false, false, primordialAccountId, false, false, false, 2, "NO_DELEGATION_CONTEXT");
            ExecutorLoaderTask loaderTask = state.loaderTask;
            Identity identityObject1 = profileStore.getIdentity();
            IdentityRequestCallback identityRequestCallback = new IdentityRequestCallback(id, identityCallback);
            ProtoFetcher fetcher = loaderTask.fetcher;
            boolean enabled = loaderTask.enabled;
            // The request pairs the current identity with the new primordial one and the Gaia ID,
            // and takes the loader task's enabled flag.
            AccountsListRequest genericRequest = new AccountsListRequest(fetcher, identityObject1, newIdentity, accountKey, 6, null, enabled);
            ExecutorLoaderHelper loaderHelper = loaderTask.helper;
            ResponseTransformer transformer = ResponseTransformers.DEFAULT;
            // Responses pass through the default transformer before reaching
            // identityRequestCallback.
            TransformingServiceListener listener = new TransformingServiceListener(loaderHelper, transformer, identityRequestCallback);
            RequestCreator creator = loaderHelper.foregroundNotificationProvider;
            FlagValues flags = creator.responseTypes;
            ProtoSet emptySet = ProtoSet.EMPTY;
            // The retry policy starts from a flag value, and the request factory is wrapped as the
            // builder's URI mutator so that retries can rewrite the request URI.
            RetryPolicyBuilder retryBuilder = RetryPolicy.newBuilder(flags.getLongFlagIndexed(8, 45416536L));
            RetryParamUriConsumer consumer = new RetryParamUriConsumer(creator.requestFactory);
            ((CacheBuilderBase) retryBuilder).uriMutator = consumer;
            RetryPolicy retryPolicy = retryBuilder.build();
            ClientPolicy vt = loaderHelper.clientPolicy;
            ClientSettings ct = loaderHelper.clientSettings;
            // Sends the request with the helper's dispatcher, client policy and settings, the
            // empty proto set and the retry policy.
            InnerTubeRequest request = creator.createRequest(genericRequest, loaderHelper.dispatcher, listener, vt, ct, emptySet, retryPolicy, true);
            // The request is added to the helper's requests list rather than executed in this
            // method.
            loaderHelper.requests.add(request);
        }
    }

    @Override
    public final void refreshIdentity() {
        PrimordialState state = this.accountState;
        boolean isSignedIn = state.profileStore.isSignedIn();
        // When the user is not signed in, no task is posted.
        if (isSignedIn) {
            state.executor.execute(TaskWrapper.wrap(new StartPrimordialRunnable(state)));
        }
    }

    @Override
    public final boolean isPrimordialActive() {
        return this.accountState.isActive();
    }
}
