package unnamed;

import com.google.protobuf.Internal;

/**
 * The convolution kernel message that a shader input carries (its width, height and weights are
 * what the convolution filter reads). Its fields are not known from the tree (no field numbers
 * appear anywhere), so it is written with none: callers get the class, its default instance,
 * builder and parser, and a parsed value keeps its data as unknown fields. The kernel's width,
 * height and weights are plain fields, not on the wire: numbers unknown.
 */
public final class ConvolutionMatrix extends FieldlessMessage {
    public static final ConvolutionMatrix DEFAULT_INSTANCE;
    public int width;
    public int height;
    public Internal.FloatList weights = emptyFloatList();

    static {
        final ConvolutionMatrix defaultInstance = new ConvolutionMatrix();
        registerDefaultInstance(ConvolutionMatrix.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ConvolutionMatrix() {
    }

    @Override
    protected ConvolutionMatrix defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ConvolutionMatrix newInstance() {
        return new ConvolutionMatrix();
    }
}
