/*
 * Heartbeat request that carries a target video id, an optional client key and sequence, and a
 * list of callbacks. validate() rejects a null or empty target id, then gives each non-null
 * callback a newly built request builder. getRequestBuilder() copies the fields that are set into
 * a fresh HeartbeatRequestProto builder and lets each non-null callback adjust it through
 * onRequestBuilt.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

import java.util.Iterator;
import java.util.List;
import com.google.protobuf.ByteString;

final class HeartbeatRequest
extends PlayerHeartbeatRequest {
    public List listeners = null;
    public String targetId;
    public String clientKey;
    /**
     * -1 marks the sequence as unset; only values of zero or more are written to the proto.
     */
    public int sequence = -1;

    protected HeartbeatRequest(Command command, Identity identity) {
        super(command, identity);
    }

    @Override
    public final void validate() {
        String string = this.targetId;
        int checkLevel = ArgumentChecks.level;
        boolean bl = string == null || string.isEmpty();
        if (bl) {
            throw new IllegalArgumentException();
        }
        if (this.listeners != null && !this.listeners.isEmpty()) {
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                HeartbeatRequestCallbacks requestListener = (HeartbeatRequestCallbacks)iterator.next();
                if (requestListener != null) {
                    // getRequestBuilder runs once for each callback, so every callback gets its
                    // own builder, already passed through all onRequestBuilt callbacks.
                    requestListener.onRequestComplete(this.getRequestBuilder());
                }
            }
        }
    }

    @Override
    public final HeartbeatRequestBuilder getRequestBuilder() {
        HeartbeatRequestBuilder builder = (HeartbeatRequestBuilder)HeartbeatRequestProto.DEFAULT_INSTANCE.createBuilder();
        String string = this.targetId;
        // A field is written only when set, and its presence bit is ORed into bitField;
        // copyOnWrite comes first so the edit lands on the builder's own instance.
        if (string != null) {
            builder.copyOnWrite();
            HeartbeatRequestProto instance = (HeartbeatRequestProto)builder.instance;
            instance.bitField |= 2;
            instance.videoId = string;
        }
        ByteString entity = this.entity;
        if (entity != null) {
            builder.copyOnWrite();
            HeartbeatRequestProto instance = (HeartbeatRequestProto)builder.instance;
            instance.bitField |= 0x40;
            instance.entity = entity;
        }
        String clientKey = this.clientKey;
        if (clientKey != null) {
            builder.copyOnWrite();
            HeartbeatRequestProto instance = (HeartbeatRequestProto)builder.instance;
            instance.bitField |= 0x10;
            instance.clientId = clientKey;
        }
        int n = this.sequence;
        // A sequence of 0 is still sent; only negative values, such as the default -1, are left
        // out.
        if (n >= 0) {
            builder.copyOnWrite();
            HeartbeatRequestProto instance = (HeartbeatRequestProto)builder.instance;
            instance.bitField |= 0x20;
            instance.sequence = n;
        }
        if (this.listeners != null && !this.listeners.isEmpty()) {
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                HeartbeatRequestCallbacks requestListener = (HeartbeatRequestCallbacks)iterator.next();
                if (requestListener == null) continue;
                requestListener.onRequestBuilt(this, builder);
            }
        }
        return builder;
    }
}
