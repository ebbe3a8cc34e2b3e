package unnamed;

import android.accounts.Account;
import android.os.Bundle;

import com.google.android.gms.auth.HasCapabilitiesRequest;
import com.google.android.gms.auth.TokenData;

import java.io.IOException;

/**
 * Token, capability and account operations. getAccounts alone declares no checked exceptions.
 */
public interface AuthClient {

    TokenData getToken(Account account, String scope, Bundle options) throws IOException, AuthException;

    Integer hasCapabilities(HasCapabilitiesRequest request) throws IOException, AuthException;

    void clearToken(String token) throws IOException, AuthException;

    String getAccountId(String accountName) throws IOException, AuthException;

    Account[] getAccounts();

    Account[] getAccountsForPackages(String[] packages) throws IOException, AuthException;
}
