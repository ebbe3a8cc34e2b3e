package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import org.chromium.net.CronetException;
import org.chromium.net.NetworkException;
import org.chromium.net.RequestFinishedInfo;
import org.chromium.net.UrlResponseInfo;
import org.junit.Test;

/**
 * J119, the network request log: a request that finishes before its annotations are ready is held
 * and sent once they arrive; the record takes the Cronet finish reason and network error code in the
 * log's numbering, the first Content-Type, and the request's annotations with the holder flattened.
 */
public class RequestInfoListenerTest {
    @Test
    public void aFailedRequestIsHeldUntilAnnotatedThenRecorded() {
        List<ExecutedHttpRequestInfoBase> sent = new ArrayList<>();
        RequestFinishedManager manager = new RequestFinishedManager(sent::add, Runnable::run, null);
        manager.annotations = new AnnotationHolder();
        FinishedInfoListener listener = new FinishedInfoListener(manager, sent::add, Runnable::run,
                manager.annotations, () -> new FlagValues(null, null, null));
        manager.finishedListener = listener;

        NetworkException timedOut = new NetworkException("timed out", null) {
            @Override public int getErrorCode() { return NetworkException.ERROR_TIMED_OUT; }
            @Override public int getCronetInternalErrorCode() { return -7; }
            @Override public boolean immediatelyRetryable() { return false; }
        };
        listener.onRequestFinished(info(RequestFinishedInfo.FAILED, timedOut, Arrays.asList(manager.annotations, "tag")));
        assertTrue("sent before the annotations were ready", sent.isEmpty());

        manager.updateAnnotations(Arrays.asList("screen", "cpn"));
        assertEquals(1, sent.size());
        ExecutedHttpRequestInfoBase record = sent.get(0);
        assertEquals("https://host/path", record.getUrl());
        assertEquals(3, record.getRequestStatus()); // FAILED
        assertEquals(6, record.getRequestFailedReason()); // ERROR_TIMED_OUT (4)
        assertEquals(Integer.valueOf(503), record.getStatusCode());
        assertEquals("text/plain", record.getResponseContentType());
        assertEquals(Arrays.asList("screen", "cpn", "tag"), new ArrayList<>(record.getAnnotations()));
        assertEquals(null, record.getCronetNetworkInternalErrorCode()); // no flag snapshot

        listener.onRequestFinished(info(RequestFinishedInfo.SUCCEEDED, null, null));
        assertEquals(2, sent.get(1).getRequestStatus());
        assertEquals(0, sent.get(1).getRequestFailedReason());
    }

    private static RequestFinishedInfo info(int reason, CronetException exception, Collection<Object> annotations) {
        UrlResponseInfo response = new UrlResponseInfo() {
            @Override public String getUrl() { return "https://host/path"; }
            @Override public List<String> getUrlChain() { return null; }
            @Override public int getHttpStatusCode() { return 503; }
            @Override public String getHttpStatusText() { return null; }
            @Override public List<Map.Entry<String, String>> getAllHeadersAsList() { return null; }
            @Override public Map<String, List<String>> getAllHeaders() {
                return Map.of("Content-Type", Arrays.asList("text/plain", "text/html"));
            }
            @Override public boolean wasCached() { return false; }
            @Override public String getNegotiatedProtocol() { return "h2"; }
            @Override public String getProxyServer() { return null; }
            @Override public long getReceivedByteCount() { return 0; }
        };
        return new RequestFinishedInfo() {
            @Override public String getUrl() { return "https://host/path"; }
            @Override public Collection<Object> getAnnotations() { return annotations; }
            @Override public Metrics getMetrics() { return null; }
            @Override public int getFinishedReason() { return reason; }
            @Override public UrlResponseInfo getResponseInfo() { return response; }
            @Override public CronetException getException() { return exception; }
        };
    }
}
