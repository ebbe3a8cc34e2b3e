package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ConfigBuilder3 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ConfigBuilder3() {
        // Builds Profile2 messages, starting from its shared default instance.
        super(Profile2.DEFAULT_INSTANCE);
    }

    public ConfigBuilder3 setContext(InnertubeContext$InnerTubeContext context) {
        // copyOnWrite must come before writing instance, so the write lands on the
        // builder's own message.
        copyOnWrite();
        Profile2 profile = (Profile2) instance;
        // A null built context throws here, before the field is assigned.
        context.getClass();
        profile.c = context;
        // Has-bit 1 marks context as set; assigning the field alone does not set it.
        profile.b |= 1;
        return this;
    }
}
