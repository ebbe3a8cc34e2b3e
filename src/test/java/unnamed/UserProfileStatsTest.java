package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Profile day totals: period 0 sums today alone, period 1 the last seven days and any other
 * period all twenty-eight days kept.
 */
public class UserProfileStatsTest {

    @Test
    public void thePeriodPicksHowManyLeadingDaysAreSummed() {
        int[] days = new int[28];
        for (int i = 0; i < days.length; i++) {
            days[i] = 1 << Math.min(i, 10);
        }
        assertEquals(1, UserProfileStats.sumDays(days, 0));
        assertEquals(127, UserProfileStats.sumDays(days, 1));
        int all = 0;
        for (int d : days) {
            all += d;
        }
        assertEquals(all, UserProfileStats.sumDays(days, 2));
        assertEquals(all, UserProfileStats.sumDays(days, 5));
    }
}
