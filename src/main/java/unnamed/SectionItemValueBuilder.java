/*
 * Proto-lite builder for CameraState, the type of SectionItemProto's field c, seeded with
 * CameraState's default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class SectionItemValueBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SectionItemValueBuilder() {
        super(CameraState.DEFAULT_INSTANCE);
    }
}
