/*
 * Base for a namespace-bound channel. It generates request ids and sends text messages through a
 * ChannelSink that must be assigned to sink before either call. Without a sink, both methods log
 * an error and do nothing useful.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

public class MessageSinkBase {
    public ChannelSink sink;
    public final String namespace;
    public final LogTag logger;

    protected MessageSinkBase(String namespace, String tag) {
        // The namespace goes through CastPatterns.checkNamespace before it is stored.
        CastPatterns.checkNamespace(namespace);
        this.namespace = namespace;
        this.logger = new LogTag(tag, null);
    }

    public final long generateRequestId() {
        // Without a sink the id is 0, so a caller cannot tell it apart from a real request id.
        if (this.sink == null) {
            LogTag logTag = this.logger;
            Log.e(logTag.tag, logTag.format("Attempt to generate requestId without a sink"));
            return 0;
        }
        return this.sink.nextRequestId();
    }

    public final void sendTextMessage(String message, long requestId) {
        Build.TYPE.equals("user");
        // A message sent before a sink is attached is logged and discarded, not queued.
        if (this.sink == null) {
            LogTag logTag = this.logger;
            Log.e(logTag.tag, logTag.format("Attempt to send text message without a sink"));
            return;
        }
        this.sink.sendMessage(this.namespace, message, requestId);
    }
}
