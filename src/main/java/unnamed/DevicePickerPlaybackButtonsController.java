/*
 * Keeps the device picker's microphone and remote buttons in step with the current Mdx session,
 * and launches the smart-remote activity when either is tapped. Each session start or update calls
 * updateControlsUi. It decides visibility from the presenter's active-session state and mode, the
 * session's capabilities and connection state, and flag 45702180. It then loads and tints each
 * icon and attaches a logging element on the shared presenter. The mic and remote listeners call
 * launchSmartRemote with different starting UI modes.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.ImageView;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import j$.util.Map$_EL;

public final class DevicePickerPlaybackButtonsController implements MdxSessionListener {
    public final Context context;
    public final DevicePickerHost host;

    private final FlagValuesProvider flagValues;
    private final DevicePickerSettings settings;
    private final DefaultMapHolder defaultMapHolder;

    public final MdxSessionProvider sessionProvider;

    /**
     * Neither view is set by this class; updateControlsUi skips the section for whichever is null.
     */
    ImageView microphoneButton;
    ImageView remoteButton;

    public DevicePickerPlaybackButtonsController(Context context,
                                                DevicePickerHost host,
                                                FlagValuesProvider flagValues,
                                                DevicePickerSettings settings,
                                                DefaultMapHolder mapHolder,
                                                MdxSessionProvider sessionProvider) {
        this.context = context;
        this.host = host;
        this.flagValues = flagValues;
        this.settings = settings;
        this.defaultMapHolder = mapHolder;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public void onSessionStarted(MdxSession session) {
        this.updateControlsUi();
    }

    @Override
    public void onSessionEnded(MdxSession session) {}

    @Override
    public void onSessionUpdated(MdxSession session) {
        this.updateControlsUi();
    }

    /**
     * startingUiMode is passed through as an extra: the mic listener passes 2 and the remote
     * listener 4. context must be a FragmentActivity, because it is cast for the dismiss call.
     */
    public final void launchSmartRemote(Context context, int startingUiMode) {
        try {
            Intent intent = new Intent().setClassName(context, "com.google.android.libraries.youtube.mdx.smartremote.MdxSmartRemoteActivity");
            intent.setFlags(268435456);
            intent.putExtra("com.google.android.libraries.youtube.mdx.smartremote.startingUiMode", startingUiMode);

            TypedValue typedValue = new TypedValue();
            int style;
            // If the theme attribute resolves with nonzero data, the second style is used. If its
            // data is zero or it does not resolve, the first style is used.
            if (context.getTheme().resolveAttribute(2130969707, typedValue, true)) {
                if (typedValue.data == 0) {
                    style = 2132084367;
                } else {
                    style = 2132084385;
                }
            } else {
                style = 2132084367;
            }
            intent.putExtra("com.google.android.libraries.youtube.mdx.smartremote.dialogStyle", style);
            ActivityLauncher.start(context, intent);
            DevicePickerHost devicePickerHost = this.host;
            // The picker dialog is closed with reason 3 only after the start call returns. An
            // ActivityNotFoundException skips the dismiss and is swallowed, so the dialog stays
            // open.
            devicePickerHost.dismissDialogWithReason((FragmentActivity) context, 3);
        } catch (ActivityNotFoundException ignored) {}
    }

    public final void updateControlsUi() {
        DevicePickerPresenter presenter = this.host.presenter;
        boolean v = presenter.hasActiveSession;

        ImageView mic = microphoneButton;
        ImageView remote = remoteButton;

        // Without an active session both buttons are hidden, unless the mode is "cl".
        if (!(v || presenter.mode.equals("cl"))) {
            if (mic != null) {
                mic.setVisibility(8);
            }
            if (remote != null) {
                remote.setVisibility(8);
            }
            return;
        }

        if (mic != null) {
            MdxSession session = this.sessionProvider.getCurrentSession();
            FlagValues fv = this.flagValues;
            // A missing current session hides the mic even when the outer check passed, for
            // example in mode "cl".
            if (session != null) {
                int startOffset = fv.startOffset;
                boolean showMic = session.hasCapability("mic");
                if (startOffset + 177 >= 0) {
                    boolean initialized = Flags.state.loaded;
                }
                boolean loaded = Flags.state.loaded;
                ConfigSource snapshot = fv.snapshot;
                boolean micOnly = false;
                if (snapshot != null) {
                    ExperimentConfig expConfig = snapshot.getConfig().experimentConfig;
                    if (expConfig == null) {
                        expConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag flag = (ExperimentFlag) expConfig.flags.get(45702180L);
                    // The flag counts as on only when the snapshot exists and the flag is present
                    // with valueCase 1 and value true.
                    micOnly = flag != null && flag.valueCase == 1 && (Boolean) flag.value;
                }
                // Without the flag, the microphone button is also offered for "dpa" sessions
                if (!micOnly) {
                    showMic = session.hasCapability("dpa") || showMic;
                }
                // Connection states 2 and 0 hide the button; any other state shows it if the
                // capability check passed. For example, with the flag off, a session with only
                // "dpa" in state 1 shows the mic.
                if (session.getConnectionState() != 2 && session.getConnectionState() != 0 && showMic) {
                    // Show microphone button
                    Drawable icon = null;
                    if (this.settings != null && this.defaultMapHolder != null && this.settings.useMappedIcons()) {
                        int drawableRes = ((Number) Map$_EL.getOrDefault(DefaultMapHolder.iconResources,
                                IconType.MICROPHONE, 0)).intValue();
                        if (drawableRes != 0) {
                            icon = this.context.getDrawable(drawableRes);
                        }
                    }
                    // Falls back to a fixed resource when mapped icons are off, the map has no
                    // entry, or the mapped drawable is null. A missing fallback resource is logged
                    // and the icon is left unchanged.
                    if (icon == null) {
                        try {
                            icon = this.context.getDrawable(2131232926);
                        } catch (Resources.NotFoundException e) {
                            LogHelper.log(PrimesLoggerHolder.singletonLogger.d(), "microphoneIcon resource wasn't found.",
                                    "com/google/android/libraries/youtube/mdx/mediaroute/devicepicker/DevicePickerPlaybackButtonsController",
                                    "updateControlsUi", ']', "DevicePickerPlaybackButtonsController.java", e);
                        }
                    }
                    if (icon != null) {
                        icon.setTint(ThemeColors.resolveColor(this.context, 2130971115));
                        mic.setImageDrawable(icon);
                    }
                    mic.setOnClickListener(new MicButtonClickListener(this));
                    mic.setVisibility(0);

                    DevicePickerPresenter presenterInner = this.host.presenter;
                    // attachPlaybackChildElement receives the previous reference, and the field is
                    // replaced only on a non-null result. MicButtonClickListener logs against this
                    // field.
                    VisualElementRef elementRef = presenterInner.attachPlaybackChildElement(presenterInner.microphoneElement, ElementTypes.forId(78759));
                    if (elementRef != null) {
                        presenterInner.microphoneElement = elementRef;
                    }
                } else {
                    // Hide microphone button
                    mic.setVisibility(8);
                }
            } else {
                mic.setVisibility(8);
            }
        }

        if (remote != null) {
            MdxSession session = this.sessionProvider.getCurrentSession();
            FlagValues fv = this.flagValues;
            if (session != null) {
                int startOffset = fv.startOffset;
                boolean dpa2 = session.hasCapability("dpa");
                if (startOffset + 177 >= 0) {
                    boolean initialized = Flags.state.loaded;
                }
                boolean loaded = Flags.state.loaded;
                ConfigSource snapshot = fv.snapshot;
                boolean showRemote = true;
                boolean dpaOnly = false;
                if (snapshot != null) {
                    ExperimentConfig expConfig = snapshot.getConfig().experimentConfig;
                    if (expConfig == null) {
                        expConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag flag = (ExperimentFlag) expConfig.flags.get(45702180L);
                    dpaOnly = flag != null && flag.valueCase == 1 && (Boolean) flag.value;
                }
                // With flag 45702180 on, the remote needs "dpa" alone and the mic needs "mic"
                // alone. With it off, both buttons accept either capability, so they appear
                // together.
                if (dpaOnly) {
                    showRemote = dpa2;
                } else {
                    boolean mic2 = session.hasCapability("mic");
                    if (!dpa2 && !mic2) {
                        showRemote = false;
                    }
                }
                if (session.getConnectionState() != 2 && session.getConnectionState() != 0 && showRemote) {
                    // Show remote button
                    Drawable icon = null;
                    if (this.settings != null && this.defaultMapHolder != null && this.settings.useMappedIcons()) {
                        int drawableRes = ((Number) Map$_EL.getOrDefault(DefaultMapHolder.iconResources,
                                IconType.REMOTE, 0)).intValue();
                        if (drawableRes != 0) {
                            icon = this.context.getDrawable(drawableRes);
                        }
                    }
                    if (icon == null) {
                        try {
                            icon = this.context.getDrawable(2131232518);
                        } catch (Resources.NotFoundException e) {
                            LogHelper.log(PrimesLoggerHolder.singletonLogger.d(), "remoteIcon resource wasn't found.",
                                    "com/google/android/libraries/youtube/mdx/mediaroute/devicepicker/DevicePickerPlaybackButtonsController",
                                    "updateControlsUi", '\u0081', "DevicePickerPlaybackButtonsController.java", e);
                        }
                    }
                    if (icon != null) {
                        icon.setTint(ThemeColors.resolveColor(this.context, 2130971115));
                        remote.setImageDrawable(icon);
                    }
                    remote.setOnClickListener(new RemoteButtonClickListener(this));
                    remote.setVisibility(0);

                    DevicePickerPresenter presenterInner = this.host.presenter;
                    VisualElementRef elementRef = presenterInner.attachPlaybackChildElement(presenterInner.remoteElement, ElementTypes.forId(78760));
                    if (elementRef != null) {
                        presenterInner.remoteElement = elementRef;
                    }
                    // The return skips the final hide. Every other path, including a null session,
                    // falls through and hides the remote.
                    return;
                }
            }
            remote.setVisibility(8);
        }
    }
}
