package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.metadata.emsg.EventMessage;
import androidx.media3.extractor.metadata.emsg.EventMessageDecoder;
import java.io.IOException;
import java.util.Set;

/**
 * A track output that decodes each sample as an event and reports it as a manifest when its
 * scheme id is allowed (all are allowed when no ids are given).
 */
public final class EventMessageTrackOutput extends ForwardingTrackOutput {
    final Set allowedIds;
    final ManifestListener listener;

    public EventMessageTrackOutput(Set allowedIds, ManifestListener listener) {
        this.allowedIds = allowedIds;
        this.listener = listener;
    }

    @Override
    public final void sampleData(ParsableByteArray sample, int srcLength) {
        try {
            Set allowedIds = this.allowedIds;
            EventMessage event = new EventMessageDecoder().decode(sample);
            HeaderMap headerMap;
            // An empty id set allows every scheme id. Otherwise an event with any other id is
            // dropped and the listener hears nothing.
            if (!allowedIds.isEmpty() && !allowedIds.contains(event.schemeIdUri)) {
                headerMap = null;
            }
            else {
                headerMap = new HeaderMap(event.schemeIdUri, HeaderMap.readHeaders(new ParsableByteArray(event.messageData)));
            }
            if (headerMap != null) {
                listener.onManifestLoaded(headerMap);
            }
        }
        catch (IOException e) {
            // An IOException from decoding the event or reading its headers is reported to the
            // listener rather than thrown.
            listener.onManifestError(e);
        }
    }
}
