package unnamed;

import com.google.protobuf.MessageLite;

/**
 * Outcome of splicing segments into a playback sequence or scheduling an ad break: flag tells
 * whether it succeeded; payload is the failure status message, null on success.
 */
public final class SequenceResult {
    public final boolean flag;
    public final MessageLite payload;

    public SequenceResult(boolean flag, MessageLite payload) {
        this.flag = flag;
        this.payload = payload;
    }
}
