/*
 * Receives the formatted location timestamp string and launches feedback from it. It picks the
 * video id and video_cpn value from the player state when casting, and otherwise from the playback
 * session's descriptor and the controller's lastVideoCpn. It then builds a Bundle of those values
 * plus accessibility flags and hands it to the feedback logger. The owning controller supplies
 * every collaborator, and the only state kept here is the owner and the casting flag fixed at
 * construction.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.os.Bundle;
import android.view.accessibility.AccessibilityManager;
import android.widget.Toast;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public final class FeedbackBundleConsumer implements ValueConsumer {
    public final PlaybackFeedbackController owner;
    /**
     * Fixed when the consumer is built from whether the player state has a title, so later casting
     * changes do not affect this launch.
     */
    public final boolean casting;

    public FeedbackBundleConsumer(PlaybackFeedbackController owner, boolean casting) {
        this.owner = owner;
        this.casting = casting;
    }

    @Override
    public final void accept(Object obj) {
        String videoId;
        String videoCpn;
        PlaybackFeedbackController controller = this.owner;
        String str = (String) obj;

        boolean casting = this.casting;
        if (casting) {
            videoId = controller.playerState.getSubtitle();
        } else {
            PlaybackStartDescriptor descriptor = controller.playbackSession.sessionState.descriptor;
            // A null descriptor yields a null video id, which putString stores as a null entry.
            videoId = descriptor != null ? descriptor.videoData.videoId : null;
        }
        if (casting) {
            videoCpn = controller.playerState.getTitle();
        } else {
            videoCpn = controller.lastVideoCpn;
        }

        Context ctx = controller.context;
        // Only the casting path shows a toast, with duration 1 (Toast.LENGTH_LONG), on the
        // application context.
        if (casting) {
            Context appContext = ctx.getApplicationContext();
            int i = R.string.bugle_webview_cannot_send_message_when_offline;
            int duration = 1;
            Toast toast = Toast.makeText(appContext, i, duration);
            toast.show();
        }

        GFeedbackLogger launcher = controller.feedbackLauncher;
        BundleParser context = controller.feedbackInfo;
        FragmentActivity activity = controller.lifecycleOwner;
        Bundle feedbackData = new Bundle();
        feedbackData.putString("video_id", videoId);
        feedbackData.putString("video_cpn", videoCpn);
        feedbackData.putString("casting", String.valueOf(casting));

        String packageName = ctx.getPackageName();
        int a11yMode = AccessibilityUtils.MODE;
        // Keyed by the app's package name; the value is one semicolon-separated string, e.g.
        // locationTimestamp=<str>;touchExplorationEnabled=false;a11yEnabled=true;... with the last
        // flag from AccessibilityUtils.
        feedbackData.putString(packageName,
                "locationTimestamp=" + str + ";touchExplorationEnabled="
                + ((AccessibilityManager) ctx.getSystemService(Context.ACCESSIBILITY_SERVICE)).isTouchExplorationEnabled()
                + ";a11yEnabled=" + ((AccessibilityManager) ctx.getSystemService(Context.ACCESSIBILITY_SERVICE)).isEnabled()
                + ";googleA11yEnabled=" + AccessibilityUtils.isGoogleAccessibilityEnabled(ctx));
        ScreenshotFeedbackCallback feedbackCallback = new ScreenshotFeedbackCallback(activity, context);

        Bundle launchData = new Bundle();
        // The logger's own parameters go in first, so putAll of the feedback data overwrites any
        // key the two share.
        launcher.putFeedbackParams(launchData);
        launchData.putAll(feedbackData);

        HandoffLifecycle resolver = (HandoffLifecycle) launcher.logSenderProvider.get();
        // The handoff sees the merged bundle before sendLogs is called with it and the screenshot
        // callback.
        resolver.handoff(launchData);
        launcher.sendLogs(feedbackCallback, launchData);
    }
}
