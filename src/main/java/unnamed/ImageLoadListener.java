/*
 * Glide request listener that reports each bitmap load to a metrics host. Failures are logged as
 * "UNKNOWN" with the failure flag set, and successes are labelled by where the data came from.
 * Both methods return false so that Glide still delivers the result or the error to the target.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadListener implements RequestListener {
    private final ClientStreamzHost host;

    public ImageLoadListener(ClientStreamzHost clientStreamzHost) {
        this.host = clientStreamzHost;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object obj, Target target, boolean z) {
        this.host.logGlideEvent("UNKNOWN", true);
        return false;
    }

    @Override
    public final boolean onResourceReady(Object obj, Object obj2, Target target, DataSource dataSource, boolean z) {
        Bitmap bitmap = (Bitmap) obj;
        DataSource dataSource2 = DataSource.LOCAL;
        String str = "UNKNOWN";
        // Labels follow ordinal positions in Glide's DataSource: 1 logs NOT_CACHED, 2 DISK and 4
        // MEMORY, while 0, 3 or any other ordinal stays UNKNOWN.
        switch (dataSource.ordinal()) {
            case 1:
                str = "NOT_CACHED";
                break;
            case 2:
                str = "DISK";
                break;
            case 4:
                str = "MEMORY";
                break;
        }
        this.host.logGlideEvent(str, false);
        return false;
    }
}
