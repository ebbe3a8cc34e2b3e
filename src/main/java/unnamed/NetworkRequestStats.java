package unnamed;

/**
 * Stats gathered for one executed network request, filled in by ClientLogEventSender and dispatched with
 * the request's RequestLogEvent. Fields left null (or zero) were not reported for the request.
 */
public final class NetworkRequestStats {
    public final String url;
    public final long startTimeMillis;
    public String httpProtocol;
    public String mimeType;
    /** Elapsed time of the request, replaced by the reported completion time when there is one. */
    public long durationMillis;
    public int bytesDownloaded;
    public int bytesUploaded;
    public Integer statusCode;
    public Long timeToHeadersMillis;
    public int requestStatus;
    public Integer failureReason;
    public Integer quicErrorCode;
    /** The summary of the last network health annotation on the request. */
    public Object healthSummary;

    public NetworkRequestStats(String url, long startTimeMillis) {
        this.url = url;
        this.startTimeMillis = startTimeMillis;
    }
}
