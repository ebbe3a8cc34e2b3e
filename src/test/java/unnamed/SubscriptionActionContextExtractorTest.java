/*
 * Uses identity asserts to check that the extractor returns the response's own context object
 * rather than an equal copy, and the default context for the default response.
 */
package unnamed;

import static org.junit.Assert.assertSame;

import org.junit.Test;

/**
 * J64, SubscriptionActionContextExtractor: hands on the response's context, and
 * ResponseContext.DEFAULT_INSTANCE (never null) for a response without one.
 */
public class SubscriptionActionContextExtractorTest {
    @Test
    public void itReturnsTheResponseContextOrTheDefault() {
        SubscriptionActionContextExtractor extractor = new SubscriptionActionContextExtractor();
        assertSame(ResponseContext.DEFAULT_INSTANCE, extractor.extract(SubscriptionActionResponse.DEFAULT_INSTANCE));

        SubscriptionActionResponse response =
                (SubscriptionActionResponse) SubscriptionActionResponse.DEFAULT_INSTANCE.newBuilderForType().build();
        ResponseContext context = (ResponseContext) ResponseContext.DEFAULT_INSTANCE.newBuilderForType().build();
        // The context is set directly on the field of a freshly built response, and extract must
        // hand back exactly that object.
        response.responseContext = context;
        assertSame(context, extractor.extract(response));
    }
}
