/*
 * Makes builders for the innertube UpdateBrowseTabNewContentAction lite protobuf message, so an
 * action can be built without editing the message's shared default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.UpdateBrowseTabNewContentActionOuterClass$UpdateBrowseTabNewContentAction;

/**
 * Builder for UpdateBrowseTabNewContentActionOuterClass.UpdateBrowseTabNewContentAction, seeded from its shared default instance.
 */
public final class UpdateBrowseTabNewContentActionBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public UpdateBrowseTabNewContentActionBuilder() {
        // Starts from that default; edits go through copy-on-write.
        super(UpdateBrowseTabNewContentActionOuterClass$UpdateBrowseTabNewContentAction.defaultInstance);
    }
}
