/*
 * Binds an ImpressionLog model to a view and turns clicks into commands. The constructor registers
 * itself as the view's click listener, installs a shared accessibility delegate and reads an
 * experiment flag that decides whether buildParams adds the view as "anchor_view". bind() stores
 * the model and extra parameters, updates visibility, enabled state and content description, logs
 * the view as shown, runs impression commands and notifies the listener set. onClick() later reads
 * the same stored model and parameters to dispatch up to three commands.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import android.view.View;

import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;

public class ClickableBinder implements View.OnClickListener {
    public final CommandHandler commandHandler;
    private final boolean anchorEnabled;
    public final ViewBoundCallbackSet listenerSet;
    public final View view;
    public OnActionListener actionListener;
    public Map extraParams;
    public ImpressionLog model;

    /**
     * One delegate instance is shared by every binder.
     */
    private static final ViewAccessibilityDelegate accessibilityDelegate = new ViewAccessibilityDelegate();

    public ClickableBinder(CommandHandler commandHandler, ViewBoundCallbackSet listenerSet, View view,
            UiSystemsClientGlobalConfig config) {
        this.commandHandler = commandHandler;
        this.listenerSet = listenerSet;
        this.view = view;

        boolean useAnchor = false;
        // Without a config, or without a loader config, the anchor parameter stays off.
        if (config == null) {
            useAnchor = false;
        } else {
            if (config.retryCount + 6 >= 0) {
                boolean experimentsOn = ExperimentState.state.enabled;
            }
            boolean set = ExperimentState.state.enabled;
            LoaderConfig config2 = config.loaderConfig;
            if (config2 != null) {
                ExperimentConfig experiments = config2.getConfig().experiments;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experiments.getClass();
                ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45364140L);
                ExperimentFlag flag2 = flag;
                if (flag == null) {
                    flag2 = null;
                }
                // Only a flag whose value case is 1 is read, and its value is cast to Boolean; an
                // absent flag means false.
                if (flag2 == null || flag2.valueCase != 1) {
                    useAnchor = false;
                } else {
                    Object value = flag2.value;
                    useAnchor = false != ((Boolean) value).booleanValue();
                }
            }
        }
        this.anchorEnabled = useAnchor;

        view.setOnClickListener(this);
        axl.i(view, accessibilityDelegate);
    }

    /**
     * Later puts override earlier ones on duplicate keys: tracking parameters first, then the
     * stored extra parameters, then defaultParams, then the anchor view when enabled.
     */
    public final Map buildParams(ImmutableMap defaultParams, boolean includeRedirect) {
        Map params = TrackingParams.createParams(this.model, includeRedirect);
        Map extra = this.extraParams;
        if (extra != null) {
            params.putAll(extra);
        }
        params.putAll(defaultParams);
        if (anchorEnabled) {
            params.put("anchor_view", view);
        }
        return params;
    }

    public void bind(ImpressionLog model, InteractionLogger eventLogger, Map extraParams,
            boolean enabled) {
        ImmutableMap defaultParams;
        // Copied so later changes to the caller's map do not reach onClick; ImmutableMap.copyOf
        // rejects null keys and values.
        this.extraParams = extraParams != null ? ImmutableMap.copyOf(extraParams) : null;
        this.model = model;
        // The null model is still stored, so onClick ignores clicks until a later bind. With
        // enabled set the view is hidden (GONE); otherwise it is left as is.
        if (model == null) {
            if (enabled) {
                this.view.setVisibility(8);
                return;
            } else {
                return;
            }
        }
        // Nonzero only when this call manages visibility, so the shown event is logged only on
        // those binds.
        int visibility = enabled ? 1 : 0;
        if (enabled) {
            this.view.setVisibility(0);
        }

        View view = this.view;
        int i = 1;
        boolean active = !this.model.disabled;
        view.setEnabled(active);

        View view2 = this.view;
        boolean active2 = !this.model.disabled;
        view2.setClickable(active2);

        // Bit 0x20000 gates the accessibility label; a null label leaves the previous content
        // description in place.
        if ((this.model.bitField & 0x20000) != 0) {
            MediaInfo2 mediaInfo = this.model.accessibility;
            MediaInfo2 mediaInfo2 = mediaInfo == null ? MediaInfo2.defaultInstance : mediaInfo;
            String contentDescription = mediaInfo2.label;
            if (contentDescription != null) {
                this.view.setContentDescription(contentDescription);
            }
        }

        if (eventLogger != null && (this.model.bitField & 0x200000) != 0 && visibility != 0) {
            eventLogger.logElementShown(new VisualElement(this.model.visualElementData, null), null);
        }

        // Impression commands run on every bind with empty defaults and no redirect.
        if (model.impressionCommands.size() != 0) {
            defaultParams = ImmutableMap.of();
            this.commandHandler.handleCommands(model.impressionCommands, buildParams(defaultParams, false));
        }

        ViewBoundCallbackSet listenerSet = this.listenerSet;
        if (listenerSet != null) {
            if (!this.view.isShown()) {
                i = 0;
            }
            int shown = i;
            View view3 = this.view;
            // Listeners are notified at once only when the view is both shown and attached;
            // otherwise the notification is posted to the view through ClickDispatchRunnable.
            if (shown != 0) {
                if (view3.isAttachedToWindow()) {
                    listenerSet.notifyListeners(model, view3);
                    return;
                }
            }
            view3.post(new ClickDispatchRunnable(this, model));
        }
    }

    @Override
    public final void onClick(View view) {
        ImpressionLog impressionLog = this.model;
        if (impressionLog == null || impressionLog.disabled) {
            return;
        }
        OnActionListener actionListener = this.actionListener;
        if (actionListener != null) {
            // The model is taken into a builder before onAction and rebuilt after it, and the
            // rebuilt copy replaces the stored model.
            GeneratedMessageLite.Builder builder = (ImpressionBuilder) this.model.toBuilder();
            this.actionListener.onAction();
            this.model = (ImpressionLog) builder.build();
        }
        ImpressionLog impressionLog2 = this.model;
        int i = impressionLog2.bitField;
        // Bits 0x800, 0x1000 and 0x2000 select the first, second and third command, which run in
        // that order. The first command gets redirect parameters only when the second is absent;
        // e.g. bitField 0x1800 runs the first and second commands, both without redirect. A
        // missing command message falls back to its default instance.
        if ((i & 0x800) != 0 || (i & 0x1000) != 0 || (i & 0x2000) != 0) {
            ImmutableMap defaultParams = ImmutableMap.of();
            if ((i & 0x800) != 0) {
                boolean includeRedirect = !((i & 0x1000) != 0);
                CommandHandler commandHandler = this.commandHandler;
                Command command = impressionLog2.command;
                if (command == null) {
                    command = Command.defaultInstance;
                }
                commandHandler.handleCommand(command, buildParams(defaultParams, includeRedirect));
            }
            if ((impressionLog2.bitField & 0x1000) != 0) {
                CommandHandler commandHandler2 = this.commandHandler;
                Command command2 = impressionLog2.secondCommand;
                if (command2 == null) {
                    command2 = Command.defaultInstance;
                }
                commandHandler2.handleCommand(command2, buildParams(defaultParams, false));
            }
            if ((impressionLog2.bitField & 0x2000) != 0) {
                CommandHandler commandHandler3 = this.commandHandler;
                Command command3 = impressionLog2.thirdCommand;
                if (command3 == null) {
                    command3 = Command.defaultInstance;
                }
                commandHandler3.handleCommand(command3, buildParams(defaultParams, false));
            }
        }
    }
}
