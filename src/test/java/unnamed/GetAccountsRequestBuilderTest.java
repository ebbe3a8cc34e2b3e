package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.google.android.gms.auth.aang.GetAccountsRequest;
import org.junit.Test;

/**
 * J50, account list from Play services: the GetAccountsRequest stand-in is built for the asked
 * account type only when the type and both include flags are set; otherwise building fails and
 * names each missing property.
 */
public class GetAccountsRequestBuilderTest {
    private static String missing(int initBits, String accountType) {
        GetAccountsRequestBuilder builder = new GetAccountsRequestBuilder();
        builder.initBits = (byte) initBits;
        builder.accountType = accountType;
        try {
            builder.build();
            fail("built with initBits " + initBits + " and type " + accountType);
            return null;
        } catch (IllegalStateException e) {
            return e.getMessage();
        }
    }

    @Test
    public void buildsOnlyWhenEveryPropertyIsSet() {
        GetAccountsRequestBuilder builder = new GetAccountsRequestBuilder();
        builder.initBits = 3;
        builder.accountType = "com.google";
        GetAccountsRequest request = builder.build();
        assertEquals("com.google", request.a);
        assertNull(request.b);
        assertFalse(request.d);

        assertEquals("Missing required properties: includeTransientAccounts", missing(1, "com.google"));
        assertEquals("Missing required properties: accountType", missing(3, null));
        assertEquals("Missing required properties: accountType includeRestrictedAccounts includeTransientAccounts", missing(0, null));
    }
}
