/*
 * Builds the heartbeat ServiceCallFactory from the heartbeat response prototype,
 * HeartbeatContextSetter and PlayerContextExtractor. It takes its channel from the provider after
 * the RequestBinding super call.
 */
package unnamed;

public class PlayerHeartbeatService extends RequestBinding {
    public final ServiceCallFactory requestDelegate;

    public PlayerHeartbeatService(ApiaryProtoRequestFactory protoRequestFactory, ProtoFetcher protoFetcher, StreamChannel schedulerPool) {
        super(protoFetcher, schedulerPool);
        HeartbeatResponse switchOutContext = HeartbeatResponse.DEFAULT_INSTANCE;
        HeartbeatContextSetter innerTubeContextSetter = new HeartbeatContextSetter();
        PlayerContextExtractor playerContextExtractor = new PlayerContextExtractor();
        this.requestDelegate = new ServiceCallFactory(protoRequestFactory, (StreamChannel) this.provider.get(), switchOutContext, innerTubeContextSetter, playerContextExtractor);
    }

    /**
     * Leaves requestDelegate null and relies on the no-argument RequestBinding constructor.
     */
    protected PlayerHeartbeatService() {
        this.requestDelegate = null;
    }

}
