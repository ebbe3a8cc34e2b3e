/*
 * Describes one channel's stream and builds its segment URLs. The constructor stamps creationTime
 * from the given clock. createUri substitutes the segment id at the placeholder inside baseUrl and
 * then adds the playback nonce as a cpn query parameter when the URL does not already carry one.
 */
package unnamed;

import android.net.Uri;

public final class StreamInfo2 {
    public final Clock3 clock;
    public final String baseUrl;
    public final String channelId;
    public final long creationTime;
    public final TenxBlackouts format;
    public final String playbackNonce;
    public final String replacement;
    public final TenxFlags sessionInfo;
    public final long startTime;

    public StreamInfo2(Clock3 clock, String channelId, String baseUrl, String replacement, TenxBlackouts format, long startTime, TenxFlags sessionInfo, String playbackNonce) {
        this.clock = clock;
        this.channelId = channelId;
        this.baseUrl = baseUrl;
        this.replacement = replacement;
        this.format = format;
        this.startTime = startTime;
        this.sessionInfo = sessionInfo;
        this.playbackNonce = playbackNonce;
        this.creationTime = clock.now();
    }

    public final Uri createUri(long segmentId) {
        Uri parse;
        QueryParamEditor queryParamEditor;
        // Segment 0 removes every occurrence of the placeholder, e.g. base "/live/sq/" with
        // placeholder "sq/" gives "/live/", and sets headm to 3 on the editor. The entry setParam
        // returns is then nulled in paramList at its index.
        if (segmentId == 0) {
            if (baseUrl == null || replacement == null) {
                // A missing base or placeholder yields an empty URI, though cpn is still added to
                // it.
                parse = Uri.parse("");
            } else {
                parse = Uri.parse(this.baseUrl.replace(this.replacement, ""));
            }
            queryParamEditor = new QueryParamEditor(parse);
            QueryParam headParam = queryParamEditor.setParam("headm", "3", null, false, true);
            if (headParam != null) {
                queryParamEditor.paramList.set(headParam.index, null);
            }
        } else {
            String url;
            if (this.baseUrl == null || this.replacement == null) {
                url = "";
            } else {
                String base = this.baseUrl;
                String placeholder = this.replacement;
                String suffix = String.valueOf(Long.toString(segmentId));
                // Other segments keep the placeholder and append the id after every occurrence,
                // e.g. segment 42 turns "/live/sq/" into "/live/sq/42".
                url = base.replace(placeholder, suffix.length() != 0 ? placeholder.concat(suffix) : new String(placeholder));
            }
            queryParamEditor = new QueryParamEditor(Uri.parse(url));
        }
        String nonce = this.playbackNonce;
        // An existing cpn in the URL wins over the stored nonce.
        if (!queryParamEditor.params.containsKey("cpn")) {
            queryParamEditor.setParam("cpn", nonce, null, false, true);
        }
        return queryParamEditor.build();
    }
}
