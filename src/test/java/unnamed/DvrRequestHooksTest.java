/*
 * Builds a client info and a context holding it, then applies the start and stop body mergers to
 * fresh builders. It checks that each merger returns its builder and that the built body holds
 * that same client with b set to 1. The two extractors are then run on default renderers, which
 * carry no context, and on renderers given a context directly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;
import org.junit.Test;

/**
 * J41, the start_dvr / stop_dvr hooks: StartDvrBodyMerger and StopDvrBodyMerger put the built client
 * context on the request builder (presence bit 1) and return it; StartDvrRequestExtractor and
 * StopDvrRequestExtractor hand on the response context, or ResponseContext.DEFAULT_INSTANCE (never
 * null) when the response has none.
 */
public class DvrRequestHooksTest {
    @Test
    public void startAndStopBodiesGetTheBuiltClientContext() {
        // An empty ClientInfo built from the default instance; later checks compare it by
        // identity, so the merger must pass the very same object through.
        InnertubeContext$ClientInfo client =
                (InnertubeContext$ClientInfo) InnertubeContext$ClientInfo.DEFAULT_INSTANCE.newBuilderForType().build();
        InnerTubeContextBuilder context = new InnerTubeContextBuilder().setClient(client);

        ClientRequestBodyBuilder start = new ClientRequestBodyBuilder();
        assertSame(start, new StartDvrBodyMerger().apply(start, context));
        ClientRequestBody startBody = (ClientRequestBody) start.build();
        assertSame(client, startBody.c.client);
        // b is the presence bit field; 1 means the context field c was set.
        assertEquals(1, startBody.b);

        ClientRequestHeaderBuilder stop = new ClientRequestHeaderBuilder();
        assertSame(stop, new StopDvrBodyMerger().apply(stop, context));
        ClientRequestHeader stopBody = (ClientRequestHeader) stop.build();
        assertSame(client, stopBody.c.client);
        assertEquals(1, stopBody.b);
    }

    @Test
    public void theExtractorsFallBackToTheDefaultContext() {
        // Default renderers carry no response context, so both extractors return the shared
        // default rather than null.
        assertSame(ResponseContext.DEFAULT_INSTANCE, new StartDvrRequestExtractor().extract(SlotRenderer.defaultInstance));
        assertSame(ResponseContext.DEFAULT_INSTANCE, new StopDvrRequestExtractor().extract(ItemRenderer.defaultInstance));

        ResponseContext context = (ResponseContext) ResponseContext.DEFAULT_INSTANCE.newBuilderForType().build();
        SlotRenderer started = (SlotRenderer) new SlotRendererBuilder().build();
        // The field is set directly on the built renderer, and each extractor hands that same
        // context back unchanged.
        started.responseContext = context;
        ItemRenderer stopped = (ItemRenderer) new ItemRendererBuilder().build();
        stopped.responseContext = context;
        assertSame(context, new StartDvrRequestExtractor().extract(started));
        assertSame(context, new StopDvrRequestExtractor().extract(stopped));
    }
}
