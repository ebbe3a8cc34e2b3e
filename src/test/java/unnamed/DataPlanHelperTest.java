package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * J122, data-plan logging: a cpid splits into its first three digits (carrier id) and the digits
 * after them (cpid index); a part that is missing or not a number reads -1.
 */
public class DataPlanHelperTest {
    @Test
    public void aCpidSplitsIntoCarrierIdAndIndexOrMinusOne() {
        assertEquals(310, DataPlanHelper.parseCarrierId("310260"));
        assertEquals(260, DataPlanHelper.parseCpidIndex("310260"));
        assertEquals(-1, DataPlanHelper.parseCpidIndex("310"));
        assertEquals(-1, DataPlanHelper.parseCarrierId("31"));
        assertEquals(-1, DataPlanHelper.parseCpidIndex("31"));
        assertEquals(-1, DataPlanHelper.parseCarrierId("3a0260"));
    }
}
