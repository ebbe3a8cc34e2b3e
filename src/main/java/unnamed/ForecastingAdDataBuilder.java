package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ForecastingAdData that starts from that message's default instance.
 */
public final class ForecastingAdDataBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ForecastingAdDataBuilder() {
        super(ForecastingAdData.DEFAULT_INSTANCE);
    }
}
