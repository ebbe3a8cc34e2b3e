package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder seeded with the AndroidCrolleyConfig default instance; callers write its instance after copyOnWrite.
 */
public final class AndroidCrolleyConfigBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {

    public AndroidCrolleyConfigBuilder() {
        super(AndroidCrolleyConfig.DEFAULT_INSTANCE);
    }
}
