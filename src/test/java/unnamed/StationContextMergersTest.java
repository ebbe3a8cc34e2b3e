package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;
import org.junit.Test;

/**
 * J10, StationVisibilityContextMerger / LiveGuideOrderContextMerger (update_station_visibility,
 * update_live_guide_order): each puts the context built from the passed context builder on the
 * request builder (presence bit 1) and returns that same builder, whose build() is the request.
 */
public class StationContextMergersTest {
    @Test
    public void bothRequestsGetTheBuiltClientContext() {
        InnertubeContext$ClientInfo client =
                (InnertubeContext$ClientInfo) InnertubeContext$ClientInfo.DEFAULT_INSTANCE.newBuilderForType().build();
        InnerTubeContextBuilder context = new InnerTubeContextBuilder().setClient(client);

        StationVisibilityBuilder visibility = new StationVisibilityBuilder();
        assertSame(visibility, new StationVisibilityContextMerger().apply(visibility, context));
        StationVisibility visibilityBody = (StationVisibility) visibility.build();
        assertSame(client, visibilityBody.context.client);
        assertEquals(1, visibilityBody.infoType);

        LiveGuideOrderPayloadBuilder order = new LiveGuideOrderPayloadBuilder();
        assertSame(order, new LiveGuideOrderContextMerger().apply(order, context));
        LiveGuideOrderPayload orderBody = (LiveGuideOrderPayload) order.build();
        assertSame(client, orderBody.context.client);
        assertEquals(1, orderBody.infoType);
    }
}
