/*
 * Fetches an access token string for an account, either through the local AccountAuthUtil path or
 * through a proxy auth service. The slot 1 flag can first limit the account types allowed, and
 * AuthRequestHelper.shouldUseProxy chooses the path. On the proxy path it first fetches an account
 * id locally, builds a request with AuthRequestHelper, and blocks on the proxy's getToken. When
 * handleTokenException returns instead of throwing, the local path supplies the token.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.auth.aang.GetTokenResponse;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;

import googledata.experiments.mobile.gmscore.auth_account_client.features.GoogleAuthClientMigration;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class TokenFetcher {
    public static final String fetchToken(Context context, Account account, String scope, Bundle extras, ProxyAuthService proxyService) throws IOException, AuthTokenException {
        AuthMigrationFlags flags = GoogleAuthClientMigration.a.b;
        AtomicReferenceArray cachedFlags = AuthMigrationFlags.flagCache;
        Object cachedValidateFlag = cachedFlags.get(1);
        DeviceFlag$DeviceBooleanBaseFlag validateFlag = (DeviceFlag$DeviceBooleanBaseFlag) (cachedValidateFlag == null
                ? AuthMigrationFlags.factory.createBooleanFlag(1, "45730562", true) : cachedValidateFlag);
        int validateFlagVersion = validateFlag.c;
        boolean validate;
        // Use the cached value while it is current, otherwise read the flag again.
        if (validateFlagVersion != -1 && validateFlagVersion >= validateFlag.d.b) {
            validate = validateFlag.b;
        } else {
            Object value = validateFlag.ef(validateFlag, null);
            value.getClass();
            validate = (Boolean) value;
        }
        if (validate) {
            validateAccountType(account);
        }
        // When the proxy is not used, the token comes straight from AccountAuthUtil.getTokenData,
        // with none of the proxy path's checks.
        if (!AuthRequestHelper.shouldUseProxy(context.getPackageName(), proxyService, context, Constants.INSTANCE)) {
            String clientKey = AuthKeys.CLIENT_KEY;
            AccountAuthUtil.checkAccount(account);
            return AccountAuthUtil.getTokenData(context, account, scope, extras).token;
        }
        try {
            String accountName = account.name;
            String str = AuthKeys.CLIENT_KEY;
            if (TextUtils.isEmpty(accountName)) {
                throw new IllegalArgumentException("accountName must be provided");
            }
            // The proxy path blocks on tasks, so a call from the main thread is refused before any
            // work starts.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                throw new IllegalStateException("Calling this from your main thread can lead to deadlock");
            }
            AccountAuthUtil.checkVersion(context, 8400000);
            Bundle idExtras = new Bundle();
            // The id lookup always uses the "com.google" type, so a "com.google.work" account with
            // the same name is looked up as "com.google".
            Account googleAccount = new Account(accountName, "com.google");
            AccountAuthUtil.checkAccount(googleAccount);
            // The token fetched for the special "^^_account_id_^^" scope serves as the account id;
            // an empty result stops with IOException.
            String gaiaId = AccountAuthUtil.getTokenData(context, googleAccount, "^^_account_id_^^", idExtras).token;
            if (TextUtils.isEmpty(gaiaId)) {
                throw new IOException("Could not fetch gaia id for account.");
            }
            Object cachedGaiaIdFlag = cachedFlags.get(11);
            DeviceFlag$DeviceBooleanBaseFlag gaiaIdFlag = (DeviceFlag$DeviceBooleanBaseFlag) (cachedGaiaIdFlag == null
                    ? AuthMigrationFlags.factory.createBooleanFlag(11, "45801296", true) : cachedGaiaIdFlag);
            int gaiaIdFlagVersion = gaiaIdFlag.c;
            boolean b;
            if (gaiaIdFlagVersion != -1 && gaiaIdFlagVersion >= gaiaIdFlag.d.b) {
                b = gaiaIdFlag.b;
            } else {
                Object value = gaiaIdFlag.ef(gaiaIdFlag, null);
                value.getClass();
                b = (Boolean) value;
            }
            // Slot 11, default true, builds the request from the account id. Otherwise the account
            // is matched by name against the proxy's own account list, which costs one more
            // blocking proxy call.
            TokenRequestBuilder newTokenRequest = b ? AuthRequestHelper.newTokenRequest(gaiaId, scope, extras) : AuthRequestHelper.newAccountTokenRequest(account, scope, proxyService, extras);
            String token = ((GetTokenResponse) TaskAwaiter.await(proxyService.getToken(newTokenRequest.build()))).a;
            return token;
        } catch (ExecutionException e) {
            AuthRequestHelper.handleTokenException(e);
            String str = AuthKeys.CLIENT_KEY;
            AccountAuthUtil.checkAccount(account);
            return AccountAuthUtil.getTokenData(context, account, scope, extras).token;
        } catch (InterruptedException e2) {
            // The interrupt flag is restored, and the IOException carries no message or cause.
            Thread.currentThread().interrupt();
            throw new IOException();
        }
    }

    /**
     * Accepts only the "com.google" and "com.google.work" types; any other type throws
     * IllegalArgumentException naming the type.
     */
    public static final void validateAccountType(Account account) {
        if (!account.type.equals("com.google") && !account.type.equals("com.google.work")) {
            throw new IllegalArgumentException("Account type " + account.type + " is not supported.");
        }
    }
}
