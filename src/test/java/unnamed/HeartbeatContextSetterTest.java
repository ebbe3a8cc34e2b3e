package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;
import org.junit.Test;

/**
 * J24, HeartbeatContextSetter (player/heartbeat): puts the built client context on the heartbeat
 * request builder (presence bit 1), keeps what was set before (the video id, bit 2) and returns
 * the same builder.
 */
public class HeartbeatContextSetterTest {
    @Test
    public void theHeartbeatGetsTheClientContextAndKeepsItsVideoId() {
        InnertubeContext$ClientInfo client =
                (InnertubeContext$ClientInfo) InnertubeContext$ClientInfo.DEFAULT_INSTANCE.newBuilderForType().build();
        HeartbeatRequestBuilder request = new HeartbeatRequestBuilder().setVideoId("v1");

        assertSame(request, new HeartbeatContextSetter().apply(request, new InnerTubeContextBuilder().setClient(client)));
        HeartbeatRequestProto body = (HeartbeatRequestProto) request.build();
        assertSame(client, body.context.client);
        assertEquals("v1", body.videoId);
        assertEquals(1 | 2, body.bitField);
    }
}
