package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of ConvolutionMatrix; all starting state comes from its DEFAULT_INSTANCE.
 */
public final class ConvolutionMatrixBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public ConvolutionMatrixBuilder() {
        super(ConvolutionMatrix.DEFAULT_INSTANCE);
    }
}
