package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/**
 * J59, FlowRequest ("flow"): the step event the flow's StepSetter stores is sent with the flow id,
 * fields left null stay unset (an empty string is still sent), and a request without a flow id is
 * refused. Fetcher and identity are only stored by the constructor, so null stands for them.
 */
public class FlowRequestTest {
    @Test
    public void theStepEventAndFlowIdAreSentAndUnsetFieldsLeftOut() {
        FlowRequest request = new FlowRequest(null, null, false);
        request.flowId = "flow-1";
        request.params = "";
        SegmentEvent2 step = (SegmentEvent2) SegmentEvent2.DEFAULT_INSTANCE.newBuilderForType().build();
        new StepSetter(request).accept(step);

        request.validate();
        FlowRequestProto body = (FlowRequestProto) request.getRequestBody().build();

        assertEquals("flow", request.path);
        assertEquals("flow-1", body.flowId);
        assertSame(step, body.event);
        assertEquals(2 | 16 | 32, body.bitField);
    }

    @Test
    public void aRequestWithoutFlowIdIsRefused() {
        FlowRequest request = new FlowRequest(null, null, false);
        assertThrows(IllegalStateException.class, request::validate);
        request.flowId = "";
        assertThrows(IllegalStateException.class, request::validate);
    }
}
