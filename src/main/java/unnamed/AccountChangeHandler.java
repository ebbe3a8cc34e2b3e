/*
 * Reacts to changes in the device's accounts on behalf of the identity store. handleAccountsRename
 * asks Google Play services for each account's change events. When an event names an old account
 * the store knows, it renames that stored account to the current name. handleAccountsRemoved drops
 * tokens, announces each identity on the event bus and to every IdentityRemovedHandler, then
 * removes the identities from the store and counts them. Both methods throw IllegalStateException
 * when they reach their main-thread check on the main thread.
 */
package unnamed;

import dagger.Lazy;
import com.google.common.collect.ImmutableSet;
import android.accounts.Account;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.auth.AccountChangeEvent;
import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.libraries.youtube.account.identity.AccountIdentity;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.net.identity.IdentityRemovedEvent;
import com.google.android.libraries.youtube.net.identity.IdentityRemovedHandler;

import j$.util.Collection$_EL;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;
import com.google.android.gms.auth.GoogleAuthException;

public final class AccountChangeHandler {
    public final ProfileStore identityManager;
    private final AccountController accountChangeSource;
    private final AccountTokenProvider tokenProvider;
    public final AccountSettings settings;
    public final AccountRenameSource renameSource;
    public final AccountStorage storage;
    private final EventBus eventBus;
    /**
     * Cast to ListProviders and queried again for each removed identity, so the handler set is
     * resolved at removal time rather than at construction.
     */
    private final Provider handlersProvider;
    /**
     * Resolved only when handleAccountsRemoved gets a non-empty list; it yields the
     * ClientStreamzHost whose counter records removals.
     */
    private final Lazy scope;

    public AccountChangeHandler(ProfileStore identityManager, AccountController accountChangeSource,
                                AccountTokenProvider tokenProvider, AccountSettings settings,
                                AccountStorage storage, AccountRenameSource renameSource,
                                Provider handlersProvider, EventBus eventBus, Lazy scope) {
        this.identityManager = identityManager;
        this.accountChangeSource = accountChangeSource;
        this.tokenProvider = tokenProvider;
        this.settings = settings;
        this.renameSource = renameSource;
        this.storage = storage;
        this.eventBus = eventBus;
        this.handlersProvider = handlersProvider;
        this.scope = scope;
    }

    /**
     * Takes a list of Account objects. The known-name set is an immutable snapshot built once
     * before the loop from the store's identities for all these accounts, so renames made during
     * the loop do not change which old names qualify.
     */
    public final void handleAccountsRename(List list) {
        Account[] sourceAccounts = (Account[]) list.toArray(new Account[0]);
        Set accountNames = (ImmutableSet) Collection$_EL.stream(identityManager.identitiesForAccounts(sourceAccounts))
                .map(new AccountNameMapper())
                .collect(AccountCollectors.toSet);

        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            try {
                Account account = (Account) iterator.next();
                String destAccountName = account.name;

                // An account whose name equals the signed-in AccountIdentity's Gaia ID is skipped
                // without any service call.
                if (identityManager.isSignedIn() &&
                        identityManager.getIdentity() instanceof AccountIdentity &&
                        ((AccountIdentity) identityManager.getIdentity())
                                .getGaiaId().equals(destAccountName)) {
                    continue;
                }

                Context context = settings.context;
                String packageName = PlatformConstants.PACKAGE_NAME;
                // These checks run per account after the skip. An empty name or a main-thread call
                // throws out of the method and is not caught below, so the remaining accounts are
                // not processed.
                if (TextUtils.isEmpty(destAccountName)) {
                    throw new IllegalArgumentException("accountName must be provided");
                }
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    throw new IllegalStateException(
                            "Calling this from your main thread can lead to deadlock");
                }

                AccountChangeEvents.ensureVersion(context, 8400000);

                AccountChangeEventsRequest request = new AccountChangeEventsRequest();
                request.c = destAccountName;
                request.b = 0;
                EventsRequestHolder holder = new EventsRequestHolder(request);

                List changeEvents = AccountChangeEvents.callWithService(context,
                        AccountChangeEvents.SERVICE_COMPONENT, holder);

                int size = changeEvents.size();
                int i = 0;
                while (i < size) {
                    AccountChangeEvent e = (AccountChangeEvent) changeEvents.get(i);
                    // Only events whose d field is 3 are considered. The first whose name in f is
                    // non-empty, differs from the current name and is in the known-name set
                    // triggers one rename, and the break ignores later events for this account.
                    // Example: current name "b", events [d=1, d=3 with f "a"], "a" known: "a" is
                    // renamed to "b" once.
                    if (e.d == 3) {
                        String oldAccountName = e.f;
                        if (!oldAccountName.isEmpty() && !oldAccountName.equals(destAccountName) &&
                                accountNames.contains(oldAccountName)) {
                            identityManager.renameAccount(oldAccountName, destAccountName);
                            break;
                        }
                    }
                    i++;
                }
            } catch (GoogleAuthException | IOException e) {
                // A GoogleAuthException or IOException for one account is logged, and the loop
                // moves on to the next account.
                PrimesLog logger = PrimesLoggerHolder.singletonLogger.atError();
                StringConcat.logWithCauseAlt(logger,
                        "Error getting Account rename information, continuing regardless.",
                        "com/google/android/libraries/youtube/account/identity/AccountsChangedHandler",
                        "handleAccountsRename", '¬', "AccountsChangedHandler.java", e);
            }
        }
    }

    /**
     * Takes AccountIdentity objects; an empty list does nothing, not even the counter update.
     */
    public final void handleAccountsRemoved(List list, boolean isAccountAccessPrivate) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("In application's main thread");
        }
        if (!list.isEmpty()) {
            // Tokens are dropped for the whole batch before any listener hears of a removal. The
            // store's removeIdentities runs only after every event and handler call has been made.
            tokenProvider.removeIdentities(list);

            for (AccountIdentity identity : (List<AccountIdentity>) list) {
                // Per identity the order is: select it, post an IdentityRemovedEvent, then call
                // every handler in the provided set, all before the next identity.
                accountChangeSource.select(identity);

                EventBus eventBus = this.eventBus;
                IdentityRemovedEvent event = new IdentityRemovedEvent(identity);
                Class eventClass = event.getClass();
                Object foregroundNotificationProvider = EventBus.defaultKey;
                eventClass.getSimpleName();
                eventBus.prepareEvent(event);
                eventBus.post(TaskWrapper.wrap(new EventDispatcher(eventBus,
                        foregroundNotificationProvider, event)), false);

                Set handlers = (Set) ((ListProviders) this.handlersProvider).get();
                Iterator iterator = handlers.iterator();
                while (iterator.hasNext()) {
                    IdentityRemovedHandler handler = (IdentityRemovedHandler) iterator.next();
                    handler.handleIdentityRemoved(identity);
                }
            }
            identityManager.removeIdentities(list);

            // The counter grows by the number of removed identities under one field holding
            // isAccountAccessPrivate; e.g. three identities with the flag false add 3 under false.
            int size = list.size();
            ClientStreamzHost host = (ClientStreamzHost) scope.get();
            StreamzCounter counter = (StreamzCounter) host.memorySupplier.get();
            Object[] fields = new Object[1];
            fields[0] = isAccountAccessPrivate;
            counter.setFields(fields);
            counter.increment((long) size, new FieldValues(fields));
        }
    }
}
