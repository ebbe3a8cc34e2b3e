/*
 * Produces a DialOptionsBuilder preloaded with a default for every property, so a caller changes
 * only what it needs before calling build. createDialOptions fills a new SettingsBuilderImpl field
 * by field. Entry lists are copied from the empty flag list and set or from the Settings default
 * and extra entries. Numbers start at zero except a few longs, and most booleans start false.
 * Between groups of assignments it ORs bits into setMaskLow and setMaskHigh and finally sets
 * setMaskExtra. The static block assigns defaultFlags zero.
 */
package unnamed;

public final class DialOptionsFactory {
    public static final int defaultFlags;

    static {
        // Reading Settings.DEFAULT_ENTRIES makes the JVM initialize Settings, if it isn't already,
        // as part of initializing this class.
        ErrorMapper defaultEntries = Settings.DEFAULT_ENTRIES;
        defaultFlags = 0;
    }

    public static DialOptionsBuilder createDialOptions() {
        // A new builder on each call, so changes one caller makes never reach another caller's
        // builder.
        SettingsBuilderImpl builder = new SettingsBuilderImpl();
        ErrorMapper maybeNoDrmNoHd = EmptyFlagList.EMPTY;
        // The same empty list seeds firstEntries, sixthEntries and seventhEntries.
        builder.firstEntries = ErrorMapper.copyOf(maybeNoDrmNoHd);
        EmptyFlagSet dialDelayedRetryConnectThrottleList = EmptyFlagSet.EMPTY;
        builder.secondEntries = FlagSet.copyOf(dialDelayedRetryConnectThrottleList);
        builder.firstInt = 0;
        // The set masks record which properties have been given a value.
        builder.setMaskLow |= 0x80000;
        // EMPTY is a static constant, so this only throws if EmptyFlagSet.EMPTY itself is null;
        // the message names the property being set.
        if (dialDelayedRetryConnectThrottleList == null) {
            throw new NullPointerException("Null dialDelayedRetryDisconnectReasonList");
        }
        builder.dialDelayedRetryDisconnectReasonList = dialDelayedRetryConnectThrottleList;
        builder.thirdEntries = ErrorMapper.copyOf(Settings.DEFAULT_ENTRIES);
        builder.secondInt = 0;
        // Each mask is read into a local before a run of field assignments and written back
        // afterwards with new bits ORed in; nothing in between writes that same mask, so the
        // result equals ORing in place.
        int flags = builder.setMaskLow;
        builder.firstFlag = false;
        int flagsHigh = builder.setMaskHigh;
        builder.secondFlag = false;
        builder.thirdFlag = false;
        builder.fourthFlag = false;
        builder.fifthFlag = false;
        builder.sixthFlag = false;
        builder.seventhFlag = false;
        // 0x198 sets bits 3, 4, 7 and 8 of setMaskHigh.
        builder.setMaskHigh = flagsHigh | 0x198;
        builder.eighthFlag = false;
        builder.ninthFlag = false;
        builder.tenthFlag = false;
        builder.eleventhFlag = false;
        builder.twelfthFlag = false;
        builder.thirteenthFlag = false;
        builder.fourteenthFlag = false;
        builder.fifteenthFlag = false;
        builder.sixteenthFlag = false;
        builder.seventeenthFlag = false;
        builder.eighteenthFlag = false;
        builder.nineteenthFlag = false;
        builder.twentiethFlag = false;
        builder.twentyFirstFlag = false;
        // 0xf08769db includes the sign bit, so setMaskLow turns negative as an int; it is used as
        // a bit set, not as a count.
        builder.setMaskLow = flags | 0xf08769db;
        builder.fourthEntries = ErrorMapper.copyOf(Settings.EXTRA_ENTRIES);
        builder.fifthEntries = FlagSet.copyOf(dialDelayedRetryConnectThrottleList);
        builder.thirdInt = 0;
        int flags2 = builder.setMaskLow;
        builder.twentySecondFlag = false;
        builder.fourthInt = 0;
        builder.fifthInt = 0;
        builder.sixthInt = 0;
        builder.textValue = "";
        builder.seventhInt = 0;
        builder.twentyThirdFlag = false;
        builder.firstLong = 0L;
        builder.twentyFourthFlag = false;
        builder.secondLong = 0L;
        int flagsHigh2 = builder.setMaskHigh;
        builder.eighthInt = 0;
        builder.ninthInt = 0;
        builder.tenthInt = 0;
        builder.eleventhInt = 0;
        // From a zero start the low mask ends as all ones: 0xf08769db | 0x0f709624 = 0xfff7ffff,
        // and the 0x80000 ORed first fills the one remaining gap, giving 0xffffffff.
        builder.setMaskLow = flags2 | 0xf709624;
        builder.thirdLong = 0L;
        builder.fourthLong = 0L;
        builder.decimalValue = 0.0d;
        builder.twentyFifthFlag = false;
        builder.fifthLong = 0L;
        builder.twentySixthFlag = false;
        builder.setMaskHigh = flagsHigh2 | 0x667;
        builder.sixthEntries = ErrorMapper.copyOf(maybeNoDrmNoHd);
        builder.twentySeventhFlag = false;
        builder.setMaskHigh |= 0x800;
        builder.seventhEntries = ErrorMapper.copyOf(maybeNoDrmNoHd);
        builder.twentyEighthFlag = false;
        int flagsHigh3 = builder.setMaskHigh;
        // Only twentyNinthFlag, thirtyThirdFlag and thirtyNinthFlag default to true; every other
        // flag here defaults to false.
        builder.twentyNinthFlag = true;
        builder.thirtiethFlag = false;
        builder.thirtyFirstFlag = false;
        builder.thirtySecondFlag = false;
        builder.thirtyThirdFlag = true;
        builder.thirtyFourthFlag = false;
        builder.thirtyFifthFlag = false;
        builder.thirtySixthFlag = false;
        builder.thirtySeventhFlag = false;
        builder.thirtyEighthFlag = false;
        builder.thirtyNinthFlag = true;
        // sixthLong, seventhLong and tenthLong default to 10 and eighthLong to 3; every other long
        // starts at 0.
        builder.sixthLong = 10L;
        builder.seventhLong = 10L;
        builder.fortiethFlag = false;
        builder.eighthLong = 3L;
        builder.ninthLong = 0L;
        builder.tenthLong = 10L;
        builder.fortyFirstFlag = false;
        builder.fortySecondFlag = false;
        // With 0x198 | 0x667 = 0x7ff and the 0x800 ORed just before, the low twelve bits are
        // already 0xfff, so adding 0xfffff000 makes setMaskHigh 0xffffffff from a zero start.
        builder.setMaskHigh = flagsHigh3 | 0xfffff000;
        builder.fortyThirdFlag = false;
        builder.fortyFourthFlag = false;
        builder.fortyFifthFlag = false;
        builder.fortySixthFlag = false;
        builder.fortySeventhFlag = false;
        builder.fortyEighthFlag = false;
        builder.eleventhLong = 0L;
        builder.fortyNinthFlag = false;
        builder.twelfthLong = 0L;
        builder.thirteenthLong = 0L;
        builder.fiftiethFlag = false;
        // setMaskExtra is assigned outright rather than ORed; 2047 is 0x7ff, the low eleven bits.
        builder.setMaskExtra = 2047;
        // Returned as the abstract DialOptionsBuilder; build turns it into a DialConfig.
        return builder;
    }
}
