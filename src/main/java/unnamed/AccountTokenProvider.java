/*
 * Base OAuthTokenProvider that turns a raw token request into an OAuthToken for every outcome.
 * Subclasses supply requestToken, which does the actual fetch, plus fetchTokenFor, clearTokenFor
 * and removeIdentities; getToken and clearToken just forward to them. fetchToken calls
 * requestToken under the instance lock and maps each outcome to a token. Success gives a
 * successful token, and a user-recoverable auth error gives a recoverable token carrying an
 * Intent. Any other auth error gives an unrecoverable token, and an I/O error a retryable one;
 * each outcome can optionally be counted.
 */
package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.libraries.youtube.account.identity.AccountIdentity;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.OAuthToken;
import com.google.android.libraries.youtube.net.identity.OAuthToken$Factory;
import com.google.android.libraries.youtube.net.identity.OAuthTokenProvider;
import com.google.android.libraries.youtube.net.identity.OAuthTokenProvider$UserRecoverableAuthFailureEvent;

import java.io.IOException;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.auth.GoogleAuthException;

public abstract class AccountTokenProvider implements OAuthTokenProvider {
    /**
     * May be null; then recoverable failures still produce a token but post no bus event.
     */
    private final AccountChangeNotifier notifier;
    private final Context context;
    private final OAuthToken$Factory tokenFactory;

    protected AccountTokenProvider(AccountChangeNotifier notifier, Context context,
                                   OAuthToken$Factory tokenFactory) {
        this.notifier = notifier;
        this.context = context;
        this.tokenFactory = tokenFactory;
    }

    /**
     * Returns null unless the identity has the Griffin policy or account type 3. Otherwise the
     * bundle carries the identity's id as delegatee_user_id. delegation_type is 1 for the Griffin
     * policy and is overwritten with 3 when isUnicornChild or isYoutubePersona holds. Example: a
     * Griffin-policy persona ends with delegation_type 3, while an account-type-3 identity that is
     * neither gets only the user id.
     */
    public static Bundle buildDelegationBundle(AccountIdentity identity) {
        Bundle bundle = null;
        if (identity.isGriffinPolicy() || identity.getAccountType() == 3) {
            bundle = new Bundle();
            bundle.putString("delegatee_user_id", identity.getId());
            if (identity.isGriffinPolicy()) {
                bundle.putInt("delegation_type", 1);
            }
            if (identity.isUnicornChild() || identity.isYoutubePersona()) {
                bundle.putInt("delegation_type", 3);
            }
        }
        return bundle;
    }

    /**
     * Shared by both user-recoverable catch branches in fetchToken. It posts a
     * UserRecoverableAuthFailureEvent carrying the Intent when a notifier exists, then wraps the
     * same Intent in a recoverable token.
     */
    private final OAuthToken createRecoveryToken(UserRecoverableAuthException exception) {
        Intent intent = exception.b;
        if (intent != null) {
            // Copies the exception's Intent, so the event and the token hold their own instance.
            intent = new Intent(intent);
        } else {
            int i = exception.c;
            if (i == 0) {
                throw null;
            }

            switch (i - 1) {
                case 0:
                    Log.w("Auth", "Make sure that an intent was provided to class instantiation.");
                    break;
                case 1:
                    Log.e("Auth",
                            "This shouldn't happen. Gms API throwing this exception should support the recovery Intent.");
                    break;
                default:
                    break;
            }
        }
        intent.getClass();

        AccountChangeNotifier notifier = this.notifier;
        if (notifier != null) {
            OAuthTokenProvider$UserRecoverableAuthFailureEvent event =
                    new OAuthTokenProvider$UserRecoverableAuthFailureEvent(intent, exception);
            Class eventClass = event.getClass();
            Object foregroundNotificationProvider = EventBus.defaultKey;
            eventClass.getSimpleName();
            EventBus eventBus = notifier.eventBus;
            eventBus.prepareEvent(event);
            EmptyHolder emptyHolder = eventBus.holder;
            eventBus.post(TaskWrapper.wrap(new EventDispatcher(eventBus, foregroundNotificationProvider, event)), false);
        }
        return tokenFactory.createRecoverable(intent);
    }

    /**
     * Synchronized on this instance, so concurrent calls run their requestToken one at a time.
     * hasDelegation records whether a bundle was supplied. Counters and events are logged only
     * when logStreamz is true and host is non-null, while shouldLog separately controls the error
     * log.
     */
    public final OAuthToken fetchToken(Account account, Bundle bundle,
                                       boolean shouldLog, ClientStreamzHost host, boolean logStreamz,
                                       String eventName) {
        synchronized (this) {
            OAuthToken token;
            boolean logStreamz1 = logStreamz && host != null;
            boolean hasDelegation = bundle != null;

            try {
                String tokenString = requestToken(account, bundle);
                if (logStreamz1) {
                    // On success the token counter grows by 1 under the fields (hasDelegation,
                    // eventName), e.g. (true, eventName) for a request with a bundle.
                    StreamzCounter counter = (StreamzCounter) host.tokenCounterSupplier.get();
                    Object[] fields = new Object[2];
                    fields[0] = hasDelegation;
                    fields[1] = eventName;
                    counter.setFields(fields);
                    counter.increment(1L, new FieldValues(fields));
                }
                token = tokenFactory.createSuccessful(tokenString);
            } catch (RemoteAuthException remoteEx) {
                if (shouldLog) {
                    ECatcherLog$Level level = ECatcherLog$Level.ERROR;
                    ECatcherLog.logToError204Only(level, ECatcherLog$Category.account,
                            "GMScore OAuth Token fetching API Exception", remoteEx);
                }

                int statusCode = remoteEx.statusCode;
                Context context = this.context;
                GoogleApiAvailability gmsAvailability = GoogleApiAvailability.a;
                String settingsPkg = "n";
                // Asks Play services availability for an Intent matching the failure's status
                // code. If there is one, it is wrapped in a PendingIntent for the ConnectionResult
                // handed to gmsAvailability.f.
                Intent targetIntent = gmsAvailability.g(context, statusCode, settingsPkg);

                PendingIntent pendingIntent = null;
                if (targetIntent != null) {
                    int flags = 201326592;
                    pendingIntent = PendingIntent.getActivity(context, 0,
                            targetIntent, flags);
                }

                ConnectionResult result = new ConnectionResult(
                        1, statusCode, pendingIntent, null, null, null);
                gmsAvailability.f(context, result);

                String eventId;
                if (logStreamz1) {
                    eventId = "AUTH_SERVER_AVAILABILITY_ERROR";
                    host.logEvent(eventId, hasDelegation, eventName);
                }

                // After the availability handling, a remote failure is still turned into a
                // recoverable token like any other user-recoverable one.
                token = createRecoveryToken(remoteEx);
            } catch (UserRecoverableAuthException userAuthEx) {
                if (shouldLog) {
                    ECatcherLog$Level level = ECatcherLog$Level.ERROR;
                    ECatcherLog.logToError204Only(level, ECatcherLog$Category.account,
                            "GMScore OAuth Token fetching API Exception", userAuthEx);
                }
                if (logStreamz1) {
                    host.logEvent("USER_RECOVERABLE_ERROR", hasDelegation, eventName);
                }

                token = createRecoveryToken(userAuthEx);
            } catch (GoogleAuthException authEx) {
                if (shouldLog) {
                    ECatcherLog$Level level = ECatcherLog$Level.ERROR;
                    ECatcherLog.logToError204Only(level, ECatcherLog$Category.account,
                            "GMScore OAuth Token fetching API Exception", authEx);
                }
                if (logStreamz1) {
                    host.logEvent("AUTHORIZATION_ERROR", hasDelegation, eventName);
                }

                OAuthToken$Factory factory = tokenFactory;
                // Plain auth failures produce no Intent and no bus event; the factory wraps the
                // exception as unrecoverable.
                token = factory.createUnrecoverable(authEx);
            } catch (IOException ioEx) {
                if (shouldLog) {
                    ECatcherLog$Level level = ECatcherLog$Level.ERROR;
                    ECatcherLog.logToError204Only(level, ECatcherLog$Category.account,
                            "GMScore OAuth Token fetching API Exception", ioEx);
                }
                if (logStreamz1) {
                    host.logEvent("NETWORK_SERVER_ERROR", hasDelegation, eventName);
                }

                OAuthToken$Factory factory = tokenFactory;
                // I/O failures become a retryable token wrapping the exception.
                token = factory.createRetryable(ioEx);
            }
            return token;
        }
    }

    @Override
    public void clearToken(Identity identity) {
        // Any Identity that is not an AccountIdentity throws ClassCastException here and in
        // getToken.
        AccountIdentity accountIdentity = (AccountIdentity) identity;
        clearTokenFor(accountIdentity);
    }

    @Override
    public OAuthToken getToken(Identity identity) {
        AccountIdentity accountIdentity = (AccountIdentity) identity;
        return fetchTokenFor(accountIdentity);
    }

    public abstract OAuthToken fetchTokenFor(AccountIdentity identity);
    public abstract String requestToken(Account account, Bundle bundle) throws IOException, GoogleAuthException;
    public abstract void clearTokenFor(AccountIdentity identity);
    public abstract void removeIdentities(Iterable identityList);
}
