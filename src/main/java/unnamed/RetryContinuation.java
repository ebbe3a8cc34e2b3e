package unnamed;

import java.io.IOException;

/**
 * Holds the state of a suspended retry call between resumes.
 */
final class RetryContinuation extends AbstractRequest {
    Object request;
    Object cacheItem;
    Object url;
    Object options;
    Object response;
    boolean notModified;
    Object resumeValue;
    int label;
    String requestKey;
    final RequestConfig config;

    public RetryContinuation(RequestConfig requestConfig, Continuation2 continuation2) {
        super(continuation2, continuation2.getContext());
        config = requestConfig;
    }

    @Override
    public final Object resume(Object result) throws IOException, CloneNotSupportedException {
        resumeValue = result;
        // The sign bit marks a resumed call. The null arguments are placeholders for the state
        // held in these fields.
        label |= (1 << 31);
        return config.retry(null, null, null, this);
    }
}
