package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

/**
 * The ad CTA overlay renderer carried by the renderer payload under tag 133765738. Its fields are not
 * on the wire: numbers unknown (no field numbers appear anywhere in the tree). The overlay state is
 * built from its tracking params and its visual state change triggers.
 */
public final class AdRendererProto extends FieldlessMessage {
    public static final AdRendererProto DEFAULT_INSTANCE;

    public ByteString trackingParams = ByteString.EMPTY;
    public ProtobufList visualStateChangeTriggers = emptyProtobufList();

    static {
        final AdRendererProto defaultInstance = new AdRendererProto();
        registerDefaultInstance(AdRendererProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private AdRendererProto() {
    }

    @Override
    protected AdRendererProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AdRendererProto newInstance() {
        return new AdRendererProto();
    }
}
