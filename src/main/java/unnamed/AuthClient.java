/*
 * Declares the account and token operations a client offers: fetching and clearing tokens,
 * capability checks, account id lookup, and listing accounts, either all of them or for given
 * packages. Every method except getAccounts declares IOException and GoogleAuthException.
 */
package unnamed;

import com.google.android.gms.auth.GoogleAuthException;

import android.accounts.Account;
import android.os.Bundle;

import com.google.android.gms.auth.HasCapabilitiesRequest;
import com.google.android.gms.auth.TokenData;

import java.io.IOException;

public interface AuthClient {

    TokenData getToken(Account account, String scope, Bundle options) throws IOException, GoogleAuthException;

    Integer hasCapabilities(HasCapabilitiesRequest request) throws IOException, GoogleAuthException;

    void clearToken(String token) throws IOException, GoogleAuthException;

    String getAccountId(String accountName) throws IOException, GoogleAuthException;

    Account[] getAccounts();

    Account[] getAccountsForPackages(String[] packages) throws IOException, GoogleAuthException;
}
