package unnamed;

/**
 * Second AdRendererProto wrapper, so one map can hold two such protos.
 */
public final class AdRendererProtoValueB extends Value {
    public AdRendererProtoValueB(AdRendererProto adRendererProto) {
        super(adRendererProto);
    }
}
