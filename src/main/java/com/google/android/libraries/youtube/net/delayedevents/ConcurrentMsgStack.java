/*
 * Batches messages on a lock-free stack held in an AtomicReference and hands them, oldest first,
 * to one consumer running on a ScheduledExecutorService. Each push links the new node onto the old
 * top and stores on the new top the earliest absolute time the whole stack must be consumed, so a
 * timer is requested only when that time moves earlier. A run swaps the top for a busy sentinel,
 * delivers the detached chain, then through releaseOrConsumeMore either takes nodes that arrived
 * meanwhile or clears the busy mark and reschedules. Delivery begins only after start pushes the
 * consumer, and shutdown pushes a marker that rejects later pushes and wakes waiters once drained.
 */
package com.google.android.libraries.youtube.net.delayedevents;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import unnamed.TaskWrapper;
import unnamed.TimeSource;

final class ConcurrentMsgStack implements Runnable
{
    /**
     * Exclusive upper bound for minSleepMs; below it, START (-1000002) stays more than minSleepMs
     * under AWAIT_START (-1) and SHUTDOWN stays more than minSleepMs under START, so wireUp lets
     * each marker move the consume time earlier.
     */
    static final long MAX_MINSLEEP_MS = 1000000L;
    /**
     * Never pulls the consume time earlier, because wireUp keeps it at Long.MAX_VALUE instead of
     * adding now, unless the stack is already at maxStackSize.
     */
    public static final long CONSUME_WHENEVER = Long.MAX_VALUE;
    public static final long CONSUME_IMMEDIATELY = 0L;
    static final long CONSUME_START = -1000002L;
    /**
     * Consume time of the initial sentinel; ordinary messages pushed before start inherit -1 and
     * request no timer.
     */
    static final long CONSUME_AWAIT_START = -1L;
    static final long CONSUME_SHUTDOWN = -2000003L;
    /**
     * Slack that consumeAndMarkBusy allows for a timer firing slightly early; minSleepMs must
     * exceed it.
     */
    static final long SPURIOUS_MS = 5L;
    private final TimeSource clock;
    private final ScheduledExecutorService backgroundExecutor;
    private final Executor uiExecutor;
    /**
     * Counts runs that found the stack busy or not yet due.
     */
    private final AtomicLong busyOrSpuriousCount;
    final long minSleepMs;
    final long maxSleepMs;
    final long maxStackSize;
    private final AtomicReference top;
    /**
     * Set by run from the first StartMessage it sees; until then taken batches are released
     * without delivery.
     */
    Consumer callback;
    /**
     * These counters change only inside run, and the busy mark lets only one run past
     * consumeAndMarkBusy at a time.
     */
    private long callbackCount;
    private long consumptionCount;
    private long messageCount;
    /**
     * Set under this object's monitor once the shutdown marker has been drained; shutdown waits on
     * it.
     */
    private volatile boolean allMessagesConsumedAndShutdown;
    
    BaseMessage getHead() {
        return (BaseMessage)this.top.get();
    }
    
    public ConcurrentMsgStack(final TimeSource clock, final ScheduledExecutorService backgroundExecutor, final Executor uiExecutor, final long minSleepMs, final long maxSleepMs, final long maxStackSize) {
        // minSleepMs must lie strictly between SPURIOUS_MS and MAX_MINSLEEP_MS, e.g. 6 to 999999.
        final boolean b = minSleepMs > 5L && minSleepMs < 1000000L;
        if (!b) {
            throw new IllegalArgumentException();
        }
        this.clock = clock;
        this.backgroundExecutor = backgroundExecutor;
        this.uiExecutor = uiExecutor;
        this.minSleepMs = minSleepMs;
        this.maxSleepMs = maxSleepMs;
        // A non-positive maxStackSize means no size limit.
        this.maxStackSize = ((maxStackSize <= 0L) ? Long.MAX_VALUE : maxStackSize);
        this.busyOrSpuriousCount = new AtomicLong();
        // Initial top: a non-busy sentinel with consume time -1, stack size 0 and no next node.
        this.top = new AtomicReference(wireUpSentinel(new ConcurrentMsgStack$InternalMessage(-1L)));
    }
    
    /**
     * Checking the top alone suffices: the shutdown time is the lowest any push can set, and
     * createBusySentinel carries it over.
     */
    static boolean stackContainsShutdownMsg(final BaseMessage m) {
        return m.getMinConsumeTimeMs() == -2000003L;
    }
    
    static boolean stackIsBusy(final BaseMessage m) {
        return m.isBusy();
    }
    
    /**
     * The sentinel's delay is used as an absolute consume time rather than being added to now.
     */
    static BaseMessage wireUpSentinel(final BaseMessage newSentinel) {
        newSentinel.setMinConsumeTimeMs(newSentinel.getConsumeDelayMs());
        return newSentinel;
    }
    
    /**
     * Returns the old top and installs a busy sentinel with no next node, detaching the whole
     * chain; returns null when another run holds the stack or the top is not due within
     * SPURIOUS_MS, and retries if a push lands between read and CAS.
     */
    public BaseMessage consumeAndMarkBusy() {
        final long spuriousAt = this.now() + 5L;
        while (true) {
            final BaseMessage oldStack = (BaseMessage)this.top.get();
            if (stackIsBusy(oldStack) || oldStack.getMinConsumeTimeMs() > spuriousAt) {
                return null;
            }
            if (this.top.compareAndSet(oldStack, this.createBusySentinel(oldStack))) {
                return oldStack;
            }
            continue;
        }
    }
    
    public BaseMessage createBusySentinel(final BaseMessage oldStack) {
        // A fresh empty stack gets Long.MAX_VALUE so a normal push moves its time earlier; the
        // shutdown time is kept so pushes stay refused.
        final long minConsumeTimeMs = stackContainsShutdownMsg(oldStack) ? -2000003L : Long.MAX_VALUE;
        final BaseMessage newSentinel = new ConcurrentMsgStack$InternalMessage(minConsumeTimeMs);
        wireUpSentinel(newSentinel);
        newSentinel.setBusy(true);
        return newSentinel;
    }
    
    public boolean enqueue(final BaseMessage m) {
        // Negative delays are reserved for the start, await and shutdown markers.
        if (m.getConsumeDelayMs() < 0L) {
            throw new IllegalStateException();
        }
        return this.enqueueInternal(m);
    }
    
    public boolean enqueueInternal(final BaseMessage m) {
        // Returns false once the top carries the shutdown time. The new node inherits the busy
        // flag, and a timer is requested only if it moved the consume time earlier and no run
        // holds the stack, because a busy run picks up new nodes in releaseOrConsumeMore.
        while (true) {
            final BaseMessage oldStack = (BaseMessage)this.top.get();
            if (stackContainsShutdownMsg(oldStack)) {
                break;
            }
            // Redone on each retry because it reads the current top's time and size.
            final boolean needsScheduling = this.wireUp(m, oldStack, oldStack.isBusy());
            if (!this.top.compareAndSet(oldStack, m)) {
                continue;
            }
            if (needsScheduling && !stackIsBusy(m)) {
                this.schedule(m);
            }
            return true;
        }
        return false;
    }
    
    public void forceConsumption() {
        // A zero-delay node is due now and is dropped before delivery; before start it requests no
        // timer, since now is not below -1 minus minSleepMs.
        this.enqueueInternal(new ConcurrentMsgStack$InternalMessage(0L));
    }
    
    public long getBusyOrSpuriousCount() {
        return this.busyOrSpuriousCount.get();
    }
    
    public long now() {
        return this.clock.millis();
    }
    
    // Takes more due messages if there are any; otherwise releases the busy mark and reschedules if needed.
    public BaseMessage releaseOrConsumeMore() {
        // Nodes count as due within minSleepMs of now, a wider window than SPURIOUS_MS, so the run
        // drains them instead of arming a near timer.
        while (true) {
            final BaseMessage currentTop = (BaseMessage)this.top.get();
            if (currentTop.getNext() == null || currentTop.getMinConsumeTimeMs() >= this.now() + this.minSleepMs) {
                // On shutdown the waiters are released and the busy sentinel stays on top, so no
                // further run proceeds.
                if (stackContainsShutdownMsg(currentTop)) {
                    synchronized (this) {
                        this.allMessagesConsumedAndShutdown = true;
                        this.notifyAll();
                    }
                    return null;
                }
                // Otherwise a non-busy node is pushed over the current top, inheriting its consume
                // time, which clears the busy mark.
                final BaseMessage nextTop = new ConcurrentMsgStack$InternalMessage(Long.MAX_VALUE);
                this.wireUp(nextTop, currentTop, false);
                if (!this.top.compareAndSet(currentTop, nextTop)) {
                    continue;
                }
                // A time other than Long.MAX_VALUE means undelivered nodes remain and nothing else
                // will arm a timer for them.
                if (nextTop.getMinConsumeTimeMs() != Long.MAX_VALUE) {
                    this.schedule(nextTop);
                }
                return null;
            }
            else {
                // Due nodes are detached behind a new busy sentinel and returned for another pass
                // of run's loop.
                if (this.top.compareAndSet(currentTop, this.createBusySentinel(currentTop))) {
                    return currentTop;
                }
                continue;
            }
        }
    }
    
    // Reverses the stack into arrival order and drops internal sentinel messages.
    public BaseMessage reverseAndCleanStack(BaseMessage m) {
        BaseMessage ret;
        BaseMessage next;
        // Each node is moved onto ret, so a chain C→B→A comes out as A→B→C; StartMessage and
        // ShutdownMessage nodes stay in the result and count toward messageCount.
        for (ret = null; m != null; m = next) {
            next = m.getNext();
            if (!(m instanceof ConcurrentMsgStack$InternalMessage)) {
                ++this.messageCount;
                m.setNext(ret);
                ret = m;
            }
        }
        return ret;
    }
    
    @Override
    public void run() {
        final BaseMessage msgStack = this.consumeAndMarkBusy();
        // Null means another run owns the stack or the timer fired too early; the event is only
        // counted.
        if (msgStack == null) {
            this.busyOrSpuriousCount.incrementAndGet();
            return;
        }
        ++this.consumptionCount;
        BaseMessage cursor = msgStack;
        while (true) {
            if (this.callback == null) {
                // Scans the current batch for the first StartMessage.
                for (BaseMessage node = cursor; this.callback == null && node != null; node = node.getNext()) {
                    if (node instanceof ConcurrentMsgStack$StartMessage) {
                        this.callback = ((ConcurrentMsgStack$StartMessage)node).callback;
                    }
                }
            }
            final Consumer currentCallback = this.callback;
            if (currentCallback != null) {
                ++this.callbackCount;
                try {
                    currentCallback.accept(this.reverseAndCleanStack(cursor));
                }
                catch (RuntimeException exception) {
                    this.uiExecutor.execute(TaskWrapper.wrap(() -> {
                        throw exception;
                    }));
                }
            }
            // Loops while nodes that arrived during delivery are already due.
            cursor = this.releaseOrConsumeMore();
            if (cursor == null) {
                break;
            }
        }
    }
    
    public void schedule(final BaseMessage msgStack) {
        // Clamps the wait to 0..maxSleepMs: a time 30000 ms ahead with maxSleepMs 10000 waits
        // 10000 ms, and a past or marker time runs at once.
        long timerDelayMs = msgStack.getMinConsumeTimeMs() - this.now();
        final long maxTimerDelayMs = this.maxSleepMs;
        if (timerDelayMs < 0L) {
            timerDelayMs = 0L;
        }
        else if (timerDelayMs > maxTimerDelayMs) {
            timerDelayMs = maxTimerDelayMs;
        }
        this.backgroundExecutor.schedule(this, timerDelayMs, TimeUnit.MILLISECONDS);
    }
    
    // A wait of 0 ms waits until shutdown completes.
    public boolean shutdown(final long maxWaitMs) {
        // Fast path once drained; pushing another marker would fail anyway.
        if (this.allMessagesConsumedAndShutdown) {
            return true;
        }
        // The result is ignored: a repeat call finds the marker already present and just waits.
        this.enqueueInternal(new ConcurrentMsgStack$ShutdownMessage());
        // Testing the flag and waiting under the monitor that releaseOrConsumeMore notifies on
        // means the wake-up cannot be missed.
        synchronized (this) {
            long now = this.now();
            final long deadline = now + maxWaitMs;
            // With maxWaitMs 0 the loop waits without a deadline, since wait(0) has no timeout;
            // with maxWaitMs 200 it waits in slices of the time left.
            while (!this.allMessagesConsumedAndShutdown && (maxWaitMs == 0L || now < deadline)) {
                final long remainingMs = (maxWaitMs == 0L) ? 0L : (deadline - now);
                try {
                    this.wait(remainingMs);
                }
                catch (InterruptedException e) {
                    // Restores the interrupt status and returns the current flag, which may be
                    // false.
                    Thread.currentThread().interrupt();
                    break;
                }
                now = this.now();
            }
        }
        return this.allMessagesConsumedAndShutdown;
    }
    
    public boolean start(final Consumer callback) {
        // Returns false if shutdown was requested; the marker's -1000002 time drops far below -1,
        // so a run is scheduled at once unless the stack is busy.
        return this.enqueueInternal(new ConcurrentMsgStack$StartMessage(callback));
    }
    
    // Links newMessage on top of oldMessage; returns true when the consume time moved earlier.
    public boolean wireUp(final BaseMessage newMessage, final BaseMessage oldMessage, final boolean busy) {
        final long now = this.now();
        // Non-negative delays become now plus delay; the negative markers and Long.MAX_VALUE stand
        // as they are, because delay+1 is not positive for them (MAX_VALUE+1 overflows). At now
        // 1000, delay 200 gives 1200 and delay -1 gives -1.
        final long candidatePushScheduled = newMessage.getConsumeDelayMs() + ((newMessage.getConsumeDelayMs() + 1L > 0L) ? now : 0L);
        // Once the old stack holds maxStackSize nodes, a future time is replaced by now so the
        // full stack is consumed at once.
        final long minConsumeTimeMs = (oldMessage.getStackSize() < this.maxStackSize || candidatePushScheduled <= now) ? candidatePushScheduled : now;
        // The time moves only if earlier by more than minSleepMs: with old time 10000 and
        // minSleepMs 50, 9900 is taken and returns true, while 9960 keeps 10000 and returns false.
        final boolean push = minConsumeTimeMs < oldMessage.getMinConsumeTimeMs() - this.minSleepMs;
        newMessage.setMinConsumeTimeMs(push ? minConsumeTimeMs : oldMessage.getMinConsumeTimeMs());
        newMessage.setBusy(busy);
        newMessage.setNext(oldMessage);
        // Counts the nodes above the bottom sentinel, internal nodes included.
        newMessage.setStackSize(oldMessage.getStackSize() + 1L);
        return push;
    }
    
    public long getCallbackCount() {
        return this.callbackCount;
    }
    
    public long getConsumptionCount() {
        return this.consumptionCount;
    }
    
    public long getMessageCount() {
        return this.messageCount;
    }
}
