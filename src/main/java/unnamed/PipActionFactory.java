/*
 * Builds the six picture-in-picture buttons. Each method looks up an icon in the PlaybackIconMap's
 * secondary control icons and creates an Intent limited to this app's package with a fixed action
 * string. It wraps that Intent in a broadcast PendingIntent and returns a PipActionImpl bundling
 * the RemoteAction, the same action string and the caller's Runnable. That string links
 * everything: PipParamsController adds it to its IntentFilter, a tap broadcasts it, and
 * PipBroadcastReceiver matches it to pick the Runnable, so the two copies in each method must stay
 * identical.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;

import j$.util.Map$_EL;

final class PipActionFactory {
    private final PlaybackIconMap config;
    private final Context context;

    public PipActionFactory(PlaybackIconMap config, Context context) {
        this.config = config;
        this.context = context;
    }

    public final PipAction createPauseAction(Runnable callback) {
        // Falls back to resource id 0 when the map has no PAUSE_FILLED entry; the Integer cast
        // unboxes, so a null value stored under that key would throw NullPointerException.
        int intValue = (Integer) Map$_EL.getOrDefault(this.config.controlIconsSecondary, ActionKind.PAUSE_FILLED, 0);
        // setPackage limits the broadcast to receivers inside this app's package.
        Intent setAction = new Intent().setPackage(this.context.getPackageName()).setAction("com.google.android.libraries.youtube.player.action.controller_notification_pause");
        Context context = this.context;
        // The icon and the PendingIntent both use this.context; context2 is the same object and
        // only supplies the label strings.
        Icon createWithResource = Icon.createWithResource(context, intValue);
        Context context2 = this.context;
        // All six PendingIntents share request code 0; they stay distinct because Intent matching
        // compares the action string, which differs per method.
        return new PipActionImpl(new RemoteAction(createWithResource, context2.getString(2132018477), context2.getString(2132017228), PendingIntent.getBroadcast(context, 0, setAction, 201326592)), "com.google.android.libraries.youtube.player.action.controller_notification_pause", callback);
    }

    public final PipAction createPlayAction(Runnable callback) {
        int intValue = (Integer) Map$_EL.getOrDefault(this.config.controlIconsSecondary, ActionKind.PLAY_ARROW, 0);
        Intent setAction = new Intent().setPackage(this.context.getPackageName()).setAction("com.google.android.libraries.youtube.player.action.controller_notification_play");
        Context context = this.context;
        Icon createWithResource = Icon.createWithResource(context, intValue);
        Context context2 = this.context;
        // The title resource is the same as in createPauseAction; only the content description
        // tells play and pause apart.
        return new PipActionImpl(new RemoteAction(createWithResource, context2.getString(2132018477), context2.getString(2132017229), PendingIntent.getBroadcast(context, 0, setAction, 201326592)), "com.google.android.libraries.youtube.player.action.controller_notification_play", callback);
    }

    public final PipAction createReplayAction(Runnable callback) {
        int intValue = (Integer) Map$_EL.getOrDefault(this.config.controlIconsSecondary, ActionKind.REPLAY, 0);
        Intent setAction = new Intent().setPackage(this.context.getPackageName()).setAction("com.google.android.libraries.youtube.player.action.controller_notification_replay");
        Context context = this.context;
        Icon createWithResource = Icon.createWithResource(context, intValue);
        Context context2 = this.context;
        // Replay uses R.string.replay for both the title and the content description.
        return new PipActionImpl(new RemoteAction(createWithResource, context2.getString(R.string.replay), context2.getString(R.string.replay), PendingIntent.getBroadcast(context, 0, setAction, 201326592)), "com.google.android.libraries.youtube.player.action.controller_notification_replay", callback);
    }

    public final PipAction createRetryAction(Runnable callback) {
        // Retry reuses the REPLAY icon, so only its label and action string distinguish it from
        // replay.
        int intValue = (Integer) Map$_EL.getOrDefault(this.config.controlIconsSecondary, ActionKind.REPLAY, 0);
        Intent setAction = new Intent().setPackage(this.context.getPackageName()).setAction("com.google.android.libraries.youtube.player.action.controller_notification_retry");
        Context context = this.context;
        Icon createWithResource = Icon.createWithResource(context, intValue);
        Context context2 = this.context;
        return new PipActionImpl(new RemoteAction(createWithResource, context2.getString(R.string.retry), context2.getString(R.string.retry), PendingIntent.getBroadcast(context, 0, setAction, 201326592)), "com.google.android.libraries.youtube.player.action.controller_notification_retry", callback);
    }

    public final PipAction createSkipBackwardAction(Runnable callback) {
        int intValue = (Integer) Map$_EL.getOrDefault(this.config.controlIconsSecondary, ActionKind.SKIP_BACK_15, 0);
        // The skip actions use a different action-string prefix from play, pause, replay and
        // retry; the receiver compares whole strings, so the prefix does not affect dispatch.
        Intent setAction = new Intent().setPackage(this.context.getPackageName()).setAction("com.google.android.apps.youtube.unplugged.pip.action.controller_notification_skip_backward");
        Context context = this.context;
        Icon createWithResource = Icon.createWithResource(context, intValue);
        Context context2 = this.context;
        return new PipActionImpl(new RemoteAction(createWithResource, context2.getString(R.string.skip_backward), context2.getString(R.string.skip_backward), PendingIntent.getBroadcast(context, 0, setAction, 201326592)), "com.google.android.apps.youtube.unplugged.pip.action.controller_notification_skip_backward", callback);
    }

    public final PipAction createSkipForwardAction(Runnable callback) {
        // The icon comes from SKIP_FORWARD_15, mirroring SKIP_BACK_15 for skip backward.
        int intValue = (Integer) Map$_EL.getOrDefault(this.config.controlIconsSecondary, ActionKind.SKIP_FORWARD_15, 0);
        Intent setAction = new Intent().setPackage(this.context.getPackageName()).setAction("com.google.android.apps.youtube.unplugged.pip.action.controller_notification_skip_forward");
        Context context = this.context;
        Icon createWithResource = Icon.createWithResource(context, intValue);
        Context context2 = this.context;
        return new PipActionImpl(new RemoteAction(createWithResource, context2.getString(R.string.skip_forward), context2.getString(R.string.skip_forward), PendingIntent.getBroadcast(context, 0, setAction, 201326592)), "com.google.android.apps.youtube.unplugged.pip.action.controller_notification_skip_forward", callback);
    }
}
