/*
 * Tracks, for each of four tiers, a pending message count and a scheduled bit packed into one
 * long, and queues the service's periodic task for a tier after that tier's delay. producer and
 * consumer update a tier with a compare-and-set retry loop, then pass the replaced value to
 * maybeSchedule. maybeSchedule queues a task only when the scheduled bit goes from 0 to 1, so only
 * the call that makes that change schedules. Tier 0 runs on the realtime executor, and tiers 1 to
 * 3 share the background executor.
 */
package com.google.android.libraries.youtube.net.delayedevents;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLongArray;

import unnamed.BitFields;
import unnamed.DelayedEventFlags;
import unnamed.TierFlags;
import unnamed.TierFlagsGroup;

public class Schedules {
    // A key holds a bit field's length above its low six bits and the field's lowest bit in them.
    static final int MSG_COUNT_KEY = 1984;
    // Stored message counts are offset by this value.
    static final int MSG_COUNT_ZERO = 65536;
    /**
     * Decodes to a one-bit field at bit 31 (95 >> 6 is 1, 95 & 63 is 31). This sits just above the
     * 31-bit count field at bit 0 that MSG_COUNT_KEY gives (1984 >> 6 is 31, 1984 & 63 is 0).
     */
    static final int SCHEDULED_KEY = 95;
    /**
     * Holds one packed state per tier, indexed 0 to 3. Each starts with the count at
     * MSG_COUNT_ZERO, which means no messages, and the scheduled bit clear.
     */
    private final AtomicLongArray atomicStates;
    private final DelayedEventService des;
    private final ScheduledExecutorService[] executors;
    /**
     * The delay in milliseconds before each tier's periodic task runs, filled by configTier for
     * all four tiers in the constructor.
     */
    final int[] tierFrequencyMillisForTier;

    public Schedules(DelayedEventService delayedEventService, ScheduledExecutorService realtimeExecutor, ScheduledExecutorService backgroundExecutor, DelayedEventFlags delayedEventFlags) {
        this.des = delayedEventService;
        TierFlagsGroup tierFlagsGroup = delayedEventFlags.tierFlagsGroup;
        if (tierFlagsGroup == null) {
            tierFlagsGroup = TierFlagsGroup.DEFAULT_INSTANCE;
        }
        this.executors = new ScheduledExecutorService[]{realtimeExecutor, backgroundExecutor, backgroundExecutor, backgroundExecutor};
        this.atomicStates = new AtomicLongArray(4);
        for (int i = 0; i < 4; i++) {
            this.atomicStates.set(i, BitFields.withField(0, MSG_COUNT_KEY, (long) MSG_COUNT_ZERO));
        }
        this.tierFrequencyMillisForTier = new int[4];
        TierFlags tier3Flags = tierFlagsGroup.tier3Flags;
        if (tier3Flags == null) {
            tier3Flags = TierFlags.DEFAULT_INSTANCE;
        }
        configTier(tier3Flags, 3);
        TierFlags tier2Flags = tierFlagsGroup.tier2Flags;
        if (tier2Flags == null) {
            tier2Flags = TierFlags.DEFAULT_INSTANCE;
        }
        configTier(tier2Flags, 2);
        TierFlags tier1Flags = tierFlagsGroup.tier1Flags;
        if (tier1Flags == null) {
            tier1Flags = TierFlags.DEFAULT_INSTANCE;
        }
        configTier(tier1Flags, 1);
        TierFlags tier0Flags = tierFlagsGroup.tier0Flags;
        if (tier0Flags == null) {
            tier0Flags = TierFlags.DEFAULT_INSTANCE;
        }
        configTier(tier0Flags, 0);
    }

    /**
     * Turns frequencySeconds into the delay used by maybeSchedule: 30 seconds becomes 30000, and
     * zero or a negative value becomes Integer.MAX_VALUE.
     */
    public void configTier(TierFlags tierFlags, int tier) {
        int frequencyMillis;
        int seconds = tierFlags.frequencySeconds;
        if (seconds > 0) {
            frequencyMillis = (int) TimeUnit.SECONDS.toMillis((long) seconds);
        } else {
            frequencyMillis = Integer.MAX_VALUE;
        }
        this.tierFrequencyMillisForTier[tier] = frequencyMillis;
    }

    /**
     * Adds msgCount to the tier's count. The scheduled bit takes the value of scheduleNext.
     */
    public void consumer(int tier, int msgCount, boolean scheduleNext) {
        long currValue;
        long nextValue;
        boolean currScheduled;
        // Retries until no other thread has changed the tier between the read and the
        // compare-and-set, recomputing from the fresh value each pass.
        do {
            currValue = this.atomicStates.get(tier);
            int msgCountKey = MSG_COUNT_KEY;
            int lowBit = msgCountKey & 63;
            int lenBits = msgCountKey >> 6;
            long mask = -1;
            if (lenBits != 64) {
                mask = (1L << lenBits) - 1;
            }
            // The stored count still carries the offset, so a negative msgCount lowers it; for
            // example, stored 65539 with msgCount -3 gives 65536, which reads back as zero.
            int currMsgCount = ((int) ((currValue >> lowBit) & mask)) + msgCount;
            int scheduledKey = SCHEDULED_KEY;
            int lowBit2 = scheduledKey & 63;
            int lenBits2 = scheduledKey >> 6;
            long mask2 = -1;
            if (lenBits2 != 64) {
                mask2 = (1L << lenBits2) - 1;
            }
            boolean scheduled = true;
            if ((mask2 & (currValue >> lowBit2)) != 1) {
                if (!scheduleNext) {
                    scheduled = false;
                }
                currScheduled = scheduled;
            } else {
                currScheduled = scheduleNext;
            }
            nextValue = BitFields.withField(BitFields.withField(currValue, scheduledKey, currScheduled ? 1 : 0), msgCountKey, currMsgCount);
        } while (!this.atomicStates.compareAndSet(tier, currValue, nextValue));
        // Passes the replaced value, so a task is queued only when scheduleNext is true and the
        // bit was clear before this update.
        maybeSchedule(currScheduled ? 1 : 0, currValue, tier);
    }

    public long getAtomicStatesMsgCountValueForTest(int tier) {
        long currValue = this.atomicStates.get(tier);
        int msgCountKey = MSG_COUNT_KEY;
        int lowBit = msgCountKey & 63;
        int lenBits = msgCountKey >> 6;
        long mask = -1;
        if (lenBits != 64) {
            mask = (1L << lenBits) - 1;
        }
        // Removes the offset, so a stored 65539 reads as 3.
        return ((currValue >> lowBit) & mask) - MSG_COUNT_ZERO;
    }

    public long getAtomicStatesScheduledValueForTest(int tier) {
        long currValue = this.atomicStates.get(tier);
        int scheduledKey = SCHEDULED_KEY;
        int lowBit = scheduledKey & 63;
        int lenBits = scheduledKey >> 6;
        long mask = -1;
        if (lenBits != 64) {
            mask = (1L << lenBits) - 1;
        }
        return (currValue >> lowBit) & mask;
    }

    public String getAtomicStatesStringForTest() {
        return this.atomicStates.toString();
    }

    /**
     * Returns the array itself, so writes to it change the delays of later schedules.
     */
    int[] getTierFrequencyMillisForTier() {
        return this.tierFrequencyMillisForTier;
    }

    /**
     * nextScheduled is the bit just written and currValue is the state before the write. The
     * queued task runs periodicTask for this tier after tierFrequencyMillisForTier[tier]
     * milliseconds.
     */
    public void maybeSchedule(int nextScheduled, long currValue, int tier) {
        if (nextScheduled != 0) {
            int scheduledKey = SCHEDULED_KEY;
            int lowBit = scheduledKey & 63;
            int lenBits = scheduledKey >> 6;
            long mask = -1;
            if (lenBits != 64) {
                mask = (1L << lenBits) - 1;
            }
            // Only schedule when the tier was not already scheduled.
            if (((currValue >> lowBit) & mask) == 0) {
                this.executors[tier].schedule(() -> {
                    this.des.periodicTask(tier);
                }, (long) this.tierFrequencyMillisForTier[tier], TimeUnit.MILLISECONDS);
            }
        }
    }

    /**
     * Adds msgCount to a tier's count and sets the scheduled bit when the real count is now above
     * zero. A bit that is already set stays set, so later producers queue nothing more.
     */
    public void producer(int tier, int msgCount) {
        long currValue;
        long nextValue;
        boolean nextScheduled;
        do {
            currValue = this.atomicStates.get(tier);
            int msgCountKey = MSG_COUNT_KEY;
            int lowBit = msgCountKey & 63;
            int lenBits = msgCountKey >> 6;
            long mask = -1;
            if (lenBits != 64) {
                mask = (1L << lenBits) - 1;
            }
            int currMsgCount = ((int) ((currValue >> lowBit) & mask)) + msgCount;
            int scheduledKey = SCHEDULED_KEY;
            int lowBit2 = scheduledKey & 63;
            int lenBits2 = scheduledKey >> 6;
            long mask2 = -1;
            if (lenBits2 != 64) {
                mask2 = (1L << lenBits2) - 1;
            }
            boolean scheduled = true;
            // With the bit clear, it is set only when the offset count is above MSG_COUNT_ZERO:
            // from stored 65536, producer(tier, 2) gives 65538 and sets it, while producer(tier,
            // 0) leaves it clear.
            if (((currValue >> lowBit2) & mask2) != 1) {
                if (currMsgCount <= MSG_COUNT_ZERO) {
                    scheduled = false;
                }
            }
            nextValue = BitFields.withField(BitFields.withField(currValue, scheduledKey, scheduled ? 1 : 0), msgCountKey, currMsgCount);
            nextScheduled = scheduled;
        } while (!this.atomicStates.compareAndSet(tier, currValue, nextValue));
        maybeSchedule(nextScheduled ? 1 : 0, currValue, tier);
    }

    public void setAtomicStatesMsgCountKeyForTest(int tier, long value) {
        // Stores value plus the offset, so setting 5 writes 65541 and the count getter reads back
        // 5.
        this.atomicStates.set(tier, BitFields.withField(this.atomicStates.get(tier), MSG_COUNT_KEY, value + ((long) MSG_COUNT_ZERO)));
    }

    public void setAtomicStatesScheduledKeyForTest(int tier, long value) {
        this.atomicStates.set(tier, BitFields.withField(this.atomicStates.get(tier), SCHEDULED_KEY, value));
    }
}
