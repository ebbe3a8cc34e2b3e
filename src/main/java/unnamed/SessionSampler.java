package unnamed;

import java.util.Map;

/**
 * Decides, per traced request, whether the request's performance events are recorded, and gives
 * the headers that carry the sampling session; isCacheable tells whether a decision may be reused.
 */
public interface SessionSampler {

    boolean isCacheable();

    Map getHeaders(AttributeMap requestAttributes);

    SampleResult getResult(TracedRequest request, int eventType);
}
