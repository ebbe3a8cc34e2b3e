/*
 * Supplies registration data for the signed-in owner account. The current identity is resolved to
 * an account name, wrapped as a one-element list in GnpRegistrationData, and handed to
 * CoroutineUtil.await as an already-completed future. A missing name is logged as a warning and
 * replaced by data with an empty list. A registration flow event is logged only when a name was
 * found. Delegated, visitor and additional data all come from RegistrationDataDefaults.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import j$.util.Optional;
import com.google.common.collect.ImmutableList;

public final class ChimeRegistrationDataProvider implements GnpRegistrationDataProvider {
    private final AccountNameResolver accountNameResolver;
    private final ChimeFlowLogging flowLogging;

    public ChimeRegistrationDataProvider(AccountNameResolver accountNameResolver, ChimeFlowLogging flowLogging) {
        this.accountNameResolver = accountNameResolver;
        this.flowLogging = flowLogging;
    }

    @Override
    public final Object getOwnerAccountRegistrationData(SuspendContinuation continuation) {
        Optional optional;
        AccountNameResolver resolver = this.accountNameResolver;
        DelegatingProvider delegatingProvider = (DelegatingProvider) ((IdentityProviderSupplier) resolver.identityProviderHolder).identityProvider;
        InjectProvider delegate = delegatingProvider.delegate;
        // With no delegate set, none of this runs and the method throws IllegalStateException at
        // its end.
        if (delegate != null) {
            IdentityProvider identityProvider = (IdentityProvider) delegate.get();
            identityProvider.getClass();
            Optional accountName = resolver.getAccountName(identityProvider.getIdentity());
            if (accountName.isEmpty()) {
                ((basz) ((basz) PrimesLoggerHolder.singletonLogger.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/notification/chime/ChimeIdentityProvider", "getOwnerAccountGnpRegistrationData", 136, "ChimeIdentityProvider.java")).log("Failed to get account name for logged in user.");
                optional = Optional.empty();
            } else {
                Object[] elements = new Object[]{(String) accountName.get()};
                // The list rejects null elements.
                for (int i = 0; i <= 0; i++) {
                    if (elements[i] == null) {
                        throw new NullPointerException("at index " + i);
                    }
                }
                // For example, a resolved name yields GnpRegistrationData over an immutable list
                // holding exactly that one name.
                optional = Optional.of(new GnpRegistrationData(ImmutableList.copyOf(ImmutableList.copyOf(elements))));
            }
            // The event with key (2, 10) and FLOW_TYPE_CHIME_REGISTRATION is logged only for the
            // resolved-name case.
            if (optional.isPresent()) {
                ((EventLogger) this.flowLogging.eventLoggerProvider.get()).logEvent(new LogEventKey(2, 10), FlowType.FLOW_TYPE_CHIME_REGISTRATION);
            }
            // orElse evaluates its argument first, so the empty-list fallback is built even when a
            // name was found.
            GnpRegistrationData registrationData = (GnpRegistrationData) optional.orElse(new GnpRegistrationData(ImmutableList.copyOf(ImmutableList.of())));
            // The data is wrapped in an already-completed future and passed to CoroutineUtil.await
            // with the caller's continuation.
            return CoroutineUtil.await(registrationData == null ? Futures.immediateFuture(null) : Futures.immediateFuture(registrationData), continuation);
        }
        throw new IllegalStateException();
    }

    @Override
    public final Object getDelegatedAccountsRegistrationData(SuspendContinuation continuation) {
        return RegistrationDataDefaults.delegatedAccounts(this, continuation);
    }

    @Override
    public final Object getVisitorRegistrationData(SuspendContinuation continuation) {
        return RegistrationDataDefaults.visitor(this, continuation);
    }

    @Override
    public final Object getAdditionalRegistrationData(SuspendContinuation continuation) {
        return RegistrationDataDefaults.additional(this, continuation);
    }
}
