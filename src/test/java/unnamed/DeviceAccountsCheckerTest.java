/*
 * Drives DeviceAccountsChecker against a Robolectric content provider registered at the accounts
 * authority, or against an auth provider behind flag 9. Each answer the checker can get is
 * covered: an accounts list, a null reply, a reply without a list, an auth result with accounts,
 * an auth error and an unknown result type. The static reply is the only state shared between a
 * test and the provider, and the @After hook clears the flag so its forced value does not reach
 * other tests.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.Application;
import android.os.Bundle;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import org.junit.After;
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
    /**
     * Robolectric creates the provider from its class, so the test passes the answer it wants
     * through this field and can change it between calls.
     */
    static Bundle reply;

    public static class AccountsProvider extends ContentUriModelLoaderTest.NoFileProvider {
        @Override public Bundle call(String method, String arg, Bundle extras) {
            // Only a get_accounts call for the com.google type gets the prepared reply; any other
            // call gets an empty Bundle.
            return "get_accounts".equals(method) && "com.google".equals(arg) ? reply : new Bundle();
        }
    }

    @Test
    public void matchesListedNamesAndFallsBackToTrue() {
        // The supplier yields no auth provider. Nothing is registered at the authority yet, so
        // this first check takes the fallback and answers true.
        DeviceAccountsChecker checker = new DeviceAccountsChecker(RuntimeEnvironment.getApplication(), () -> null);
        assertTrue(checker.hasCorrespondingAccountOnDevice("someone@example.com"));

        // From here on the checker's calls reach AccountsProvider under this authority.
        Robolectric.buildContentProvider(AccountsProvider.class).create("com.google.android.gms.auth.accounts");
        reply = new Bundle();
        reply.putParcelableArray("accounts", new Account[] {new Account("me@example.com", "com.google")});
        assertTrue(checker.hasCorrespondingAccountOnDevice("me@example.com"));
        // Matching is case-sensitive, so a name that differs only in case is not found.
        assertFalse(checker.hasCorrespondingAccountOnDevice("ME@example.com"));

        // A null reply takes the fallback as well, even for a name that is not listed.
        reply = null;
        assertTrue(checker.hasCorrespondingAccountOnDevice("other@example.com"));
    }

    @After
    public void resetAccountsSourceFlag() {
        // Slot 9 holds the accounts-source flag that the last test creates and forces on.
        InfrastructureFlags.flagCache.set(9, null);
    }

    @Test
    public void aReplyWithoutAnAccountsListMeansNoAccountRatherThanFallingBack() {
        // An empty Bundle with no accounts key counts as an answer listing nobody, unlike the null
        // reply above.
        Robolectric.buildContentProvider(AccountsProvider.class).create("com.google.android.gms.auth.accounts");
        reply = new Bundle();
        DeviceAccountsChecker checker = new DeviceAccountsChecker(RuntimeEnvironment.getApplication(), () -> null);
        assertFalse(checker.hasCorrespondingAccountOnDevice("me@example.com"));
    }

    @Test
    public void withTheFlagOnAccountsComeFromTheAuthResultAndOnlyItsErrorFallsBack() {
        DeviceFlag$DeviceBooleanBaseFlag flag =
                InfrastructureFlags.flagFactory.createBooleanFlag(9, "45875316", false);
        flag.b = true;
        flag.c = flag.d.b;
        // The result sits in a one-element array so the lambda below can return whatever the test
        // stores there next.
        AuthTokenResult[] result = {new StorageResultFound(List.of(new Account("me@example.com", "com.google")))};
        AuthTokenProvider auth = () -> result[0];
        DeviceAccountsChecker checker = new DeviceAccountsChecker(RuntimeEnvironment.getApplication(), () -> auth);
        assertTrue(checker.hasCorrespondingAccountOnDevice("me@example.com"));
        assertFalse(checker.hasCorrespondingAccountOnDevice("other@example.com"));

        // Only the error result type falls back to true. A found result answers strictly from its
        // list.
        result[0] = new StorageResultError(new IllegalStateException("auth manager down"));
        assertTrue(checker.hasCorrespondingAccountOnDevice("other@example.com"));

        // An anonymous subtype matches no branch of the checker's Kotlin when, which throws
        // NoWhenBranchMatchedException.
        result[0] = new AuthTokenResult() {};
        try {
            checker.hasCorrespondingAccountOnDevice("other@example.com");
            fail("an unknown result was taken as an answer");
        } catch (NoWhenBranchMatchedException expected) {
        }
    }
}
