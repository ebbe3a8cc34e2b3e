/*
 * Gives GlideImageManager a Glide RequestManager for a context, and returns null instead of
 * throwing when Glide.with rejects that context. On that failure it reads the network config
 * reachable from the manager's experimentProvider. When logging is enabled there, it reports the
 * failure to two error loggers, naming the kind and class of the context.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;

final class FallbackRequestManagerProvider implements RequestManagerProvider {
    /**
     * Read only on the failure path, to reach experimentProvider; the cast chain in the catch
     * requires that provider to be an ImageLoadConfigProvider whose holder is a
     * DelegatingProvider.
     */
    final GlideImageManager imageManager;

    public FallbackRequestManagerProvider(GlideImageManager imageManager) {
        this.imageManager = imageManager;
    }

    @Override
    public final RequestManager getRequestManager(Context context) {
        try {
            return Glide.with(context);
        } catch (IllegalArgumentException | IllegalStateException e) {
            RuntimeException e2 = e;
            // An unset delegate throws IllegalStateException from inside the catch, so the Glide
            // exception is replaced rather than logged.
            InjectProvider configRef = ((DelegatingProvider) ((ImageLoadConfigProvider) imageManager.experimentProvider).holder).delegate;
            if (configRef == null) {
                throw new IllegalStateException();
            }
            ClientConfigRecord record = ((ConfigProvider) configRef.get()).getNetworkConfig().record;
            // A missing record falls back to the default instance and a missing priority falls
            // back to ConfigDetails.DEFAULT, so logEnabled alone decides whether anything is
            // logged.
            ConfigDetails log = (record == null ? ClientConfigRecord.defaultInstance : record).priority;
            if (log == null) {
                log = ConfigDetails.DEFAULT;
            }
            log.getClass();
            if (log.logEnabled) {
                StringBuilder sb = new StringBuilder();
                sb.append("Failed to get RequestManager: ");
                // The checks run from most to least specific, because a FragmentActivity is also
                // an Activity and a ContextWrapper. A FragmentActivity yields "Failed to get
                // RequestManager: FA : " followed by its class name, and a context of none of
                // these kinds adds no tag.
                if (context instanceof FragmentActivity) {
                    sb.append("FA");
                } else if (context instanceof Activity) {
                    sb.append('A');
                } else if (context instanceof ContextWrapper) {
                    sb.append("CW");
                }
                sb.append(" : ");
                sb.append(context.getClass().getName());
                ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.imagemanager, sb.toString(), e2);
                ((basz) ((basz) ((basz) PrimesLoggerHolder.singletonLogger.atError()).withCause(e2)).withInjectedLogSite("com/google/android/libraries/youtube/rendering/image/glide/GlideImageManager$1", "getRequestManager", 213, "GlideImageManager.java")).log("%s", sb.toString());
            }
            // Returned whether or not logging ran; each caller in GlideImageManager checks for
            // null and skips its Glide work.
            return null;
        }
    }
}
