/*
 * Coordinates a single tooltip at a time: show builds it, onVisibleRectChanged displays or
 * repositions it, and dismiss or reset tears it down. show copies an incoming component's options
 * into a fresh builder, inflates the tooltip layout, wires its buttons and optional Elements
 * content, stores the result as currentTooltip and hooks AutoHideTask onto the target view's
 * layout observer. The tooltip is displayed only later, once a visible-rect update shows the
 * anchor overlapping its bounds. That step schedules auto-dismissal through the handler and
 * notifies listeners. activeRequest, currentTooltip and dismissScheduled are shared by these paths
 * and cleared together by reset.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.google.android.libraries.elements.interfaces.ByteStore;

import j$.util.Objects;
import j$.util.Optional;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;

public final class TooltipManager implements Config, RectCallback, RectChangeListener {
    /**
     * Gives toWindowRect its window offset; while null, the offset last stored in locationOnWindow
     * is reused, initially (0, 0).
     */
    public View anchorView;
    /**
     * When set, it is handed the target view on each successful show.
     */
    public ViewVisibilityTracker listener;
    public HintTooltip currentTooltip;
    /**
     * Non-null from the start of show until reset; while set, further show calls are ignored.
     */
    public BaseComponent activeRequest;

    public boolean enabled;

    private final TooltipDependencies config;
    public final TooltipFactory factory;

    /**
     * Extra callbacks notified alongside the component's own listener; the copy-on-write set lets
     * iteration proceed while callbacks add or remove entries.
     */
    public final Set listeners;
    public final TargetedMessageHandler handler;
    /**
     * Shared result buffer of toWindowRect; each call overwrites it, so callers copy it before the
     * next call.
     */
    private final Rect tempRect = new Rect();

    private final int[] locationOnWindow = new int[2];
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * True once the tooltip has been displayed; it makes dismiss reset even when the tooltip view
     * is no longer shown.
     */
    private boolean dismissScheduled = false;

    /**
     * Auto-dismiss delays in milliseconds: 12000 for duration 0 and 6000 for duration -1.
     */
    private static final int longDurationMs;
    private static final int shortDurationMs;

    static {
        TimeUnit seconds = TimeUnit.SECONDS;
        longDurationMs = 12000;
        TimeUnit seconds2 = TimeUnit.SECONDS;
        shortDurationMs = 6000;
    }

    public TooltipManager(TooltipDependencies config, CommandRouter commandRouter, ApplicationComponent applicationComponent){
        new ArrayDeque();
        dismissScheduled = false;
        this.config = config;
        factory = new TooltipFactory(commandRouter, applicationComponent);
        listeners = new CopyOnWriteArraySet();
        handler = new TooltipMessageHandler(this);
        // The layout listener is named after this class's simple name.
        layoutListener = new AutoHideTask(this, getClass().getSimpleName());
    }

    /**
     * False for a null request, a null anchor or an anchor that is not shown; the request must be
     * a TooltipComponent.
     */
    public static boolean isAnchorShown(BaseComponent request) {
        View targetView = request != null ? ((TooltipComponent) request).anchorView : null;
        return targetView != null && targetView.isShown();
    }

    @Override
    public final void onVisibleRectChanged(VisibilityRects rects) {
        HintTooltip tooltip = currentTooltip;
        if (tooltip == null){
            return;
        }
        Rect boundsRect = rects.boundsRect;
        Rect visibleRect = rects.visibleRect;

        // Overlap width is max(min(rights) - max(lefts), 0): a visible rect 0..100 and bounds
        // 80..200 give 20 and overlap, while 0..100 and 100..200 only touch and give 0.
        int left = Math.max(visibleRect.left, boundsRect.left);
        boolean overlapsHorizontally = Math.max(Math.min(visibleRect.right, boundsRect.right) - left, 0) > 0;

        if (overlapsHorizontally) {
            int top = Math.max(visibleRect.top, boundsRect.top);
            // Vertical overlap is tested the same way, and the anchor must also be shown.
            if (Math.max(Math.min(visibleRect.bottom, boundsRect.bottom) - top, 0) > 0 && isAnchorShown(activeRequest)) {
                HintTooltipView tooltipView = tooltip.view;
                // A tooltip not yet shown takes the first-display path; one already shown only
                // follows the anchor's new rect.
                if (!tooltipView.isShown()) {
                    BaseComponent request = activeRequest;
                    if (request != null) {
                        Rect windowRect = toWindowRect(visibleRect);
                        TooltipComponent tooltipComponent = (TooltipComponent)request;
                        boolean isPersistent = tooltipComponent.isPersistent;
                        BindCallback tooltipListener = tooltipComponent.listener;
                        // A persistent request is never displayed here: both callback groups get
                        // onStart and then onAction with option 3, and the state is reset.
                        if (isPersistent) {
                            if (tooltipListener != null) {
                                tooltipListener.onStart(request);
                                tooltipListener.onAction(request, 3);
                            }

                            Iterator listenerIter = listeners.iterator();
                            while (listenerIter.hasNext()) {
                                BindCallback callback = (BindCallback)listenerIter.next();
                                callback.onStart(request);
                                callback.onAction(request, 3);
                            }

                            reset();
                            return;
                        }

                        HintTooltip instance = currentTooltip;
                        if (instance != null) {
                            instance.showAt(windowRect);
                        }

                        // -2 disables automatic dismissal, -1 and 0 pick the short and long defaults.
                        int delay = tooltipComponent.durationMs;
                        if (delay != -2) {
                            if (delay == -1) {
                                delay = shortDurationMs;
                            } else if (delay == 0) {
                                delay = longDurationMs;
                            }
                            TargetedMessageHandler handler = this.handler;
                            // Posts message 1 carrying this tooltip; for example durationMs -1
                            // posts it 6000 ms later, and a positive value such as 3000 is used as
                            // is.
                            handler.sendMessageDelayed(handler.obtainMessage(1, currentTooltip), delay);
                        }

                        // Display callbacks fire after the timer is queued; only onStart is sent,
                        // with no onAction.
                        if (tooltipListener != null) {
                            tooltipListener.onStart(request);
                        }

                        Iterator listenerIter = listeners.iterator();
                        while (listenerIter.hasNext()) {
                            BindCallback callback = (BindCallback)listenerIter.next();
                            callback.onStart(request);
                        }

                        dismissScheduled = true;
                    }
                    return;
                }
                // Repositioning copies the shared rect into the view's bounds and requests a fresh
                // layout and redraw.
                Rect windowRect = toWindowRect(visibleRect);
                tooltipView.tempBounds.set(windowRect);
                tooltipView.requestLayout();
                tooltipView.invalidate();
                return;
            }
        }
        // Reached when the rects don't overlap or the anchor is hidden; a request that disables
        // dismissal on target changes keeps its tooltip.
        if (activeRequest != null && (Boolean)((TooltipComponent) activeRequest).disableDismissalOnTargetViewChanges.orElse(false)){
            return;
        }
        dismiss(currentTooltip, 0);
    }

    /**
     * Example: a visible rect (10, 20, 110, 70) with the anchor at window position (0, 300)
     * becomes (10, 320, 110, 370).
     */
    private final Rect toWindowRect(Rect visibleRect){
        Rect rect = tempRect;
        rect.set(visibleRect);
        View view = anchorView;
        if (view != null) {
            view.getLocationInWindow(this.locationOnWindow);
        }
        int[] windowOrigin = this.locationOnWindow;
        rect.offset(windowOrigin[0], windowOrigin[1]);
        return rect;
    }

    /**
     * Acts on the view only while the current tooltip is shown: the given tooltip's view is
     * dismissed with the reason, and state is reset when it is the current tooltip. A displayed
     * tooltip is reset anyway through dismissScheduled, and a null argument dismisses no view.
     */
    public final void dismiss(HintTooltip tooltipProto, int dismissReason) {
        HintTooltip tooltip = currentTooltip;
        if (tooltip != null && tooltip.view.isShown()) {
            if (tooltipProto != null) {
                tooltipProto.view.dismiss(dismissReason);
            }

            if (Objects.equals(tooltipProto, currentTooltip)) {
                reset();
            }
        }

        if (dismissScheduled) {
            reset();
        }

    }

    /**
     * Removes the layout listener from the active request's anchor before the request is cleared,
     * since that reference is lost afterwards; with nothing active it only clears the fields.
     */
    public final void reset() {
        BaseComponent request = activeRequest;
        if (request != null) {
            View anchorView = ((TooltipComponent) request).anchorView;
            if (anchorView != null)
                anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }

        currentTooltip = null;
        activeRequest = null;
        dismissScheduled = false;
    }

    /**
     * Does nothing while a request is active or a tooltip is still shown; the request is claimed
     * before the tooltip is built.
     */
    public final void show(BaseComponent componentProto, View targetView) {
        if (activeRequest == null) {
            HintTooltip tooltip = currentTooltip;
            if (tooltip == null || !tooltip.view.isShown()) {
                activeRequest = componentProto;
                TooltipDependencies viewConfig = config;
                TooltipComponent tooltipComponent = (TooltipComponent)componentProto;
                View anchor = tooltipComponent.anchorView;
                CharSequence title = tooltipComponent.title;
                TooltipBuilder tooltipBuilder = BaseOptions.createDefaultOptions();

                WebViewSettings tooltipBuilder3 = (WebViewSettings)tooltipBuilder;
                tooltipBuilder3.anchorView = anchor;
                tooltipBuilder3.title = title;
                tooltipBuilder3.text = tooltipComponent.text;
                tooltipBuilder3.orientation = tooltipComponent.orientation;

                // Marks the same option bits, 0x8 through 0x100, that TooltipFactory sets for
                // orientation, overlap, animation, placement, alignment and alpha; duration and
                // persistence are not copied.
                tooltipBuilder3.setFields |= 0x1F8;
                tooltipBuilder3.overlapMode = tooltipComponent.overlapMode;
                tooltipBuilder3.animationStyle = tooltipComponent.animationStyle;
                tooltipBuilder3.placement = tooltipComponent.placement;
                tooltipBuilder3.alignment = tooltipComponent.alignment;
                tooltipBuilder3.alpha = tooltipComponent.alpha;
                // A null Optional is rejected with a NullPointerException naming the field; absent
                // values must be Optional.empty.
                Optional acceptFeedback = tooltipComponent.acceptFeedbackOnTargetTapEnabled;
                if (acceptFeedback == null) {
                    throw new NullPointerException("Null acceptFeedbackOnTargetTapEnabled");
                }
                tooltipBuilder3.acceptFeedbackOnTargetTapEnabled = acceptFeedback;
                Optional backgroundColor = tooltipComponent.backgroundColor;
                if (backgroundColor == null) {
                    throw new NullPointerException("Null backgroundColor");
                }
                tooltipBuilder3.backgroundColor = backgroundColor;
                Optional disableDismissal = tooltipComponent.disableDismissalOnTargetViewChanges;
                if (disableDismissal == null) {
                    throw new NullPointerException("Null disableDismissalOnTargetViewChanges");
                }
                tooltipBuilder3.disableDismissalOnTargetViewChanges = disableDismissal;

                if (tooltipComponent.acceptAction != null) {
                    tooltipBuilder3.acceptAction = tooltipComponent.acceptAction;
                } else {
                    tooltipBuilder3.acceptAction = null;
                }

                if (tooltipComponent.dismissAction != null) {
                    tooltipBuilder3.dismissAction = tooltipComponent.dismissAction;
                } else {
                    tooltipBuilder3.dismissAction = null;
                }

                // Elements content and content id are copied only when non-null, leaving the fresh
                // builder's defaults otherwise.
                if (tooltipComponent.elementsContent != null) {
                    tooltipBuilder3.elementsContent = tooltipComponent.elementsContent;
                }

                if (tooltipComponent.contentId != null) {
                    tooltipBuilder3.contentId = tooltipComponent.contentId;
                }
                // The dismiss listener ties this manager to the request being shown.
                tooltipBuilder3.dismissListener = new DismissListener(this, componentProto);

                TooltipComponent builtTooltip = (TooltipComponent)tooltipBuilder.build();
                View targetAnchorView = builtTooltip.anchorView;

                // The layout is inflated without a parent, using the built anchor's context; the
                // built options must carry an anchor view.
                View tooltipHost = View.inflate(targetAnchorView.getContext(), 2131624816, null);
                TextView titleView = (TextView)tooltipHost.findViewById(2131429950);
                TextView textView = (TextView)tooltipHost.findViewById(2131429946);
                CharSequence title2 = builtTooltip.title;
                titleView.setText(title2);
                int visibility;
                if (!TextUtils.isEmpty(title2)) {
                    visibility = View.VISIBLE;
                } else {
                    visibility = View.GONE;
                }

                titleView.setVisibility(visibility);
                CharSequence text = builtTooltip.text;
                textView.setText(text);

                if (!TextUtils.isEmpty(text)) {
                    visibility = View.VISIBLE;
                } else {
                    visibility = View.GONE;
                }

                textView.setVisibility(visibility);
                // Without a title, the body's margin layout params receive MarginUpdate(0); this
                // step is skipped when the body has no layout params.
                if (titleView.getVisibility() == View.GONE) {
                    MarginUpdate marginUpdate = new MarginUpdate(0);

                    if (textView.getLayoutParams() != null) {
                        LayoutParamsApplier.apply((View)textView, (ViewClassHolder)(new ViewClassHolder(ViewGroup.MarginLayoutParams.class, (View)textView)), (MarginUpdate)marginUpdate, ViewGroup.MarginLayoutParams.class);
                    }
                }

                TextView acceptBtn = (TextView)tooltipHost.findViewById(2131427454);
                TextView dismissBtn = (TextView)tooltipHost.findViewById(2131428125);

                // A button without an action is hidden but still bound below, with a null log.
                ImpressionLog acceptImpressionLog = builtTooltip.acceptAction;
                if (acceptImpressionLog == null) {
                    acceptBtn.setVisibility(View.GONE);
                }

                ImpressionLog dismissImpressionLog = builtTooltip.dismissAction;
                if (dismissImpressionLog == null) {
                    dismissBtn.setVisibility(View.GONE);
                }

                HintTooltip tooltipInstance;
                ElementsRenderer elementsContent = builtTooltip.elementsContent;
                // Elements content gets its own view, built with caching disabled, the application
                // logger wrapped for interactions and a copy of the configured plugins, and bound
                // to the converted content.
                if (elementsContent != null) {
                    Context context = targetAnchorView.getContext();
                    ElementsBaseConfig baseConfig = ((ElementsConfig) viewConfig.elementsConfigProvider.get()).baseConfig;
                    ElementsViewConfigBuilder configBuilder = ElementsViewConfig.builder(new ElementsConfigSource(baseConfig));
                    DefaultElementsViewConfigBuilder defaultBuilder = (DefaultElementsViewConfigBuilder) configBuilder;
                    defaultBuilder.cacheEnabled = false;
                    defaultBuilder.setFields |= 1;
                    ApplicationComponent applicationComponent = viewConfig.applicationComponent;
                    defaultBuilder.interactionLogger = viewConfig.interactionLoggerFactory.create(applicationComponent.getLogger());
                    PluginListBuilder pluginsBuilder = configBuilder.pluginsBuilder;
                    defaultBuilder.plugins = PluginLists.copyOf(pluginsBuilder.size, pluginsBuilder.items, pluginsBuilder);
                    ElementsViewConfig elementsViewConfig = configBuilder.build();
                    ElementsView elementsView = new ElementsView(context, elementsViewConfig);
                    elementsView.bind(viewConfig.templates.converter.convert(elementsContent).build(), null);
                    int placement = builtTooltip.placement;
                    int alignment = builtTooltip.alignment;
                    int animationStyle = builtTooltip.animationStyle;
                    Optional.of(viewConfig.eventLogger);
                    Optional elementsViewOption = Optional.of(elementsView);
                    ByteStoreSource byteStoreSource = (ByteStoreSource) viewConfig.byteStoreSource;
                    ByteStore byteStore = ByteStoreResolver.resolveByteStore(byteStoreSource.environment, (StorageBackend) ((InstanceHolder) byteStoreSource.storageProvider).instance);
                    String contentId = builtTooltip.contentId;
                    Optional byteStoreOption = Optional.of(byteStore);
                    // Optional.of rejects null, so Elements content requires a non-null content
                    // id.
                    Optional contentIdOption = Optional.of(contentId);
                    tooltipInstance = new HintTooltip(tooltipHost, targetAnchorView, placement, alignment, animationStyle, elementsViewOption, byteStoreOption, contentIdOption);
                } else {
                    int placement = builtTooltip.placement;
                    int alignment = builtTooltip.alignment;
                    int animationStyle = builtTooltip.animationStyle;
                    Optional.of(viewConfig.eventLogger);
                    // Without Elements content, the view, byte store and content id are passed as
                    // empty Optionals.
                    Optional elementsViewOption = Optional.empty();
                    Optional byteStoreOption = Optional.empty();
                    Optional contentIdOption = Optional.empty();
                    tooltipInstance = new HintTooltip(tooltipHost, targetAnchorView, placement, alignment, animationStyle, elementsViewOption, byteStoreOption, contentIdOption);
                }

                // An absent option counts as false.
                boolean dismissOnDocumentTouch = (Boolean)builtTooltip.acceptFeedbackOnTargetTapEnabled.orElse(false);
                HintTooltipView tooltipView = tooltipInstance.view;
                tooltipView.acceptFeedbackOnTargetTap = dismissOnDocumentTouch;

                viewConfig.bindButton(acceptBtn, tooltipInstance, acceptImpressionLog, 1);
                viewConfig.bindButton(dismissBtn, tooltipInstance, dismissImpressionLog, 2);

                tooltipView.targetAlpha = builtTooltip.alpha;
                if (tooltipView.isShown()) {
                    tooltipView.requestLayout();
                }

                Optional expressionColor = builtTooltip.backgroundColor;
                expressionColor.isPresent();
                // Orientation 1 selects the default orientation; any other value, such as 0 from
                // position type 1, does not.
                tooltipView.defaultOrientation = (1 == builtTooltip.orientation) ? true : false;
                tooltipView.dismissListener = builtTooltip.dismissListener;
                tooltipView.setOnClickListener(new TooltipClickListener(tooltipInstance));
                // For overlap modes 0 and 1 this is true only for 0: 0 ^ 1 is 1, while 1 ^ 1 is 0.
                tooltipView.separateFromTarget = 1 == (builtTooltip.overlapMode ^ 1);

                // Stored but not yet displayed; display waits for the next visible-rect update.
                currentTooltip = tooltipInstance;
                ViewVisibilityTracker viewListener = listener;
                if (viewListener != null) {
                    viewListener.setView(targetView);
                }

                // AutoHideTask then dismisses the tooltip once the anchor is hidden.
                targetView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            }
        }
    }
}
