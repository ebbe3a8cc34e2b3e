/*
 * Schedules player.handleScheduledTick for a sequence number, provided that sequence is still the
 * player's current one. run() exits early on a stale sequence. Under player.lock it then checks
 * that the player is prepared, rechecks the sequence, and schedules the tick on the player's
 * scheduler, storing the returned future in scheduledTask. The delay is 100 ms unless experiment
 * flag 45755449 is present, in which case it is the flag's long value or 0.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class ScheduleSeekRunnable implements Runnable {
    public final PlayerSession player;
    public final long sequence;
    public final long position;
    public final long delayHint;

    public ScheduleSeekRunnable(PlayerSession player, long sequence, long position, long delayHint) {
        this.player = player;
        this.sequence = sequence;
        this.position = position;
        this.delayHint = delayHint;
    }

    @Override
    public final void run() {
        PlayerSession player = this.player;
        long sequence = this.sequence;
        AtomicLong nextSequenceAtomic = player.nextSequenceNumber;
        // This unlocked check is a cheap early exit; the sequence is read again under the lock
        // because it can advance in between.
        boolean sequenceChanged = sequence != nextSequenceAtomic.get();
        if (sequenceChanged) {
            return;
        }

        long delayHint = this.delayHint;
        long fallbackDelay = 0L;
        boolean needsBackoff = delayHint > 0 && delayHint < 10000;
        if (needsBackoff) {
            int iterations = 20;
            for (int i = 0; i < iterations; i++) {
            }
        }

        Object lock = player.lock;
        // The isPrepared2 read, the sequence recheck and the scheduledTask write all happen while
        // holding player.lock, so other code locking it sees them as one step.
        synchronized (lock) {
            boolean isPrepared = player.isPrepared2;
            if (!isPrepared) {
                return;
            }
            long currentSequence = nextSequenceAtomic.get();
            boolean sequenceStillValid = sequence == currentSequence;
            if (sequenceStillValid) {
                ScheduledExecutorService scheduler = player.scheduler;
                Runnable taskRunnable = TaskWrapper.wrap(() -> player.handleScheduledTick(sequence));
                FlagValues flags = player.sessionState.flagsProvider.flags;
                
                int flagEnabled = flags.midOffset + 44;
                boolean isEnabled = flagEnabled >= 0;
                if (isEnabled) {
                    boolean enabledCheck = FlagState.state.exoplayerEnabled;
                }
                
                boolean enabled = FlagState.state.exoplayerEnabled;
                ConfigHolder configSource = flags.configSource;
                // Examples of the delay: no config source or no flag gives 100; a flag holding the
                // long 250 gives 250; a flag holding any other value case gives fallbackDelay, 0,
                // so the tick is scheduled at once.
                long delay = 100L;
                boolean hasConfig = configSource != null;
                if (hasConfig) {
                    ExperimentConfig experiments = configSource.config().experimentConfig;
                    if (experiments == null) {
                        experiments = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    experiments.getClass();
                    Long flagKey = 45755449L;
                    Object flag = experiments.flags.get(flagKey);
                    ExperimentFlag experimentFlag = (ExperimentFlag) flag;
                    if (experimentFlag == null) {
                        experimentFlag = null;
                    }
                    if (experimentFlag != null) {
                        int type = experimentFlag.valueCase;
                        // Value case 2 holds a long
                        int expectedType = 2;
                        boolean isLongFlag = type == expectedType;
                        if (isLongFlag) {
                            Object value = experimentFlag.value;
                            Long longValue = (Long) value;
                            delay = longValue.longValue();
                        } else {
                            delay = fallbackDelay;
                        }
                    }
                }
                
                // ScheduledExecutorService treats zero or negative delays as requests for
                // immediate execution, so a negative flag value also runs the tick right away.
                player.scheduledTask = scheduler.schedule(taskRunnable, delay, TimeUnit.MILLISECONDS);
            }
        }
    }
}
