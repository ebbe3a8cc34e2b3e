/*
 * Tracks timed dispatch tasks and counts them into a stats record. recordTask queues a task only
 * while stats is set, widening deadline and narrowing earliestDeadline around the call time; with
 * stats unset it only bumps pendingCount or droppedCount. reportTasks counts every queued task
 * under its type and the given reason code, fires each task's timer, then empties the queue and
 * resets both deadlines. flushDispatch is triggered by a queued type-4 task and by a reason-6
 * report, and only acts while lastFlushTime is positive.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Provider;

final class DispatchStats {
    /**
     * Tasks queued by recordTask, in arrival order, until reportTasks fires and clears them.
     */
    private final List tasks;
    /**
     * Latest end time since the last report; it starts at 0 and reportTasks resets it to 0, so the
     * first max in recordTask takes the new value.
     */
    public long deadline;
    /**
     * Earliest start time since the last report; it starts at Long.MAX_VALUE, which reportTasks
     * restores, so the first min in recordTask takes the new value.
     */
    public long earliestDeadline;
    public int flushCount = 0;
    public final Provider loggerProvider;
    public ConfigSnapshot config;
    public StatsCounters stats;
    /**
     * Counts tasks of any type other than 4 offered while stats was null; such tasks are not
     * queued.
     */
    public int pendingCount;
    /**
     * Counts type-4 tasks offered while stats was null; these are not queued either.
     */
    public int droppedCount;
    /**
     * flushDispatch acts only when this is above zero and sets it back to 0, so a repeat call
     * without a new positive value does nothing.
     */
    public long lastFlushTime;

    public DispatchStats(Provider loggerProvider) {
        this.loggerProvider = loggerProvider;
        this.tasks = new ArrayList();
        this.earliestDeadline = Long.MAX_VALUE;
    }

    final void flushDispatch() {
        if (this.lastFlushTime > 0) {
            String tag = StoreConstants.TAG;
            StatsBuilder statsBuilder = this.stats.builder;
            // The count is read before copyOnWrite and written into the record fetched again after
            // it, so the increment lands on the instance the builder holds after the copy; every
            // counter update below follows this pattern.
            int dispatches = ((StatsRecord) statsBuilder.instance).dispatchAllCount;
            statsBuilder.copyOnWrite();
            StatsRecord dispatchRecord = (StatsRecord) statsBuilder.instance;
            dispatchRecord.bitField4 |= 0x1000;
            dispatchRecord.dispatchAllCount = dispatches + 1;
            this.lastFlushTime = 0L;
            this.flushCount = 0;
            ((TaskScheduler) this.loggerProvider.get()).schedule("des_dispatch_all_task");
        }
    }

    final void recordTask(TimedDispatchTask task, long now) {
        int type = task.type;
        // code is type minus one, so code 3 means type 4.
        int code = type - 1;
        if (this.stats != null) {
            String tag = StoreConstants.TAG;
            this.tasks.add(task);
            // The type-4 task is queued first and then calls flushDispatch, which reads
            // this.stats; stats is non-null on this branch.
            if (type == 4) {
                this.flushDispatch();
            }
            // Each task pushes deadline to at least now plus a window: config's windowMs, windowMs
            // plus 7000 for type 2, or a fixed 120000 for type 4. Example: windowMs 5000, now
            // 1000, type 2 gives a deadline of at least 13000 and an earliestDeadline of at most
            // 8000; type 4 at the same now gives at least 121000 and at most 1000.
            long deadlineMs = ((PageConfig) this.config).windowMs;
            long offset;
            if (type == 2) {
                offset = 7000L;
                deadlineMs += 7000L;
            } else {
                offset = 0L;
                if (type == 4) {
                    deadlineMs = 120000L;
                }
            }
            this.deadline = Math.max(this.deadline, deadlineMs + now);
            this.earliestDeadline = Math.min(this.earliestDeadline, now + offset);
            StatsCounters statsCounters = this.stats;
            // Type 4 is counted in type4TaskCount, every other type in otherTypeTaskCount.
            if (code != 3) {
                StatsBuilder statsBuilder = statsCounters.builder;
                int recordedCount = ((StatsRecord) statsBuilder.instance).otherTypeTaskCount;
                statsBuilder.copyOnWrite();
                StatsRecord statsRecord = (StatsRecord) statsBuilder.instance;
                statsRecord.bitField4 |= 0x80000;
                statsRecord.otherTypeTaskCount = recordedCount + 1;
            } else {
                StatsBuilder statsBuilder = statsCounters.builder;
                int type4Count = ((StatsRecord) statsBuilder.instance).type4TaskCount;
                statsBuilder.copyOnWrite();
                StatsRecord statsRecord = (StatsRecord) statsBuilder.instance;
                statsRecord.bitField4 |= 0x2000;
                statsRecord.type4TaskCount = type4Count + 1;
            }
        } else if (code != 3) {
            this.pendingCount++;
        } else {
            this.droppedCount++;
        }
    }

    /**
     * i is the reason code. Only 2, 4, 5 and 6 touch a counter, chosen separately for type-4 and
     * other tasks; any other value still fires each timer without counting. Example: i 4 on a
     * type-4 task gives i3 3 and increments type4Reason4Count.
     */
    final void reportTasks(int i) {
        String tag = StoreConstants.TAG;
        // Reason 6 runs the pending dispatch-all before the tasks are reported.
        if (i == 6) {
            this.flushDispatch();
        }
        List list = this.tasks;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            int i3 = i - 1;
            TimedDispatchTask task = (TimedDispatchTask) it.next();
            if (task.type == 4) {
                if (i3 != 1) {
                    if (i3 != 3) {
                        if (i3 != 4) {
                            if (i3 == 5) {
                                StatsBuilder statsBuilder = this.stats.builder;
                                int k = ((StatsRecord) statsBuilder.instance).type4Reason6Count;
                                statsBuilder.copyOnWrite();
                                StatsRecord statsRecord = (StatsRecord) statsBuilder.instance;
                                statsRecord.bitField4 |= 0x4000;
                                statsRecord.type4Reason6Count = k + 1;
                            }
                        } else {
                            StatsBuilder statsBuilder = this.stats.builder;
                            int k = ((StatsRecord) statsBuilder.instance).type4Reason5Count;
                            statsBuilder.copyOnWrite();
                            StatsRecord statsRecord = (StatsRecord) statsBuilder.instance;
                            statsRecord.bitField4 |= 0x40000;
                            statsRecord.type4Reason5Count = k + 1;
                        }
                    } else {
                        StatsBuilder statsBuilder = this.stats.builder;
                        int k = ((StatsRecord) statsBuilder.instance).type4Reason4Count;
                        statsBuilder.copyOnWrite();
                        StatsRecord statsRecord = (StatsRecord) statsBuilder.instance;
                        statsRecord.bitField4 |= 0x20000;
                        statsRecord.type4Reason4Count = k + 1;
                    }
                } else {
                    StatsBuilder statsBuilder = this.stats.builder;
                    int k = ((StatsRecord) statsBuilder.instance).type4Reason2Count;
                    statsBuilder.copyOnWrite();
                    StatsRecord statsRecord = (StatsRecord) statsBuilder.instance;
                    statsRecord.bitField4 |= 0x8000;
                    statsRecord.type4Reason2Count = k + 1;
                }
            } else if (i3 != 1) {
                if (i3 != 3) {
                    if (i3 != 4) {
                        if (i3 == 5) {
                            StatsBuilder statsBuilder = this.stats.builder;
                            int k = ((StatsRecord) statsBuilder.instance).otherTypeReason6Count;
                            statsBuilder.copyOnWrite();
                            StatsRecord statsRecord = (StatsRecord) statsBuilder.instance;
                            statsRecord.bitField4 |= 0x100000;
                            statsRecord.otherTypeReason6Count = k + 1;
                        }
                    } else {
                        StatsBuilder statsBuilder = this.stats.builder;
                        int k = ((StatsRecord) statsBuilder.instance).otherTypeReason5Count;
                        statsBuilder.copyOnWrite();
                        StatsRecord statsRecord = (StatsRecord) statsBuilder.instance;
                        statsRecord.bitField4 |= 0x1000000;
                        statsRecord.otherTypeReason5Count = k + 1;
                    }
                } else {
                    StatsBuilder statsBuilder = this.stats.builder;
                    int k = ((StatsRecord) statsBuilder.instance).otherTypeReason4Count;
                    statsBuilder.copyOnWrite();
                    StatsRecord statsRecord = (StatsRecord) statsBuilder.instance;
                    statsRecord.bitField4 |= 0x800000;
                    statsRecord.otherTypeReason4Count = k + 1;
                }
            } else {
                StatsBuilder statsBuilder = this.stats.builder;
                int k = ((StatsRecord) statsBuilder.instance).otherTypeReason2Count;
                statsBuilder.copyOnWrite();
                StatsRecord statsRecord = (StatsRecord) statsBuilder.instance;
                statsRecord.bitField4 |= 0x200000;
                statsRecord.otherTypeReason2Count = k + 1;
            }
            // The timer fires for every queued task, whether or not its reason was counted.
            task.timer.fire();
        }
        // Emptying the queue and resetting both deadlines returns the tracker to the state the
        // constructor leaves it in.
        list.clear();
        this.deadline = 0L;
        this.earliestDeadline = Long.MAX_VALUE;
    }
}
