package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Client freshness check (J5): the response model's value is the continuation in the response's
 * payload, none without a payload; a new continuation replaces it, anything else is ignored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClientFreshnessContinuationTest {
    @Test
    public void theValueIsThePayloadsContinuationAndOnlyAContinuationReplacesIt() {
        ClientFreshnessContinuation model = (ClientFreshnessContinuation) new ClientFreshnessWrapper().apply(CheckClientFreshnessResponse.DEFAULT_INSTANCE);
        assertNull(model.getValue());

        ContinuationData continuation = (ContinuationData) ContinuationData.DEFAULT_INSTANCE.newBuilderForType().buildPartial();
        model.setValue(continuation);
        assertSame(continuation, model.getValue());
        model.setValue("not a continuation");
        assertSame(continuation, model.getValue());

        // A payload whose oneof holds something else gives the default continuation.
        model.response.payload.contentCase = 1;
        assertSame(ContinuationData.DEFAULT_INSTANCE, model.getValue());
    }
}
