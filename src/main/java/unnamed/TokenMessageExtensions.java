package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Static holder for TokenMessage3's ContainerMessage extension, singular message field 181397422.
 */
public final class TokenMessageExtensions {
    public static final bdhp tokenExtension;

    static {
        tokenExtension = GeneratedMessageLite.newSingularGeneratedExtension(ContainerMessage.DEFAULT_INSTANCE, TokenMessage3.DEFAULT_INSTANCE, TokenMessage3.DEFAULT_INSTANCE, null, 181397422, bdkk.MESSAGE, TokenMessage3.class);
    }

    private TokenMessageExtensions() {
    }
}
