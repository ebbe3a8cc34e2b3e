/*
 * Runnable that sends one video stats ping: a cached POST tagged "vss" built from the shared
 * QueryParamEditor. The ping carries the client's identity and request id and a
 * VideoStatsErrorListener that flags the client on failure. When useDummyTest is set, a dummy_test
 * query parameter is moved from the URL into a request header.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import android.net.Uri;

import com.google.android.libraries.youtube.net.request.HeaderRestrictor;

import j$.util.Optional;

public final class VideoStatsPingTask implements Runnable {
    public final VideoStats2Client videoStats;
    public final QueryParamEditor params;
    public final boolean useDummyTest;
    public final HeaderRestrictor headerRestrictor;

    public VideoStatsPingTask(VideoStats2Client videoStats,
            QueryParamEditor params,
            boolean useDummyTest, HeaderRestrictor headerRestrictor) {
        this.videoStats = videoStats;
        this.params = params;
        this.useDummyTest = useDummyTest;
        this.headerRestrictor = headerRestrictor;
    }

    @Override
    public final void run() {
        String dummyValue;
        PingRequestBuilder pingRequestBuilder = new PingRequestBuilder(HttpMethod2.POST, "vss");
        QueryParamEditor queryParamEditor = this.params;
        // Read before the method check so the value can become the header; an absent parameter
        // leaves dummyValue null and the URL unchanged.
        QueryParam queryParam = (QueryParam) queryParamEditor.params.get("dummy_test");
        if (queryParam != null) {
            dummyValue = queryParam.value;
        } else {
            dummyValue = null;
        }
        if (useDummyTest) {
            HttpMethod2 method = pingRequestBuilder.method;
            if (method == HttpMethod2.POST && dummyValue != null) {
                // The edit works on a copy, so the shared this.params still holds dummy_test
                // afterwards.
                QueryParamEditor queryParamEditor2 = new QueryParamEditor(queryParamEditor);
                QueryParam queryParam2 = (QueryParam) queryParamEditor2.params.remove("dummy_test");
                if (queryParam2 != null) {
                    // The editor keeps parameters both in its map and by index in paramList, so
                    // the slot is cleared as well as the map entry.
                    queryParamEditor2.paramList.set(queryParam2.index, null);
                }
                Object[] headerEntries = new Object[]{"dummy_test", dummyValue};
                headerEntries[0].getClass();
                // Example: a query value "1" becomes the single header dummy_test with value 1.
                pingRequestBuilder.headers = ImmutableMap.of(headerEntries[0], headerEntries[1]);
                queryParamEditor = queryParamEditor2;
            }
        }
        VideoStats2Client videoStats = this.videoStats;
        HeaderRestrictor headerRestrictor = this.headerRestrictor;
        Uri build = queryParamEditor.build();
        build.getClass();
        pingRequestBuilder.uri = build;
        pingRequestBuilder.shouldCache = true;
        pingRequestBuilder.headerRestrictor = headerRestrictor;
        pingRequestBuilder.identity = videoStats.identity;
        pingRequestBuilder.requestId = videoStats.requestId;
        pingRequestBuilder.trafficTag = Optional.of(NetworkRequestType.HTTP_PING_VIDEO_STATS_2_CLIENT);
        VideoStatsErrorListener errorListener = new VideoStatsErrorListener(videoStats);
        // Sent with the client's pingConfig, whereas tracking-URL pings pass null.
        videoStats.pingSender.sendPing(videoStats.pingConfig, pingRequestBuilder, errorListener);
    }
}
