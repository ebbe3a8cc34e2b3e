/*
 * HeaderRestrictor that allows a header type only when it is in the allowedHeaders set of the
 * TrackingUrlModel given at construction.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.TrackingUrlModel;
import com.google.android.libraries.youtube.net.request.HeaderRestrictor;

import java.util.Set;

public final class TrackingUrlHeaderRestrictor
implements HeaderRestrictor {
    private final Set allowedHeaders;

    public TrackingUrlHeaderRestrictor(TrackingUrlModel trackingUrlModel) {
        trackingUrlModel.getClass();
        // A null model throws NullPointerException. The model's set object itself is held, so
        // changes made to it later are seen by isHeaderAllowed.
        this.allowedHeaders = trackingUrlModel.allowedHeaders;
    }

    @Override
    public final boolean isHeaderAllowed(HeaderType headerType) {
        return this.allowedHeaders.contains(headerType);
    }
}
