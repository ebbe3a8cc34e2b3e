package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeDrmService$AuthorizedFormat;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * No-argument builder; all starting state comes from the imported message's DEFAULT_INSTANCE.
 */
public final class AuthorizedFormatBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public AuthorizedFormatBuilder() {
        super(InnertubeDrmService$AuthorizedFormat.DEFAULT_INSTANCE);
    }
}
