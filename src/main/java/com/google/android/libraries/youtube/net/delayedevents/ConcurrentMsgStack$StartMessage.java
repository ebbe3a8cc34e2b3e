/*
 * Marker carrying the consumer; run adopts the first one it finds as its callback, and its delay
 * makes the stack due at once.
 */
package com.google.android.libraries.youtube.net.delayedevents;

import java.util.function.Consumer;

public final class ConcurrentMsgStack$StartMessage extends BaseMessage
{
    final Consumer callback;
    
    public ConcurrentMsgStack$StartMessage(final Consumer callback) {
        super(-1000002L);
        this.callback = callback;
    }
}
