/*
 * Turns Cronet request-finished callbacks into network log records and checks both the delivery
 * path and the field mapping. FinishedInfoListener works with RequestFinishedManager and its
 * AnnotationHolder: a request whose annotations contain the holder is parked until
 * updateAnnotations supplies the values, and then the record goes to the sink. RequestInfoListener
 * sends at once, and its static toRequestRecord carries the mapping that the later tests check
 * field by field. Every sink here is a list and every executor runs inline, so records are visible
 * as soon as the call returns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import org.chromium.net.CallbackException;
import org.chromium.net.CronetException;
import org.chromium.net.NetworkException;
import org.chromium.net.QuicException;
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
        // Receives records from both the manager and the listener, so the test sees everything
        // sent.
        List<ExecutedHttpRequestInfoBase> sent = new ArrayList<>();
        // Runnable::run executes posted work on the calling thread, keeping the test synchronous.
        RequestFinishedManager manager = new RequestFinishedManager(sent::add, Runnable::run, null);
        manager.annotations = new AnnotationHolder();
        FinishedInfoListener listener = new FinishedInfoListener(manager, sent::add, Runnable::run,
                manager.annotations, () -> new FlagValues(null, null, null));
        // The manager and the listener hold each other, and both links are set before any request
        // finishes.
        manager.finishedListener = listener;

        // Timed-out network failure whose internal code -7 is expected to stay unreported, since
        // the flag snapshot below is empty.
        NetworkException timedOut = new NetworkException("timed out", null) {
            @Override public int getErrorCode() { return NetworkException.ERROR_TIMED_OUT; }
            @Override public int getCronetInternalErrorCode() { return -7; }
            @Override public boolean immediatelyRetryable() { return false; }
        };
        // The holder itself sits in the annotation list, which keeps this request waiting; "tag"
        // is an ordinary annotation after it.
        listener.onRequestFinished(info(RequestFinishedInfo.FAILED, timedOut, Arrays.asList(manager.annotations, "tag")));
        assertTrue("sent before the annotations were ready", sent.isEmpty());

        // Supplying the values releases the held request, and the holder's slot expands in place
        // to both strings.
        manager.updateAnnotations(Arrays.asList("screen", "cpn"));
        assertEquals(1, sent.size());
        ExecutedHttpRequestInfoBase record = sent.get(0);
        assertEquals("https://host/path", record.getUrl());
        // Across these tests the statuses run succeeded 2, failed 3, canceled 4.
        assertEquals(3, record.getRequestStatus()); // FAILED
        // Network error codes shift up by two, so 4 becomes 6.
        assertEquals(6, record.getRequestFailedReason()); // ERROR_TIMED_OUT (4)
        assertEquals(Integer.valueOf(503), record.getStatusCode());
        // Two Content-Type values are given; only the first is kept.
        assertEquals("text/plain", record.getResponseContentType());
        assertEquals(Arrays.asList("screen", "cpn", "tag"), new ArrayList<>(record.getAnnotations()));
        // The flag snapshot has no config source, so the internal code -7 is left out.
        assertEquals(null, record.getCronetNetworkInternalErrorCode()); // no flag snapshot

        // No annotations at all, so nothing is held and the record goes out straight away; success
        // carries failed reason 0.
        listener.onRequestFinished(info(RequestFinishedInfo.SUCCEEDED, null, null));
        assertEquals(2, sent.get(1).getRequestStatus());
        assertEquals(0, sent.get(1).getRequestFailedReason());
    }

    @Test
    public void onRequestFinishedSendsOneRecordWithTheTagSetAtFinishTime() {
        List<ExecutedHttpRequestInfoBase> sent = new ArrayList<>();
        // This listener needs no manager: only a sink, an executor and a flag provider.
        RequestInfoListener listener = new RequestInfoListener(sent::add, Runnable::run, () -> new FlagValues(null, null, null));
        // Read when the request finishes, so setting it before onRequestFinished is enough for it
        // to become the debug id.
        listener.requestTag = "watch-42";
        listener.onRequestFinished(info(RequestFinishedInfo.CANCELED, null, null));
        assertEquals(1, sent.size());
        assertEquals("watch-42", sent.get(0).getRequestDebugId());
        assertEquals(4, sent.get(0).getRequestStatus()); // CANCELED
    }

    @Test
    public void aRequestWithoutUrlIsRefused() {
        // A null URL throws, while the other nulls in this request are accepted by later tests.
        RequestFinishedInfo noUrl = finished(null, null, null, RequestFinishedInfo.SUCCEEDED, null);
        try {
            RequestInfoListener.toRequestRecord(noUrl, null, () -> new FlagValues(null, null, null));
            fail("no url accepted");
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void metricsGiveBytesRequestStartAndTimingsAndMissingResponseLeavesStatusNull() {
        // The helper fixes the other metrics: 300 bytes sent, 2000 received, 40 ms to first byte
        // and 90 ms total.
        RequestFinishedInfo.Metrics metrics = metrics(new Date(1_700_000_000_123L));
        ExecutedHttpRequestInfoBase record = RequestInfoListener.toRequestRecord(
                finished("https://host/a", null, metrics, RequestFinishedInfo.SUCCEEDED, null), null, () -> new FlagValues(null, null, null));
        assertEquals(Long.valueOf(2000), record.getNumberBytesDownloaded());
        assertEquals(Long.valueOf(300), record.getNumberBytesUploaded());
        // The start time is the Date's epoch millis, unchanged.
        assertEquals(Long.valueOf(1_700_000_000_123L), record.getRequestStartTimeMillis());
        assertEquals(Long.valueOf(40), record.getTimeToResponseHeadersMillis());
        assertEquals(Long.valueOf(90), record.getTimeToResponseCompletedMillis());
        // No response info, so status code and content type stay null rather than taking a
        // default.
        assertNull(record.getStatusCode());
        assertNull(record.getResponseContentType());

        // A null start only nulls the start time; the byte counts are still taken.
        ExecutedHttpRequestInfoBase noStart = RequestInfoListener.toRequestRecord(
                finished("https://host/a", null, metrics(null), RequestFinishedInfo.SUCCEEDED, null), null, () -> new FlagValues(null, null, null));
        assertNull(noStart.getRequestStartTimeMillis());
        assertEquals(Long.valueOf(2000), noStart.getNumberBytesDownloaded());
    }

    @Test
    public void networkErrorCodesOneToElevenShiftUpByTwoAndOthersStayOne() {
        // Running from 0 to 12 covers both edges just outside the mapped range.
        for (int code = 0; code <= 12; code++) {
            // For example code 1 gives 3, 11 gives 13, while 0 and 12 both give 1.
            int expected = code >= 1 && code <= 11 ? code + 2 : 1;
            assertEquals("code " + code, expected, record(network(code, 0), () -> new FlagValues(null, null, null)).getRequestFailedReason());
        }
    }

    @Test
    public void callbackExceptionIsTwoAndOtherCronetExceptionsAreOne() {
        // A callback failure maps to 2; a Cronet exception of no recognized kind maps to 1 and
        // carries no QUIC code.
        CronetException callback = new CallbackException("app threw", null) {};
        CronetException other = new CronetException("other", null) {};
        assertEquals(2, record(callback, () -> new FlagValues(null, null, null)).getRequestFailedReason());
        ExecutedHttpRequestInfoBase plain = record(other, () -> new FlagValues(null, null, null));
        assertEquals(1, plain.getRequestFailedReason());
        assertNull(plain.getQuicDetailedErrorCode());
    }

    @Test
    public void aQuicExceptionKeepsItsNetworkTypeAndAddsItsDetailedCode() {
        // QuicException extends NetworkException, so its error code takes the same shift, 10 to
        // 12, and its detailed code 77 is copied as well.
        QuicException quic = new QuicException("quic", null) {
            @Override public int getQuicDetailedErrorCode() { return 77; }
            @Override public int getErrorCode() { return NetworkException.ERROR_QUIC_PROTOCOL_FAILED; }
            @Override public int getCronetInternalErrorCode() { return -356; }
            @Override public boolean immediatelyRetryable() { return false; }
        };
        ExecutedHttpRequestInfoBase record = record(quic, () -> new FlagValues(null, null, null));
        assertEquals(12, record.getRequestFailedReason()); // ERROR_QUIC_PROTOCOL_FAILED (10)
        assertEquals(Integer.valueOf(77), record.getQuicDetailedErrorCode());
    }

    @Test
    public void theInternalErrorCodeIsReportedOnlyWhenItsFlagIsOnInTheSnapshot() {
        // The internal code -101 appears only when the snapshot holds flag 45740038 as true;
        // false, the entry built with 2 and 1L, or an empty source all give null.
        NetworkException reset = network(NetworkException.ERROR_CONNECTION_RESET, -101);
        assertEquals(Integer.valueOf(-101), record(reset,
                () -> new FlagValues(ConfigSources.withFlags(45740038L, 1, true), null, null)).getCronetNetworkInternalErrorCode());
        assertNull(record(reset, () -> new FlagValues(ConfigSources.withFlags(45740038L, 1, false), null, null))
                .getCronetNetworkInternalErrorCode());
        assertNull(record(reset, () -> new FlagValues(ConfigSources.withFlags(45740038L, 2, 1L), null, null))
                .getCronetNetworkInternalErrorCode());
        assertNull(record(reset, () -> new FlagValues(ConfigSources.withFlags(), null, null))
                .getCronetNetworkInternalErrorCode());
    }

    /**
     * Builds a failed request for a fixed URL with no response and no metrics, so only the
     * exception shapes the failure fields.
     */
    private static ExecutedHttpRequestInfoBase record(CronetException exception, javax.inject.Provider flags) {
        return RequestInfoListener.toRequestRecord(
                finished("https://host/b", null, null, RequestFinishedInfo.FAILED, exception), null, flags);
    }

    /**
     * Network exception with a chosen error code and internal code; its retryable answer is fixed
     * at false.
     */
    private static NetworkException network(int code, int internal) {
        return new NetworkException("net", null) {
            @Override public int getErrorCode() { return code; }
            @Override public int getCronetInternalErrorCode() { return internal; }
            @Override public boolean immediatelyRetryable() { return false; }
        };
    }

    /**
     * Only the request start varies; counts and timings are fixed, and every date except request
     * and response start is null.
     */
    private static RequestFinishedInfo.Metrics metrics(Date requestStart) {
        return new RequestFinishedInfo.Metrics() {
            @Override public Date getRequestStart() { return requestStart; }
            @Override public Date getDnsStart() { return null; }
            @Override public Date getDnsEnd() { return null; }
            @Override public Date getConnectStart() { return null; }
            @Override public Date getConnectEnd() { return null; }
            @Override public Date getSslStart() { return null; }
            @Override public Date getSslEnd() { return null; }
            @Override public Date getSendingStart() { return null; }
            @Override public Date getSendingEnd() { return null; }
            @Override public Date getPushStart() { return null; }
            @Override public Date getPushEnd() { return null; }
            @Override public Date getResponseStart() { return new Date(5L); }
            @Override public Date getRequestEnd() { return null; }
            @Override public boolean getSocketReused() { return false; }
            @Override public Long getTtfbMs() { return 40L; }
            @Override public Long getTotalTimeMs() { return 90L; }
            @Override public Long getSentByteCount() { return 300L; }
            @Override public Long getReceivedByteCount() { return 2000L; }
        };
    }

    /**
     * Request info with each part chosen by the caller and null annotations, used to call
     * toRequestRecord directly.
     */
    private static RequestFinishedInfo finished(String url, UrlResponseInfo response, RequestFinishedInfo.Metrics metrics,
            int reason, CronetException exception) {
        return new RequestFinishedInfo() {
            @Override public String getUrl() { return url; }
            @Override public Collection<Object> getAnnotations() { return null; }
            @Override public Metrics getMetrics() { return metrics; }
            @Override public int getFinishedReason() { return reason; }
            @Override public UrlResponseInfo getResponseInfo() { return response; }
            @Override public CronetException getException() { return exception; }
        };
    }

    /**
     * Request info with a 503 response carrying two Content-Type values; only the finish reason,
     * exception and annotations vary.
     */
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
