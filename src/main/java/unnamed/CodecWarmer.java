/*
 * Queries the decoder lists for video/avc, VP9 and AV1 in turn, so that MediaCodecUtil has them
 * looked up before playback asks. A DecoderQueryException from one query is logged and does not
 * stop the next. Any other throwable ends the run and is reported through MediaLog under
 * LogCategory.EXO.
 */
package unnamed;

import androidx.media3.common.util.Log;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

public final class CodecWarmer implements Runnable
{
    @Override
    public final void run()
    {
        try {
            int version = StartupConstants.VALUE;

            try {
                // In media3 the two false arguments request non-secure decoders without tunneling.
                MediaCodecUtil.getDecoderInfos("video/avc", false, false);
            } catch (MediaCodecUtil.DecoderQueryException e) {
                // media3's Log appends the exception's description under its own lock.
                Log.e("MediaCodecUtil", "Codec warming failed", e);
            }

            try {
                MediaCodecUtil.getDecoderInfos("video/x-vnd.on2.vp9", false, false);
            } catch (MediaCodecUtil.DecoderQueryException e) {
                Log.e("MediaCodecUtil", "Codec warming failed", e);
            }

            try {
                MediaCodecUtil.getDecoderInfos("video/av01", false, false);
            } catch (MediaCodecUtil.DecoderQueryException e) {
                Log.e("MediaCodecUtil", "Codec warming failed", e);
            }
        } catch (Throwable t) {
            // Reached for failures other than DecoderQueryException, including any thrown while
            // reading StartupConstants.VALUE.
            LogCategory category = LogCategory.EXO;
            String message = "Failed to pre-warm MediaCodecUtil";
            MediaLog.logErrorWithCause(category, t, message);
        }
    }
}
