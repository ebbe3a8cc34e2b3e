/*
 * Builds a confirm dialog either from a serialized ConfirmDialog renderer or from plain title,
 * message and label text in the fragment arguments, then acts on the user's choice. da creates the
 * AlertDialog and works out the confirm and cancel endpoints. initTracking stores the resolver,
 * tracking params and confirm action, shows the fragment and resolves the renderer's show
 * commands. onClick resolves the chosen endpoint, and onDismiss resolves dismiss commands unless
 * the user confirmed. The renderer is parsed lazily from the arguments and cached in a field that
 * all of these share.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.HashMap;
import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal.ProtobufList;

public final class ConfirmDialog2 extends ConfirmDialogBase implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
    private static final batd logger = batd.c();
    public static final String TAG = "kek";
    /**
     * 0 until a button is clicked, 1 after confirm, 2 after cancel; onDismiss only checks for 1.
     */
    private int dismissResult = 0;
    public ConfirmCallback confirmCallback;
    public ConfigFlags2 componentHolder;
    public ThemeConfigHolder sessionStore;
    public TextViewDecorationFactory decorationFactory;
    /**
     * Cached result of parseRenderer; null when the dialog was built from plain text.
     */
    private ConfirmDialog renderer;
    /**
     * Both endpoint fields are filled by da and read by onClick; a field keeps its old value when
     * da finds nothing new for it.
     */
    private Command confirmEndpoint;
    private Command cancelEndpoint;
    private Runnable confirmAction;
    private EndpointResolver endpointResolver;
    /**
     * Extra entries merged into the click tracking params; on a key clash they win, since putAll
     * runs after the per-view params are built.
     */
    private Map trackingParams;
    /**
     * Reset by da for each new dialog, so onStart attaches click logging once per created dialog
     * rather than once per fragment.
     */
    private boolean accessibilityApplied;

    /**
     * Plain-text factory: the four texts go into the arguments as CharSequences and the optional
     * endpoint as serialized bytes; a null endpoint just leaves its key absent.
     */
    public static ConfirmDialog2 newInstance(CharSequence title, CharSequence message, CharSequence cancelLabel, CharSequence confirmLabel, Command confirmEndpoint) {
        ConfirmDialog2 dialog = new ConfirmDialog2();
        Bundle args = new Bundle();
        args.putCharSequence("TITLE_KEY", title);
        args.putCharSequence("MESSAGE_KEY", message);
        args.putCharSequence("CANCEL_LABEL_KEY", cancelLabel);
        args.putCharSequence("CONFIRM_LABEL_KEY", confirmLabel);
        if (confirmEndpoint != null) {
            args.putByteArray("CONFIRM_ENDPOINT_KEY", confirmEndpoint.toByteArray());
        }
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Renderer factory: the renderer must be non-null because it is serialized at once; da and
     * initTracking parse it back from the arguments.
     */
    public static ConfirmDialog2 newInstanceWithRenderer(ConfirmDialog renderer, Command confirmEndpoint) {
        ConfirmDialog2 dialog = new ConfirmDialog2();
        Bundle args = new Bundle();
        args.putByteArray("CONFIRM_RENDERER_KEY", renderer.toByteArray());
        if (confirmEndpoint != null) {
            args.putByteArray("CONFIRM_ENDPOINT_KEY", confirmEndpoint.toByteArray());
        }
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Returns null when there are no arguments, no renderer bytes, or bytes that fail to parse; a
     * parse failure is logged, not thrown.
     */
    private static ConfirmDialog parseRenderer(Bundle args) {
        ConfirmDialog renderer = null;
        if (args != null && args.getByteArray("CONFIRM_RENDERER_KEY") != null) {
            try {
                renderer = (ConfirmDialog) ConfirmDialog.defaultInstance.getParserForType().parseFrom(args.getByteArray("CONFIRM_RENDERER_KEY"), ExtensionRegistryLite.getEmptyRegistry());
            } catch (InvalidProtocolBufferException e) {
                LogHelper.logWithCause(logger.d(), "Failed to parse dialog renderer.", "com/google/android/apps/youtube/unplugged/fragments/dialogs/ConfirmDialog", "parseConfirmDialogRenderer", '\u0184', "ConfirmDialog.java", e);
            }
        }
        return renderer;
    }

    @Override
    public final Dialog da(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        Spanned negativeLabel = null;
        ContextThemeWrapper activityContext;
        // Only when USE_DARK_THEME_KEY is true is the activity wrapped in a theme, and
        // sessionStore must be set by then; otherwise the activity itself is the builder's
        // context.
        if (arguments != null && getArguments().getBoolean("USE_DARK_THEME_KEY", false)) {
            FragmentActivity activity = getActivity();
            ConfigState configState = this.sessionStore.component.configStore.configState;
            int counter = configState.counter;
            if (counter + 23 >= 0) {
                boolean loadedCheck = Flags.state.loaded;
            }
            FlagLoadState loadState = Flags.state;
            boolean loaded = loadState.loaded;
            ConfigSource snapshot = configState.snapshot;
            // The default theme is replaced only when a snapshot exists and flag 45372835 and then
            // flag 45372834 both hold a boolean (valueCase 1) that is true; if only the first is
            // true, the default stays.
            int theme = 2132084712;
            if (snapshot != null) {
                ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag darkThemeFlag = (ExperimentFlag) experimentConfig.getFlagsMap().get(45372835L);
                if (darkThemeFlag != null && darkThemeFlag.valueCase == 1 && (Boolean) darkThemeFlag.value) {
                    counter += 22;
                    if (counter >= 0) {
                        boolean loadedRecheck = loadState.loaded;
                    }
                    boolean loadedAgain = loadState.loaded;
                    ExperimentConfig themeConfig = snapshot.getConfig().experimentConfig;
                    if (themeConfig == null) {
                        themeConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag themeFlag = (ExperimentFlag) themeConfig.getFlagsMap().get(45372834L);
                    if (themeFlag != null && themeFlag.valueCase == 1 && (Boolean) themeFlag.value) {
                        theme = 2132084711;
                    }
                }
            }
            activityContext = new ContextThemeWrapper(activity, theme);
        } else {
            activityContext = getActivity();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activityContext, 2132085012);
        // Parsing is cached, so a later call reuses the renderer already parsed.
        if (this.renderer == null) {
            this.renderer = parseRenderer(getArguments());
        }
        if (this.renderer != null) {
            TextContent title;
            // Bit 1 of the renderer gates the title; without it null is passed to buildSpanned.
            if ((this.renderer.bitField0 & 1) != 0) {
                title = this.renderer.title;
                if (title == null) {
                    title = TextContent.DEFAULT_INSTANCE;
                }
            } else {
                title = null;
            }
            // The endpoint resolver passed to DescriptionHelper is null unless initTracking has
            // already stored one.
            AlertDialog.Builder titledBuilder = builder.setTitle(FormattedStringUtils.buildSpanned(title, null, null, null)).setMessage(DescriptionHelper.format(DescriptionHelper.buildMessage(this.renderer, this.endpointResolver)));
            TextContent positiveButton;
            // The label gated by bit 33554432 comes first, and TextUtils.isEmpty also treats null
            // as empty, which triggers the fallback. For example, with that bit clear but a
            // confirmButton whose bit 1 is set, the positive label becomes that button renderer's
            // text.
            if ((this.renderer.bitField0 & 33554432) != 0) {
                positiveButton = this.renderer.confirmLabel;
                if (positiveButton == null) {
                    positiveButton = TextContent.DEFAULT_INSTANCE;
                }
            } else {
                positiveButton = null;
            }
            Spanned positiveLabel = FormattedStringUtils.buildSpanned(positiveButton, null, null, null);
            if (TextUtils.isEmpty(positiveLabel)) {
                TimeRange2 confirmButton = this.renderer.confirmButton;
                if (confirmButton == null) {
                    confirmButton = TimeRange2.defaultInstance;
                }
                // A missing confirmButton becomes its default instance, whose presence bits are
                // clear, so the label ends up null.
                if (confirmButton != null && (confirmButton.bitField0 & 1) != 0) {
                    ImpressionLog buttonRenderer = confirmButton.buttonRenderer;
                    TextContent text = (buttonRenderer == null ? ImpressionLog.DEFAULT_INSTANCE : buttonRenderer).text;
                    positiveLabel = FormattedStringUtils.buildSpanned(text == null ? TextContent.DEFAULT_INSTANCE : text, null, null, null);
                } else {
                    positiveLabel = null;
                }
            }
            AlertDialog.Builder labeledBuilder = titledBuilder.setPositiveButton(positiveLabel, this);
            TextContent negativeButton;
            if ((this.renderer.bitField0 & 67108864) != 0) {
                negativeButton = this.renderer.cancelLabel;
                if (negativeButton == null) {
                    negativeButton = TextContent.DEFAULT_INSTANCE;
                }
            } else {
                negativeButton = null;
            }
            Spanned rendererNegativeLabel = FormattedStringUtils.buildSpanned(negativeButton, null, null, null);
            // Same fallback as for the positive label, but negativeLabel starts null and stays
            // null when neither source applies.
            if (!TextUtils.isEmpty(rendererNegativeLabel)) {
                negativeLabel = rendererNegativeLabel;
            } else {
                TimeRange2 cancelButton = this.renderer.cancelButton;
                if (cancelButton == null) {
                    cancelButton = TimeRange2.defaultInstance;
                }
                if (cancelButton != null && (cancelButton.bitField0 & 1) != 0) {
                    ImpressionLog buttonRenderer = cancelButton.buttonRenderer;
                    TextContent text = (buttonRenderer == null ? ImpressionLog.DEFAULT_INSTANCE : buttonRenderer).text;
                    negativeLabel = FormattedStringUtils.buildSpanned(text == null ? TextContent.DEFAULT_INSTANCE : text, null, null, null);
                }
            }
            labeledBuilder.setNegativeButton(negativeLabel, this);
        } else if (getArguments() != null) {
            // Without a renderer, the plain-text keys written by newInstance fill the dialog; a
            // missing key yields null.
            builder.setTitle(getArguments().getCharSequence("TITLE_KEY")).setMessage(getArguments().getCharSequence("MESSAGE_KEY")).setPositiveButton(getArguments().getCharSequence("CONFIRM_LABEL_KEY"), this).setNegativeButton(getArguments().getCharSequence("CANCEL_LABEL_KEY"), this);
        }
        Bundle bundle = getArguments();
        ConfirmDialog confirmDialog = this.renderer;
        // Endpoints are picked in rising priority, each later source overwriting the earlier one.
        // First come the renderer's own confirm and cancel endpoints (bits 134217728 and
        // 268435456). Next comes each button renderer's command (bit 8192) or, failing that, its
        // navigation endpoint (bit 2048), and last its service endpoint (bit 4096). For example, a
        // confirm button renderer with both a command and a service endpoint yields the service
        // endpoint, even when the renderer's own confirm endpoint is set.
        if (confirmDialog != null) {
            if ((confirmDialog.bitField0 & 134217728) != 0) {
                Command endpoint = confirmDialog.confirmEndpoint;
                confirmEndpoint = endpoint == null ? Command.defaultInstance : endpoint;
            }
            if ((confirmDialog.bitField0 & 268435456) != 0) {
                Command endpoint = confirmDialog.cancelEndpoint;
                cancelEndpoint = endpoint == null ? Command.defaultInstance : endpoint;
            }
            TimeRange2 confirmButton = confirmDialog.confirmButton;
            // A missing button falls back to default instances whose bits are all clear, so it
            // changes no endpoint.
            ImpressionLog confirmRenderer = (confirmButton == null ? TimeRange2.defaultInstance : confirmButton).buttonRenderer;
            if (confirmRenderer == null) {
                confirmRenderer = ImpressionLog.DEFAULT_INSTANCE;
            }
            int confirmFlags = confirmRenderer.bitField0;
            if ((confirmFlags & 8192) != 0) {
                Command endpoint = confirmRenderer.command;
                confirmEndpoint = endpoint == null ? Command.defaultInstance : endpoint;
            } else if ((confirmFlags & 2048) != 0) {
                Command endpoint = confirmRenderer.navigationEndpoint;
                confirmEndpoint = endpoint == null ? Command.defaultInstance : endpoint;
            }
            TimeRange2 cancelButton = confirmDialog.cancelButton;
            ImpressionLog cancelRenderer = (cancelButton == null ? TimeRange2.defaultInstance : cancelButton).buttonRenderer;
            if (cancelRenderer == null) {
                cancelRenderer = ImpressionLog.DEFAULT_INSTANCE;
            }
            int cancelFlags = cancelRenderer.bitField0;
            if ((cancelFlags & 8192) != 0) {
                Command endpoint = cancelRenderer.command;
                cancelEndpoint = endpoint == null ? Command.defaultInstance : endpoint;
            } else if ((cancelFlags & 2048) != 0) {
                // Re-reads the same cancel button renderer as cancelRenderer, so it yields the
                // same navigation endpoint.
                ImpressionLog conf = (cancelButton == null ? TimeRange2.defaultInstance : cancelButton).buttonRenderer;
                Command endpoint = (conf == null ? ImpressionLog.DEFAULT_INSTANCE : conf).navigationEndpoint;
                cancelEndpoint = endpoint == null ? Command.defaultInstance : endpoint;
            }
            TimeRange2 confirmButton1 = confirmDialog.confirmButton;
            ImpressionLog conf6 = (confirmButton1 == null ? TimeRange2.defaultInstance : confirmButton1).buttonRenderer;
            if (((conf6 == null ? ImpressionLog.DEFAULT_INSTANCE : conf6).bitField0 & 4096) != 0) {
                ImpressionLog conf7 = (confirmButton1 == null ? TimeRange2.defaultInstance : confirmButton1).buttonRenderer;
                Command endpoint = (conf7 == null ? ImpressionLog.DEFAULT_INSTANCE : conf7).serviceEndpoint;
                confirmEndpoint = endpoint == null ? Command.defaultInstance : endpoint;
            }
            TimeRange2 cancelButton1 = confirmDialog.cancelButton;
            ImpressionLog conf8 = (cancelButton1 == null ? TimeRange2.defaultInstance : cancelButton1).buttonRenderer;
            if (((conf8 == null ? ImpressionLog.DEFAULT_INSTANCE : conf8).bitField0 & 4096) != 0) {
                ImpressionLog conf9 = (cancelButton1 == null ? TimeRange2.defaultInstance : cancelButton1).buttonRenderer;
                Command endpoint = (conf9 == null ? ImpressionLog.DEFAULT_INSTANCE : conf9).serviceEndpoint;
                cancelEndpoint = endpoint == null ? Command.defaultInstance : endpoint;
            }
        }
        // Endpoints passed in the arguments take precedence over those of the renderer.
        if (bundle != null) {
            // A parse failure is logged and keeps whatever endpoint was chosen from the renderer.
            if (bundle.containsKey("CONFIRM_ENDPOINT_KEY")) {
                try {
                    this.confirmEndpoint = (Command) Command.defaultInstance.getParserForType().parseFrom(bundle.getByteArray("CONFIRM_ENDPOINT_KEY"), ExtensionRegistryLite.getEmptyRegistry());
                } catch (InvalidProtocolBufferException e) {
                    LogHelper.logWithCause(logger.d(), "Failed to parse confirm endpoint.", "com/google/android/apps/youtube/unplugged/fragments/dialogs/ConfirmDialog", "maybeGetEndpointsFromArgs", '\u01c7', "ConfirmDialog.java", e);
                }
            }
            if (bundle.containsKey("CANCEL_ENDPOINT_KEY")) {
                try {
                    this.cancelEndpoint = (Command) Command.defaultInstance.getParserForType().parseFrom(bundle.getByteArray("CANCEL_ENDPOINT_KEY"), ExtensionRegistryLite.getEmptyRegistry());
                } catch (InvalidProtocolBufferException e2) {
                    LogHelper.logWithCause(logger.d(), "Failed to parse cancel endpoint.", "com/google/android/apps/youtube/unplugged/fragments/dialogs/ConfirmDialog", "maybeGetEndpointsFromArgs", '\u01d1', "ConfirmDialog.java", e2);
                }
            }
        }
        this.accessibilityApplied = false;
        return builder.create();
    }

    /**
     * Must run after the arguments are set, since the renderer is parsed from them; the resolver,
     * params and action stored here are what onClick and onDismiss use later. Show commands are
     * resolved with the endpoint tag set to the constant TAG, and a null resolver skips them
     * silently. The client dialog event is logged only when clientEventLogger is given and
     * renderer bit 262144 is set.
     */
    public final void initTracking(EndpointResolver endpointResolver, Map trackingParams, SettingsNavigator fragmentHelperFromActivity, Runnable confirmAction, String dialogTag, EventLogger2 clientEventLogger) {
        this.endpointResolver = endpointResolver;
        this.trackingParams = trackingParams;
        this.confirmAction = confirmAction;
        fragmentHelperFromActivity.showFragment(this, dialogTag);
        if (this.renderer == null) {
            this.renderer = parseRenderer(getArguments());
        }
        if (this.renderer != null) {
            ProtobufList showCommands = this.renderer.showCommands;
            String tag = ConfirmDialog2.TAG;
            if (endpointResolver != null) {
                String tagKey = TrackingParams.TAG_KEY;
                Map map = new HashMap<>();
                map.put("com.google.android.libraries.youtube.innertube.endpoint.tag", tag);
                endpointResolver.resolveAll(showCommands, map);
            }
            if (clientEventLogger != null) {
                if (this.renderer == null) {
                    this.renderer = parseRenderer(getArguments());
                }
                if ((this.renderer.bitField0 & 262144) != 0) {
                    clientEventLogger.getInteractionLogger().logClientDialog(new ClientDialogEvent(this.renderer.loggingDirectives, null));
                }
            }
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The clicked Button feeds the tracking params; a dialog that is not an AlertDialog gives
        // null.
        Button clickedButton = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(which) : null;

        // -1 is DialogInterface.BUTTON_POSITIVE. The callback and action run before the endpoint,
        // and they still run when the endpoint cannot be resolved, which is only logged.
        if (which == -1) {
            this.dismissResult = 1;
            if (this.confirmCallback != null) {
                this.confirmCallback.onConfirm();
            }
            if (this.confirmAction != null) {
                this.confirmAction.run();
            }
            if (this.endpointResolver == null) {
                ((basz) ((basz) logger.e()).j("com/google/android/apps/youtube/unplugged/fragments/dialogs/ConfirmDialog", "onConfirmClicked", 352, "ConfirmDialog.java")).q("Dialog has confirm action, but no endpoint resolver.");
            } else if (this.confirmEndpoint == null) {
                ((basz) ((basz) logger.d()).j("com/google/android/apps/youtube/unplugged/fragments/dialogs/ConfirmDialog", "onConfirmClicked", 356, "ConfirmDialog.java")).q("Dialog has confirm action, but endpoint is null.");
            } else {
                Map extraParams = this.trackingParams;
                Map params = TrackingParams.forView(clickedButton, true);
                if (extraParams != null) {
                    params.putAll(extraParams);
                }
                this.endpointResolver.resolve(this.confirmEndpoint, params);
            }
        } else if (which == -2) {
            this.dismissResult = 2;
            if (this.endpointResolver != null && this.cancelEndpoint != null) {
                Map extraParams = this.trackingParams;
                Map params = TrackingParams.forView(clickedButton, true);
                if (extraParams != null) {
                    params.putAll(extraParams);
                }
                this.endpointResolver.resolve(this.cancelEndpoint, params);
            }
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Any close other than a confirm click, including the cancel button or a close without a
        // click, resolves the renderer's dismiss commands. They are tagged with this fragment's
        // tag rather than the TAG used for show commands. Nothing is resolved without a renderer
        // or a resolver.
        if (this.dismissResult != 1) {
            if (this.renderer == null) {
                this.renderer = parseRenderer(getArguments());
            }
            if (this.renderer != null) {
                EndpointResolver resolver = this.endpointResolver;
                ProtobufList dismissCommands = this.renderer.dismissCommands;
                String tag = getTag();
                if (resolver != null) {
                    String tagKey = TrackingParams.TAG_KEY;
                    Map map = new HashMap<>();
                    map.put("com.google.android.libraries.youtube.innertube.endpoint.tag", tag);
                    resolver.resolveAll(dismissCommands, map);
                }
            }
        }
        if (!g) {
            en(true, true, false);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Links in the message become clickable by giving the message TextView a
        // LinkMovementMethod.
        View messageViewUnchecked = this.f.findViewById(android.R.id.message);
        if (messageViewUnchecked instanceof TextView) {
            ((TextView) messageViewUnchecked).setMovementMethod(LinkMovementMethod.getInstance());
        }
        Dialog currentDialog = this.f;
        if (currentDialog instanceof AlertDialog) {
            AlertDialog alertDialog = (AlertDialog) currentDialog;
            // componentHolder must be set before onStart; click logging is attached only when flag
            // 45373121 holds true, and accessibilityApplied limits it to once per created dialog.
            ConfigState configState = this.componentHolder.configStore.configState;
            if (configState.counter + 24 >= 0) {
                boolean loadedCheck = Flags.state.loaded;
            }
            boolean loaded = Flags.state.loaded;
            ConfigSource snapshot = configState.snapshot;
            if (snapshot != null) {
                ExperimentConfig config = snapshot.getConfig().experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) config.flags.get(45373121L);
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && !this.accessibilityApplied) {
                    this.accessibilityApplied = true;
                    // The last argument becomes the logged style after subtracting one: 3 gives
                    // style 2 for the positive button, and 14 gives style 13 for the negative.
                    attachClickLogging(alertDialog, -1, 3);
                    attachClickLogging(alertDialog, -2, 14);
                }
            }
        }
    }

    /**
     * Binds an ImpressionLog for one dialog button to an ElementLogger from the decoration
     * factory, then hands that button's clicks to ButtonClickListener2; a dialog without that
     * button is left as it is.
     */
    private final void attachClickLogging(AlertDialog dialog, int button, int attemptIndex) {
        Button dialogButton = dialog.getButton(button);
        if (dialogButton != null) {
            ElementLogger videoLogger = this.decorationFactory.create(dialogButton);
            // copyOnWrite must come before each direct write to a builder's instance, so a message
            // already built from that builder cannot change.
            ImpressionBuilder impressionLogBuilder = (ImpressionBuilder) ImpressionLog.DEFAULT_INSTANCE.createBuilder();
            impressionLogBuilder.copyOnWrite();
            ImpressionLog impression = (ImpressionLog) impressionLogBuilder.instance;
            impression.style = attemptIndex - 1;
            impression.variant = 1;
            String[] elements = new String[1];
            elements[0] = dialogButton.getText().toString();
            CharSequence emptyText = FormattedStringUtils.EMPTY;
            TextContentBuilder textContentBuilder = (TextContentBuilder) TextContent.DEFAULT_INSTANCE.createBuilder();
            String label = elements[0];
            TextRunBuilder textRunBuilder = (TextRunBuilder) TextRun.defaultInstance.createBuilder();
            // The label is the button's text at bind time, so a later change to the button text is
            // not reflected in the impression.
            String runText = label == null ? "" : label;
            textRunBuilder.copyOnWrite();
            TextRun run = (TextRun) textRunBuilder.instance;
            // Bit 1 on the run marks its text as set.
            run.bitField0 |= 1;
            run.text = runText;
            textContentBuilder.copyOnWrite();
            TextContent content = (TextContent) textContentBuilder.instance;
            TextRun builtRun = (TextRun) textRunBuilder.build();
            ProtobufList runs = content.runs;
            // The runs list may be an immutable shared list, so it is copied before the add.
            if (!runs.isModifiable()) {
                content.runs = GeneratedMessageLite.mutableCopy(runs);
            }
            content.runs.add(builtRun);
            TextContent concatenatedMessage = (TextContent) textContentBuilder.build();
            impressionLogBuilder.copyOnWrite();
            ImpressionLog finalImpressionBuilder = (ImpressionLog) impressionLogBuilder.instance;
            finalImpressionBuilder.text = concatenatedMessage;
            // Bit 64 marks the text as present; ButtonBinder checks the same bit before reading
            // text.
            finalImpressionBuilder.bitField0 |= 64;
            videoLogger.bind((ImpressionLog) impressionLogBuilder.build(), null, null, false);
            // Setting a new listener replaces AlertDialog's own handler for this button, so clicks
            // go to ButtonClickListener2 with the dialog and the which-button code.
            dialogButton.setOnClickListener(new ButtonClickListener2(this, dialog, button));
        }
    }
}
