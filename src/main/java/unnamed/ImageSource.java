package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The image source message, held in field r of {@link CommandDocument} and built by
 * {@link ImageSourceBuilder}. Its field numbers appear nowhere in the tree, so its message info
 * lists no fields.
 */
public final class ImageSource extends FieldlessMessage {
    public static final ImageSource DEFAULT_INSTANCE;

    static {
        final ImageSource defaultInstance = new ImageSource();
        registerDefaultInstance(ImageSource.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ImageSource() {
    }

    @Override
    protected ImageSource defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ImageSource newInstance() {
        return new ImageSource();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ImageSourceBuilder();
    }
}
