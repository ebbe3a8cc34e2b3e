package unnamed;

import android.util.Log;

/**
 * Warms decoder lookups for AVC, VP9 and AV1 in turn. A lookup failure is logged and does not stop
 * the next lookup.
 */
public final class CodecWarmer implements Runnable
{
    @Override
    public final void run()
    {
        try {
            int version = CodecLookup.version;

            try {
                CodecLookup.findDecoders("video/avc", false, false);
            } catch (DecoderLookupException e) {
                // Logging happens under CodecLogger.LOCK.
                Object lock = CodecLogger.LOCK;
                synchronized (lock) {
                    String message = CodecLogger.format("Codec warming failed", e);
                    Log.e("MediaCodecUtil", message);
                }
            }

            try {
                CodecLookup.findDecoders("video/x-vnd.on2.vp9", false, false);
            } catch (DecoderLookupException e) {
                Object lock = CodecLogger.LOCK;
                synchronized (lock) {
                    String message = CodecLogger.format("Codec warming failed", e);
                    Log.e("MediaCodecUtil", message);
                }
            }

            try {
                CodecLookup.findDecoders("video/av01", false, false);
            } catch (DecoderLookupException e) {
                Object lock = CodecLogger.LOCK;
                synchronized (lock) {
                    String message = CodecLogger.format("Codec warming failed", e);
                    Log.e("MediaCodecUtil", message);
                }
            }
        } catch (Throwable t) {
            // Any other throwable ends warming and is logged under EXO instead of escaping the
            // runnable.
            LogCategory category = LogCategory.EXO;
            String message = "Failed to pre-warm MediaCodecUtil";
            MediaLog.logError(category, t, message);
        }
    }
}
