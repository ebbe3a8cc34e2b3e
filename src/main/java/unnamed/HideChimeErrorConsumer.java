/*
 * Error callback that logs, at error level under the MDX.NotificationRevokeManager tag, a failure
 * to save the living-room notification state, attributed to the hideChimeNotification log site.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

public final class HideChimeErrorConsumer implements ErrorAwareConsumer
{
    @Override
    public final void accept(Object obj) {
        // Untyped entry point; an argument that is not a Throwable fails this cast.
        accept((Throwable) obj);
    }

    @Override
    public final void accept(final Throwable e) {
        StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.atErrorLevel().with(bate.a, "MDX.NotificationRevokeManager"), "Failed to save LR notification hidden state.", "com/google/android/libraries/youtube/mdx/notification/LivingRoomNotificationRevokeManager", "hideChimeNotification", '\u0106', "LivingRoomNotificationRevokeManager.java", e);
    }
}
