/*
 * Fills a profile message from the user's usage statistics: a caster category, plus today, week
 * and 28-day totals for each of two 28-slot daily counters. The category comes from a preferences
 * override when that override parses to 0 through 4. Otherwise it is worked out from how many
 * whole days have passed since timestamps in the stored snapshot. Writing the fields also sets
 * presence bits 0x1 to 0x20 and 0x4000 in the builder.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import j$.time.Duration;
import j$.time.Instant;

import javax.inject.Provider;
import com.google.common.base.Function;

public final class ProfileFillFunction implements Function
{
    public final UserProfileStats state;
    public final ProfileSink proto;
    
    public ProfileFillFunction(final UserProfileStats state, final ProfileSink proto) {
        this.state = state;
        this.proto = proto;
    }
    
    @Override
    public final Object apply(Object input) {
        final UserProfileStats state = this.state;
        // The override is stored as a string, and an empty string means there is no override.
        final String string = state.preferences.getString("MdxCasterCategoryOverride", "");
        final Integer n = null;
        Integer n2 = null;
        final int n3 = 3;
        if (string != null && !string.isEmpty()) {
            try {
                final int int1 = Integer.parseInt(string);
                // Both -1 and values outside 0..4 leave n2 null, so the derived category is used.
                // For example "7" is ignored and "2" forces category 2.
                if (int1 != -1) {
                    if (int1 != 0 && int1 != 1 && int1 != 2 && int1 != 3 && int1 != 4) {
                        final baso tag = bate.a;
                        n2 = n;
                    }
                    else {
                        final baso tag2 = bate.a;
                        n2 = int1;
                    }
                }
            }
            catch (final NumberFormatException ex) {
                // An override that is not a number is logged with its exception and treated as no
                // override.
                LogHelper.logWithCause(PrimesLoggerHolder.singletonLogger.e().h(bate.a, "MDX.UserProfile"),
                        "Invalid caster category override value",
                        "com/google/android/libraries/youtube/mdx/user/MdxUserProfile", "getCasterCategoryOverride",
                        '\u0131', "MdxUserProfile.java", ex);
                n2 = n;
            }
        }
        else {
            n2 = null;
        }
        // Without an override, the category follows how many days ago the stored timestamps lie.
        int n4;
        if (n2 != null) {
            n4 = n2;
        }
        else {
            final ProfileStatsStore store = state.store;
            final Provider clientProvider = store.clientProvider;
            final long startMillis = ((ProfileStatsSnapshot)((SettingsStore)clientProvider.get()).blockAndGetData()).startMillis;
            // When startMillis is 0, the category comes from firstSeenMillis: 0 if it lies at most
            // 28 whole days back, otherwise 1.
            if (startMillis == 0L) {
                final long firstSeenMillis = ((ProfileStatsSnapshot)((SettingsStore)clientProvider.get()).blockAndGetData()).firstSeenMillis;
                long days;
                // A firstSeenMillis of -1 counts as zero days, so it gives category 0.
                if (firstSeenMillis == -1L) {
                    days = 0L;
                }
                else {
                    days = Duration.between(Instant.ofEpochMilli(firstSeenMillis), store.clock.instant()).toDays();
                }
                final long n5 = days;
                n4 = 1;
                if (n5 <= 28L) {
                    n4 = 0;
                }
            }
            else {
                // Duration.toDays truncates, so 7.9 days counts as 7. Up to 7 days gives 4, 8 to
                // 28 days gives 3 (n3), and more gives 2. For example, 10 days gives 3.
                final long days2 = Duration.between(Instant.ofEpochMilli(startMillis), state.clock.instant()).toDays();
                if (days2 <= 7L) {
                    n4 = 4;
                }
                else if (days2 <= 28L) {
                    n4 = n3;
                }
                else {
                    n4 = 2;
                }
            }
        }
        // sumDays mode 0 sums slot 0 only, mode 2 sums all 28 slots, and the weekly totals below
        // add slots 0 to 6 inline.
        final int[] dailyCounts = state.dailyCounts;
        ((ProfileProtoBuilder)this.proto).todayCount = UserProfileStats.sumDays(dailyCounts, 0);
        ((ProfileProtoBuilder)this.proto).presence |= 0x1;
        int sum = 0;
        for (int i = 0; i < 7; ++i) {
            sum += dailyCounts[i];
        }
        final int[] dailyOtherCounts = state.dailyOtherCounts;
        ((ProfileProtoBuilder)this.proto).weekCount = sum;
        ((ProfileProtoBuilder)this.proto).presence |= 0x2;
        ((ProfileProtoBuilder)this.proto).monthCount = UserProfileStats.sumDays(dailyCounts, 2);
        ((ProfileProtoBuilder)this.proto).presence |= 0x4;
        ((ProfileProtoBuilder)this.proto).todayOtherCount = UserProfileStats.sumDays(dailyOtherCounts, 0);
        ((ProfileProtoBuilder)this.proto).presence |= 0x8;
        int sum2 = 0;
        for (int j = 0; j < 7; ++j) {
            sum2 += dailyOtherCounts[j];
        }
        ((ProfileProtoBuilder)this.proto).weekOtherCount = sum2;
        ((ProfileProtoBuilder)this.proto).presence |= 0x10;
        ((ProfileProtoBuilder)this.proto).monthOtherCount = UserProfileStats.sumDays(dailyOtherCounts, 2);
        // presence is read once so that bits 0x20 and 0x4000 are added in one write after category
        // is stored.
        final short presence = ((ProfileProtoBuilder)this.proto).presence;
        ((ProfileProtoBuilder)this.proto).category = n4;
        ((ProfileProtoBuilder)this.proto).presence = (short)((presence | 0x20) | 0x4000);
        // The result lives in the builder's fields; the function itself returns null.
        return null;
    }
}
