/*
 * Forms one node of the linked stack that ConcurrentMsgStack pushes and detaches; the delay is
 * fixed at construction, while the link, stack size, consume time and busy flag are set by that
 * class through chaining setters that return this.
 */
package com.google.android.libraries.youtube.net.delayedevents;

public class BaseMessage
{
    private final long consumeDelayMs;
    private BaseMessage next;
    private long stackSize;
    /**
     * On the top node this is the absolute earliest time the whole stack must be consumed, or one
     * of the negative marker values.
     */
    private long minConsumeTimeMs;
    private boolean busy;
    
    public BaseMessage(final long consumeDelayMs) {
        this.consumeDelayMs = consumeDelayMs;
    }
    
    final long getConsumeDelayMs() {
        return this.consumeDelayMs;
    }
    
    final long getMinConsumeTimeMs() {
        return this.minConsumeTimeMs;
    }
    
    final BaseMessage getNext() {
        return this.next;
    }
    
    final long getStackSize() {
        return this.stackSize;
    }
    
    final boolean isBusy() {
        return this.busy;
    }
    
    final BaseMessage setBusy(final boolean busy) {
        this.busy = busy;
        return this;
    }
    
    final BaseMessage setMinConsumeTimeMs(final long minConsumeTimeMs) {
        this.minConsumeTimeMs = minConsumeTimeMs;
        return this;
    }
    
    final BaseMessage setNext(final BaseMessage next) {
        this.next = next;
        return this;
    }
    
    final BaseMessage setStackSize(final long stackSize) {
        this.stackSize = stackSize;
        return this;
    }
}
