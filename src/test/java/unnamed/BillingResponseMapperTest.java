/*
 * Checks how BillingResponseMapper.mapResultCode turns a billing result code and a flag into a
 * failure code. The flag changes only the result for -1. Every code listed in the third test maps
 * the same under both flag values.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The purchase flow's failure codes, as the billing job reports them. */
public class BillingResponseMapperTest {
    @Test
    public void serviceUnavailableDependsOnTheFunctionalityFlag() {
        assertEquals(26, BillingResponseMapper.mapResultCode(-1, false));
        // With the flag set, -1 no longer gives 26; it gives whatever code 2 gives with the flag
        // clear.
        assertEquals(BillingResponseMapper.mapResultCode(2, false), BillingResponseMapper.mapResultCode(-1, true));
    }

    @Test
    public void userCancelAndUnknownCodesAreTold() {
        // The char literals widen to their code values, so they are compared as plain numbers
        // against the mapped int.
        assertEquals('&', BillingResponseMapper.mapResultCode(4, false));
        assertEquals('1', BillingResponseMapper.mapResultCode(12, false));
        assertEquals(1, BillingResponseMapper.mapResultCode(0, false));
        assertEquals(1, BillingResponseMapper.mapResultCode(10, true));
    }

    @Test
    public void eachBillingErrorHasItsOwnFailureCodeWhateverTheFlag() {
        int[][] codeToFailure = {{-3, 24}, {-2, 25}, {3, 28}, {5, 30}, {6, 31}, {7, 32}, {8, 50}, {11, 33}};
        for (int[] pair : codeToFailure) {
            assertEquals("code " + pair[0], pair[1], BillingResponseMapper.mapResultCode(pair[0], false));
            assertEquals("code " + pair[0], pair[1], BillingResponseMapper.mapResultCode(pair[0], true));
        }
    }
}
