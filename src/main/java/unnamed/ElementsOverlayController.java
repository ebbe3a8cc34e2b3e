/*
 * Shows serialized element content as a swipeable bottom snackbar overlay and removes it when
 * asked. onShowRequested picks a container, builds an ElementsView from the header's content proto
 * inside a fresh CoordinatorLayout, attaches an OverlayCallback and hands the overlay to the
 * shared SnackbarManager. onDismissRequested dismisses the overlay through the same manager.
 * currentParams and currentOverlay track the header on screen, and OverlayCallback clears them
 * when that header is dismissed. Both requests return without effect unless they run on the main
 * looper.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.common.base.Supplier;

import j$.util.Optional;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.inject.Provider;
import com.google.protobuf.ByteString;

public final class ElementsOverlayController implements SectionCallbacks {
    /**
     * The header most recently accepted by onShowRequested. Dismiss requests for any other header
     * are ignored.
     */
    public AbstractStickyHeader currentParams;
    AnimatedSnackbarView currentOverlay;
    private final Context context;
    /**
     * Bind callbacks gathered during one show. OverlayCallback copies them in its constructor, and
     * the set is emptied at the end of onShowRequested, so each callback is tied to a single
     * overlay.
     */
    public final Set listeners;
    private final Provider viewModelProvider;
    private final ElementSpecFactory specFactory;
    private final DevicePickerSettings settings;
    /**
     * Null when the injected Optional was empty; the overlay then always goes into a container
     * found through the anchor view or the activity window.
     */
    private final ViewGroupProvider viewGroupProvider;

    public ElementsOverlayController(Context context, Provider viewModelProvider, ElementSpecFactory specFactory, DevicePickerSettings settings, Optional viewGroupProvider) {
        this.context = context;
        this.listeners = new CopyOnWriteArraySet();
        this.viewModelProvider = viewModelProvider;
        this.specFactory = specFactory;
        this.settings = settings;
        this.viewGroupProvider = (ViewGroupProvider) viewGroupProvider.orElse(null);
    }

    @Override
    public final StickyPlaceholder createDefaultParams() {
        StickyPlaceholderBuilder builder = new StickyPlaceholderBuilder();
        builder.index = -1;
        builder.type = 2;
        builder.visible = false;
        builder.mode = 1;
        builder.flags = 0;
        builder.mask = 63;
        ByteString byteString = ByteString.EMPTY;
        if (byteString == null) {
            throw new NullPointerException("Null clickTrackingParams");
        }
        builder.clickTrackingParams = byteString;
        return builder;
    }

    @Override
    public final void onDismissRequested(AbstractStickyHeader abstractStickyHeader) {
        // Dismissal is honored only on the main thread and only for the header currently shown, so
        // stale headers from an earlier show have no effect.
        if (Looper.myLooper() != Looper.getMainLooper() || abstractStickyHeader != this.currentParams) {
            return;
        }
        BaseSnackbarView baseSnackbarView = this.currentOverlay;
        if (baseSnackbarView != null) {
            // The shared SnackbarManager is created lazily here and in onShowRequested, so
            // whichever path runs first creates it.
            if (SnackbarManager.instance == null) {
                SnackbarManager.instance = new SnackbarManager();
            }
            SnackbarManager.instance.dismiss(baseSnackbarView.key, 3);
        }
    }

    @Override
    public final void onShowRequested(final AbstractStickyHeader abstractStickyHeader) {
        if (Looper.myLooper() != Looper.getMainLooper() || abstractStickyHeader == null) {
            return;
        }
        // Recorded before the checks below, so a header that is then skipped still becomes the
        // current one for dismiss requests.
        this.currentParams = abstractStickyHeader;
        StickyHeaderImpl sessionModelWrapper = (StickyHeaderImpl) abstractStickyHeader;
        // Headers in state 2, or without a content proto, are accepted but never displayed.
        if (sessionModelWrapper.state == 2) {
            return;
        }
        GeneratedMessageLite contentProto = sessionModelWrapper.contentProto;
        if (contentProto == null) {
            return;
        }
        // The provided container is used unless the command's flag map contains the key "221293762".
        ViewGroupProvider viewGroupProvider = this.viewGroupProvider;
        // Example: with a provider injected and a command context whose config has no entry for
        // the key, overlayGroup is the provided container. If the key is present, or no provider
        // exists, overlayGroup stays null and a fallback container is looked up below.
        ViewGroup overlayGroup;
        if (viewGroupProvider != null) {
            CommandContext commandContext = sessionModelWrapper.commandContext;
            if (commandContext != null) {
                RegularImmutableMap config = (RegularImmutableMap) ((ConversionSource) commandContext).config;
                Object flag = RegularImmutableMap.get(config.hashTable, config.alternatingKeysAndValues, config.size, 0, "221293762");
                if (flag != null) {
                    overlayGroup = null;
                } else {
                    overlayGroup = viewGroupProvider.provide();
                }
            } else {
                overlayGroup = viewGroupProvider.provide();
            }
        } else {
            overlayGroup = null;
        }
        // When an anchor view comes from the command context, the key chooses that view's root
        // content view; otherwise the activity's splash overlay layout is used. The view supplier
        // takes precedence over the weak reference.
        ViewGroup viewGroup;
        if (overlayGroup != null) {
            viewGroup = overlayGroup;
        } else {
            CommandContext commandContext = sessionModelWrapper.commandContext;
            View view = null;
            if (commandContext != null) {
                ConversionSource conversionSource = (ConversionSource) commandContext;
                Supplier supplier = conversionSource.viewSupplier;
                if (supplier != null) {
                    view = (View) supplier.get();
                } else {
                    WeakReference weakReference = conversionSource.viewRef;
                    if (weakReference != null) {
                        view = (View) weakReference.get();
                    }
                }
            }
            if (view != null) {
                RegularImmutableMap config = (RegularImmutableMap) ((ConversionSource) commandContext).config;
                Object flag = RegularImmutableMap.get(config.hashTable, config.alternatingKeysAndValues, config.size, 0, "221293762");
                if (flag != null) {
                    viewGroup = (ViewGroup) view.getRootView().findViewById(android.R.id.content);
                } else {
                    viewGroup = (ViewGroup) ((Activity) this.context).getWindow().findViewById(R.id.application_layout_splash_overlay);
                }
            } else {
                viewGroup = (ViewGroup) ((Activity) this.context).getWindow().findViewById(R.id.application_layout_splash_overlay);
            }
        }
        if (viewGroup == null) {
            return;
        }
        Context context = this.context;
        final CoordinatorLayout coordinatorLayout = new CoordinatorLayout(context);
        // A provided container receives the coordinator at MATCH_PARENT in both directions. A
        // fallback container is first made VISIBLE, because OverlayCallback hides the splash
        // overlay layout once it is empty.
        if (overlayGroup != null) {
            overlayGroup.addView(coordinatorLayout, new ViewGroup.LayoutParams(-1, -1));
        } else {
            viewGroup.setVisibility(0);
            viewGroup.addView(coordinatorLayout);
        }
        BindCallback bindCallback = sessionModelWrapper.callback;
        Set set = this.listeners;
        if (bindCallback != null) {
            set.add(bindCallback);
        }
        InteractionLogger interactionLogger = sessionModelWrapper.logger;
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setClickable(true);
        // The click-absorbing frame is hidden from accessibility services, while the elements
        // surface below is made an assertive live region so its content is announced.
        frameLayout.setImportantForAccessibility(2);
        // The view model provider's delegate must be set before any show. If it is not, an
        // IllegalStateException is thrown after the coordinator has already been added to the
        // container.
        InjectProvider delegate = ((DelegatingProvider) this.viewModelProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        ElementsViewModel viewModel = (ElementsViewModel) delegate.get();
        ElementsStateBuilder stateBuilder = ElementsState.builder(new ViewModelWrapper(viewModel));
        ElementsStateBuilderImpl builder = (ElementsStateBuilderImpl) stateBuilder;
        builder.shouldUseIncrementalMount = false;
        builder.initializedFields |= 1;
        // With an interaction logger, the state gets an observer spec and the view gets a
        // LoggerSessionConfig built from that same logger; without one, both stay unset.
        if (interactionLogger != null) {
            builder.elementSpec = this.specFactory.createObserverSpec(interactionLogger);
        }
        ImmutableMapBuilder propertiesBuilder = stateBuilder.propertiesBuilder;
        builder.properties = RegularImmutableMap.create(propertiesBuilder.size, propertiesBuilder.alternatingKeysAndValues, propertiesBuilder);
        final ElementsState elementsState = stateBuilder.build();
        final ElementsView elementsView = new ElementsView(context, elementsState);
        elementsView.surface.setAccessibilityLiveRegion(2);
        elementsView.root = interactionLogger != null ? new LoggerSessionConfig(interactionLogger) : null;
        elementsView.setElements(contentProto.toByteArray(), null);
        frameLayout.addView(elementsView, new FrameLayout.LayoutParams(-1, -2));
        int i = sessionModelWrapper.duration;
        AnimatedSnackbarView animatedSnackbarView = new AnimatedSnackbarView(coordinatorLayout, frameLayout, new NoOpListener(), abstractStickyHeader);
        animatedSnackbarView.setBehavior(new SnackbarSwipeBehavior());
        animatedSnackbarView.setDuration(i);
        animatedSnackbarView.getView().setPadding(0, 0, 0, 0);
        this.currentOverlay = animatedSnackbarView;
        // With the setting on, the content view gets a background drawable, is clipped to its
        // outline and receives the same margin on all four sides from a dimension resource. The
        // margin step is skipped if the view has no layout params.
        if (this.settings.isEnabled()) {
            BaseSnackbarView baseSnackbarView = this.currentOverlay;
            if (baseSnackbarView != null) {
                View view2 = baseSnackbarView.contentView;
                if (view2 != null) {
                    view2.setBackground(context.getDrawable(2131231402));
                    view2.setClipToOutline(true);
                    int dimensionPixelSize = view2.getResources().getDimensionPixelSize(2131168208);
                    ContentLayoutParams layoutParams = (ContentLayoutParams) view2.getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.setMargins(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
                        view2.setLayoutParams(layoutParams);
                    }
                }
            }
        }
        // For a provided container, the content view gets an insets listener that passes insets
        // through unchanged.
        if (overlayGroup != null) {
            BaseSnackbarView baseSnackbarView2 = this.currentOverlay;
            if (baseSnackbarView2 != null) {
                WindowInsetsPassthrough insetsListener = new WindowInsetsPassthrough();
                SnackbarContentView contentView = baseSnackbarView2.contentView;
                ViewCompatBehavior defaultBehavior = AccessibilityDefaults.DEFAULT;
                WindowInsetsHelper.setInsetsListener(contentView, insetsListener);
            }
        }
        // Keeps the overlay above the pivot bar when it is shown.
        View findViewById = ((Activity) context).getWindow().findViewById(R.id.pivot_bar);
        // Only fallback containers are adjusted. When the pivot bar is visible, its current height
        // (for example 150 pixels) is passed to a MarginUpdate that is animated onto the
        // coordinator's margin layout params.
        if (overlayGroup == null && findViewById != null && findViewById.getVisibility() == 0) {
            final int height = findViewById.getHeight();
            MarginUpdate marginUpdate = new MarginUpdate(height);
            if (coordinatorLayout.getLayoutParams() != null) {
                MarginAnimator.animate(coordinatorLayout, new ViewLayoutTarget(ViewGroup.MarginLayoutParams.class, coordinatorLayout), marginUpdate, ViewGroup.MarginLayoutParams.class);
            }
        }
        final BaseSnackbarView baseSnackbarView3 = this.currentOverlay;
        if (baseSnackbarView3 != null) {
            // The callback receives the exact coordinator and container used here, so dismissal
            // removes only this overlay. It also copies listeners now, before the clear below.
            OverlayCallback overlayCallback = new OverlayCallback(this, coordinatorLayout, viewGroup);
            if (baseSnackbarView3.callbacks == null) {
                baseSnackbarView3.callbacks = new ArrayList<>();
            }
            baseSnackbarView3.callbacks.add(overlayCallback);
            BaseSnackbarView shownOverlay = this.currentOverlay;
            if (SnackbarManager.instance == null) {
                SnackbarManager.instance = new SnackbarManager();
            }
            SnackbarManager.instance.show(shownOverlay.duration, shownOverlay.key);
        }
        // Cleared even when no snackbar was built, so callbacks from this show never carry over to
        // the next; OverlayCallback keeps its own copy.
        set.clear();
    }
}
