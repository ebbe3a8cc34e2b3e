/*
 * Marker whose consume time, once pushed, makes the stack refuse further pushes.
 */
package com.google.android.libraries.youtube.net.delayedevents;

public final class ConcurrentMsgStack$ShutdownMessage extends BaseMessage
{
    public ConcurrentMsgStack$ShutdownMessage() {
        super(-2000003L);
    }
}
