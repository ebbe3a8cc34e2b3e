package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Static holder for EmptyMessage9's ContainerMessage extension, singular message field 259760887.
 */
public final class EmptyMessageExtensions {
    public static final bdhp emptyExtension;

    static {
        emptyExtension = GeneratedMessageLite.newSingularGeneratedExtension(ContainerMessage.DEFAULT_INSTANCE, EmptyMessage9.DEFAULT_INSTANCE, EmptyMessage9.DEFAULT_INSTANCE, null, 259760887, bdkk.MESSAGE, EmptyMessage9.class);
    }

    private EmptyMessageExtensions() {
    }
}
