/*
 * A frame that stacks player overlays as child views in the order they were added and publishes
 * its own height. overlays keeps that order, and viewOverlays maps each placed view back to its
 * overlay, which lets syncOverlayViews tell overlay children from other children. Overlays whose
 * view is not ready yet are listed but placed only after onOverlayViewCreated maps their view and
 * re-syncs. createSubscriptions connects overlayController's layer changes and a BlackoutsEvent
 * component to listeners built around this layout.
 */
package com.google.android.apps.youtube.unplugged.player.overlay.layers;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AccessibilityViewHost;
import unnamed.BlackoutsEvent;
import unnamed.CallbackObserver;
import unnamed.ComponentRegistry;
import unnamed.bvkf;
import unnamed.bwjx;
import unnamed.ErrorReporter5;
import unnamed.ErrorReporter6;
import unnamed.Exceptions;
import unnamed.bvnb;
import unnamed.LazyViewOverlay;
import unnamed.LocationCard;
import unnamed.Observable2;
import unnamed.OverlayFullscreenListener;
import unnamed.OverlayHeightProvider;
import unnamed.OverlayLayerController;
import unnamed.OverlayLayersUpdater;
import unnamed.OverlayLayoutBase;
import unnamed.StreamCallbackObserver;
import unnamed.StringConcat;
import unnamed.SubscribeHook;
import unnamed.ViewHost2;

public class UnpluggedPlayerOverlaysLayout extends OverlayLayoutBase implements OverlayHeightProvider, AccessibilityViewHost {
    public LocationCard experiments;
    public ComponentRegistry componentProvider;
    public OverlayLayerController overlayController;
    /**
     * Receives the height through its b method from observeOverlayHeight, onDraw and
     * onSizeChanged.
     */
    private final bwjx heightSubject = new bwjx();
    public final List<ViewHost2> overlays = new ArrayList<>();
    public final List extraOverlays = new ArrayList();
    /**
     * Keyed by view. A child with no entry is left where it is and skipped during sync.
     */
    public final Map<View, ViewHost2> viewOverlays = new HashMap<>();
    public final List pendingViews = new ArrayList();
    public boolean needsLayout = false;

    public UnpluggedPlayerOverlaysLayout(Context context) {
        this(context, null);
    }

    public UnpluggedPlayerOverlaysLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // Places each overlay's view among the children in list order, skipping children that are not overlay views.
    private final void syncOverlayViews() {
        // overlayController receives the full list before any view is placed.
        this.overlayController.updateOverlays(this.overlays);
        int size = this.overlays.size();
        int i2 = 0;
        for (int i3 = 0; i3 < size; i3++) {
            ViewHost2 overlay = this.overlays.get(i3);
            LazyViewOverlay lazyOverlay = overlay instanceof LazyViewOverlay ? (LazyViewOverlay) overlay : null;
            // A lazy overlay whose view is not ready yet yields no view and is skipped for now.
            View asView = (lazyOverlay == null || lazyOverlay.isViewReady()) ? overlay.asView() : null;
            if (asView != null) {
                View view = null;
                // i2 is a cursor over the children. This loop moves it past children with no
                // viewOverlays entry, stopping at the first overlay child or at the end.
                while (true) {
                    if (i2 >= getChildCount()) {
                        break;
                    }
                    view = getChildAt(i2);
                    if (this.viewOverlays.get(view) != null) {
                        break;
                    }
                    i2++;
                }
                String label = overlay.getLabel();
                // When showsPlaceholderImage() is false, the placeholder image overlay's view is
                // removed instead of placed and does not advance the cursor.
                if (this.experiments.showsPlaceholderImage() || label == null || !label.equals("player_overlay_placeholder_image")) {
                    if (asView != view) {
                        if (asView.getParent() != null) {
                            int index = indexOfChild(asView);
                            ((ViewGroup) asView.getParent()).removeView(asView);
                            // Removing a child that sat before the cursor shifts later children
                            // left, so the cursor steps back too. For example, children [A,B,C]
                            // with the cursor at 2 and asView A become [B,C] with the cursor at 1,
                            // then [B,A,C] with the cursor at 2 after the add.
                            if (index >= 0 && index < i2) {
                                i2--;
                            }
                        }
                        // Clamped because addView rejects an index past the child count.
                        i2 = Math.min(i2, getChildCount());
                        addView(asView, i2, overlay.createLayoutParams());
                    }
                    i2++;
                } else {
                    removeView(asView);
                }
            }
        }
    }

    @Override
    public final int getOverlayHeight() {
        return getMeasuredHeight();
    }

    @Override
    public final Observable2 observeOverlayHeight() {
        // The current measured height is passed to heightSubject.b before the subject is returned.
        this.heightSubject.b(Integer.valueOf(getMeasuredHeight()));
        return this.heightSubject;
    }

    @Override
    protected final List createSubscriptions() {
        // Each source is connected only when its field is non-null, so the list may hold zero, one
        // or two observers.
        ArrayList arrayList = new ArrayList();
        OverlayLayerController overlayController = this.overlayController;
        if (overlayController != null) {
            Observable2 layerChanges = overlayController.observeLayerChanges();
            StreamCallbackObserver layersObserver = new StreamCallbackObserver(new OverlayLayersUpdater(this), new ErrorReporter5(), bvnb.c);
            // A NullPointerException passes through unchanged. Any other throwable goes to
            // Exceptions.throwIfFatal and ErrorReporter6.onError, then is rethrown wrapped in a
            // NullPointerException with the original as its cause.
            try {
                SubscribeHook subscribeHook = ErrorReporter6.observableSubscribeHook;
                layerChanges.subscribe(layersObserver);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            // The observer joins the returned list only after the call above returns normally.
            arrayList.add(layersObserver);
        }
        ComponentRegistry componentProvider = this.componentProvider;
        if (componentProvider != null) {
            // callbackObserver, wrapping OverlayFullscreenListener, is passed to the bvkf obtained
            // for BlackoutsEvent under the same error handling.
            bvkf configLoader = componentProvider.getComponent(BlackoutsEvent.class);
            CallbackObserver callbackObserver = new CallbackObserver(new OverlayFullscreenListener(this), new ErrorReporter5(), bvnb.c);
            try {
                SubscribeHook subscribeHook = ErrorReporter6.configSubscribeHook;
                configLoader.e(callbackObserver);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            arrayList.add(callbackObserver);
        }
        return arrayList;
    }

    @Override
    protected final void registerOverlay(ViewHost2 overlay, View view) {
        this.overlays.add(overlay);
        this.viewOverlays.put(view, overlay);
    }

    @Override
    public final void addOverlays(ViewHost2... newOverlays) {
        // Each overlay must provide a view now or be a LazyViewOverlay, otherwise
        // IllegalArgumentException is thrown, and overlays listed before the failing one stay
        // unplaced. Lazy overlays get this layout through setViewHost even when their view is
        // ready. A single sync after the loop places all new views.
        for (ViewHost2 overlay : newOverlays) {
            LazyViewOverlay lazyOverlay = overlay instanceof LazyViewOverlay ? (LazyViewOverlay) overlay : null;
            View asView = (lazyOverlay == null || lazyOverlay.isViewReady()) ? overlay.asView() : null;
            LazyViewOverlay callbackOverlay = overlay instanceof LazyViewOverlay ? (LazyViewOverlay) overlay : null;
            if (asView == null && callbackOverlay == null) {
                throw new IllegalArgumentException(StringConcat.concatObjectBetween(overlay, "Overlay ", " does not provide a View"));
            } else if (callbackOverlay != null) {
                callbackOverlay.setViewHost(this);
            }
            this.overlays.add(overlay);
            if (asView != null) {
                this.viewOverlays.put(asView, overlay);
            }
        }
        syncOverlayViews();
    }

    @Override
    public final void onOverlayViewCreated(LazyViewOverlay overlay, View view) {
        // Looks the overlay up by identity. An overlay that was never added causes
        // IllegalStateException.
        int i = -1;
        int i2 = 0;
        while (true) {
            if (i2 >= this.overlays.size()) {
                break;
            } else if (this.overlays.get(i2) == overlay) {
                i = i2;
                break;
            } else {
                i2++;
            }
        }
        if (i >= 0) {
            // The given view is mapped to the listed overlay so the sync treats it as an overlay
            // child.
            this.viewOverlays.put(view, this.overlays.get(i));
            syncOverlayViews();
            return;
        }
        throw new IllegalStateException();
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Integer valueOf = Integer.valueOf(getMeasuredHeight());
        this.heightSubject.b(valueOf);
    }

    @Override
    protected final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        // Uses the new height argument i2 directly, since the measured height may not reflect the
        // new size yet.
        this.heightSubject.b(Integer.valueOf(i2));
    }
}
