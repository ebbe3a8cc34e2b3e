package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;
import org.junit.Test;

/**
 * J40, the share_entitlement hooks: ShareContextMerger puts the built client context on the request
 * builder (presence bit 1) and returns it; ShareEntitlementExtractor hands on the entitlement
 * context, or EntitlementContext.DEFAULT_INSTANCE (never null) for a response without one.
 */
public class ShareEntitlementHooksTest {
    @Test
    public void theRequestGetsTheBuiltClientContext() {
        InnertubeContext$ClientInfo client =
                (InnertubeContext$ClientInfo) InnertubeContext$ClientInfo.DEFAULT_INSTANCE.newBuilderForType().build();
        ShareEntitlementRequestBuilder request = new ShareEntitlementRequestBuilder();

        assertSame(request, new ShareContextMerger().apply(request, new InnerTubeContextBuilder().setClient(client)));
        ShareEntitlementRequestMessage body = (ShareEntitlementRequestMessage) request.build();
        assertSame(client, body.context.client);
        assertEquals(1, body.hasBits);
    }

    @Test
    public void theExtractorFallsBackToTheDefaultEntitlementContext() {
        ShareEntitlementExtractor extractor = new ShareEntitlementExtractor();
        assertSame(EntitlementContext.DEFAULT_INSTANCE, extractor.extract(ShareEntitlementResponseMessage.DEFAULT_INSTANCE));

        ShareEntitlementResponseMessage response = (ShareEntitlementResponseMessage)
                ShareEntitlementResponseMessage.DEFAULT_INSTANCE.newBuilderForType().build();
        EntitlementContext context = (EntitlementContext) EntitlementContext.DEFAULT_INSTANCE.newBuilderForType().build();
        response.entitlementContext = context;
        assertSame(context, extractor.extract(response));
    }
}
