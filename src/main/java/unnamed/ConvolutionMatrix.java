package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The convolution kernel message that a shader input carries (its width, height and weights are
 * what the convolution filter reads). Its fields are not known from the tree (no field numbers
 * appear anywhere), so it is written with none: callers get the class, its default instance,
 * builder and parser, and a parsed value keeps its data as unknown fields.
 */
public final class ConvolutionMatrix extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ConvolutionMatrix DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final ConvolutionMatrix defaultInstance = new ConvolutionMatrix();
        registerDefaultInstance(ConvolutionMatrix.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ConvolutionMatrix() {
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return newMessageInfo(ConvolutionMatrix.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new ConvolutionMatrix();
            }
            case 4: {
                return new ConvolutionMatrixBuilder();
            }
            case 5: {
                return ConvolutionMatrix.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = ConvolutionMatrix.PARSER;
                if (parser == null) {
                    synchronized (ConvolutionMatrix.class) {
                        parser = ConvolutionMatrix.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(ConvolutionMatrix.DEFAULT_INSTANCE);
                            ConvolutionMatrix.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
