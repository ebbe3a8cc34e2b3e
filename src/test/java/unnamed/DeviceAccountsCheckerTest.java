package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.Application;
import android.os.Bundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J87/J88 (notifications for the signed-in account), DeviceAccountsChecker: an account counts as on
 * the device only when the accounts provider lists its exact name; when the provider cannot be
 * reached or answers nothing, the check falls back to true.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceAccountsCheckerTest {
    static Bundle reply;

    public static class AccountsProvider extends ContentUriModelLoaderTest.NoFileProvider {
        @Override public Bundle call(String method, String arg, Bundle extras) {
            return "get_accounts".equals(method) && "com.google".equals(arg) ? reply : new Bundle();
        }
    }

    @Test
    public void matchesListedNamesAndFallsBackToTrue() {
        DeviceAccountsChecker checker = new DeviceAccountsChecker(RuntimeEnvironment.getApplication(), () -> null);
        assertTrue(checker.hasCorrespondingAccountOnDevice("someone@example.com"));

        Robolectric.buildContentProvider(AccountsProvider.class).create("com.google.android.gms.auth.accounts");
        reply = new Bundle();
        reply.putParcelableArray("accounts", new Account[] {new Account("me@example.com", "com.google")});
        assertTrue(checker.hasCorrespondingAccountOnDevice("me@example.com"));
        assertFalse(checker.hasCorrespondingAccountOnDevice("ME@example.com"));

        reply = null;
        assertTrue(checker.hasCorrespondingAccountOnDevice("other@example.com"));
    }
}
