/*
 * Node type used for sentinels and wake-up nodes; reverseAndCleanStack drops these before
 * delivery.
 */
package com.google.android.libraries.youtube.net.delayedevents;

public class ConcurrentMsgStack$InternalMessage extends BaseMessage
{
    public ConcurrentMsgStack$InternalMessage(final long consumeDelayMs) {
        super(consumeDelayMs);
    }
}
