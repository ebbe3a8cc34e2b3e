/*
 * Lets a nested-scrolling child in a CoordinatorLayout drag and fling a panel downward.
 * onStartNestedScroll decides whether a gesture is tracked and sets scrollActive; onNestedScroll
 * turns a downward pull the child could not use into panel movement and marks the gesture engaged
 * in completionState; onNestedPreScroll then sends upward movement to the panel first;
 * onNestedFling and onStopNestedScroll end the engagement. Offsets go out on offsetStream and
 * release kinds on flingEvents, while stateObservable is built once from completionState. The
 * panel and anchorView fields are assigned from outside.
 */
package com.google.android.libraries.youtube.engagementpanel.size;

import android.content.Context;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import unnamed.EngagementPanelModel;
import unnamed.PanelController;
import unnamed.PageDelegate;
import unnamed.CommandSession;
import unnamed.PanelContent;
import unnamed.SheetSource;
import unnamed.BooleanNoOpConsumer;
import unnamed.StateStreamTransformer;
import unnamed.PanelController2;
import unnamed.PanelHost;
import unnamed.PanelState;
import unnamed.AllowedDirection;
import unnamed.TouchReleaseType;
import unnamed.MeasuredValueHolder;
import unnamed.NestedScrollBehavior;
import unnamed.EngagementPanelRenderer;
import unnamed.Observable2;
import unnamed.bvnb;
import unnamed.MappedObservable2;
import unnamed.ObservableCombiner;
import unnamed.EmptyObservable;
import unnamed.ErrorState;
import unnamed.CompletionMarker;
import unnamed.bwjr;
import unnamed.bwjx;

public class EngagementPanelSizeBehavior extends NestedScrollBehavior implements MeasuredValueHolder {
    private final PanelHost layoutProvider;
    private final SheetSource panelStateProvider;
    public PanelController2 panel;
    public View anchorView;
    private final CommandSession panelContext;
    private boolean scrollActive;
    private final bwjx offsetStream = new bwjx();
    /**
     * Engaged flag for the current gesture, starting FALSE; readers treat COMPLETE or an
     * ErrorState like FALSE.
     */
    private final bwjr completionState = new bwjr(Boolean.FALSE);
    private final bwjx flingEvents = new bwjx();
    private final int minFlingVelocity;
    private final Observable2 stateObservable;

    public EngagementPanelSizeBehavior(Context context, CommandSession commandSession, SheetSource sheetSource, PanelHost panelHost) {
        this.panelStateProvider = sheetSource;
        this.panelContext = commandSession;
        this.layoutProvider = panelHost;
        // Shifting left by 5 multiplies by 32: a system minimum fling velocity of 50 gives a
        // threshold of 1600.
        this.minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity() << 5;
        this.stateObservable = (Observable2) new StateStreamTransformer().apply(new ObservableCombiner(new MappedObservable2(this.completionState, bvnb.a), new BooleanNoOpConsumer(), bvnb.d, bvnb.c, bvnb.c));
    }

    /**
     * Emits NO_FLING only while engaged and then clears the flag, so a gesture already ended by
     * FLING_DOWN does not also report NO_FLING; scrollActive is cleared either way.
     */
    private final void resetFlingState() {
        bwjr defaultBuffer = this.completionState;
        Boolean bool = null;
        Object obj = defaultBuffer.value.get();
        if (obj != CompletionMarker.COMPLETE && !(obj instanceof ErrorState)) {
            bool = (Boolean) obj;
        }
        if (bool != null && ((Boolean) bool).booleanValue()) {
            this.flingEvents.b(TouchReleaseType.NO_FLING);
            defaultBuffer.b(Boolean.FALSE);
        }
        this.scrollActive = false;
    }

    @Override // unnamed.MeasuredValueHolder
    public final AllowedDirection getDirection() {
        return AllowedDirection.DOWN_ONLY;
    }

    @Override // unnamed.MeasuredValueHolder
    public final Observable2 getStateObservable() {
        return this.stateObservable;
    }

    @Override // unnamed.MeasuredValueHolder
    public final Observable2 getFlingEvents() {
        return this.flingEvents;
    }

    @Override // unnamed.MeasuredValueHolder
    public final Observable2 getReleaseEvents() {
        int bufferSize = Observable2.BUFFER_SIZE;
        return EmptyObservable.instance;
    }

    @Override // unnamed.MeasuredValueHolder
    public final Observable2 getOffsetStream() {
        return this.offsetStream;
    }

    @Override // unnamed.NestedScrollBehavior
    public final boolean onNestedFling(CoordinatorLayout coordinatorLayout, View view, View view2, float f, float f2, boolean z) {
        if (!this.scrollActive) {
            return false;
        }
        // Only fast downward flings count
        if (f2 > 0.0f || Math.abs(f2) < this.minFlingVelocity) {
            return false;
        }
        bwjr defaultBuffer = this.completionState;
        Boolean bool = null;
        Object obj = defaultBuffer.value.get();
        if (obj != CompletionMarker.COMPLETE && !(obj instanceof ErrorState)) {
            bool = (Boolean) obj;
        }
        if (bool == null || !((Boolean) bool).booleanValue()) {
            return false;
        }
        // Clearing the flag here ends the engagement, so the onStopNestedScroll that follows emits
        // nothing more.
        this.flingEvents.b(TouchReleaseType.FLING_DOWN);
        defaultBuffer.b(Boolean.FALSE);
        return true;
    }

    @Override // unnamed.NestedScrollBehavior
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View view, View view2, int i, int i2, int[] iArr, int i3) {
        PanelController2 panelController2;
        // Runs before the child scrolls; only upward movement (positive i2) in an engaged, tracked
        // gesture with a panel is offered to the panel.
        if (this.scrollActive && (panelController2 = this.panel) != null && i2 > 0) {
            bwjr defaultBuffer = this.completionState;
            Boolean bool = null;
            Object obj = defaultBuffer.value.get();
            if (obj != CompletionMarker.COMPLETE && !(obj instanceof ErrorState)) {
                bool = (Boolean) obj;
            }
            if (bool == null || !((Boolean) bool).booleanValue()) {
                return;
            }
            int i4 = panelController2.offset;
            this.offsetStream.b(-i2);
            // Example: i2 = 30 with offset 200 before; if emitting -30 moves the panel to 180,
            // min(30, 20) = 20 is consumed and the child scrolls the remaining 10; if the offset
            // is unchanged when b returns, nothing is consumed.
            int min = Math.max(0, Math.min(i2, -(panelController2.offset - i4)));
            if (min > 0) {
                iArr[1] = iArr[1] + min;
            }
        }
    }

    @Override // unnamed.NestedScrollBehavior
    public final void onNestedScroll(CoordinatorLayout coordinatorLayout, View view, View view2, int i, int i2, int i3, int i4, int i5, int[] iArr) {
        if (this.scrollActive) {
            // Negative i4 is movement the child could not take; it engages the gesture, goes to
            // the panel as a positive offset and is marked consumed.
            if (i4 < 0) {
                this.completionState.b(Boolean.TRUE);
                this.offsetStream.b(-i4);
                iArr[1] = iArr[1] + i4;
                PanelController2 panelController22 = this.panel;
                // An engaged scroll needs panel set; getClass() throws NullPointerException
                // otherwise.
                panelController22.getClass();
                // Once the panel offset passes the bottom of the host's visible rect, the gesture
                // ends early with NO_FLING and tracking stops.
                if (panelController22.offset > this.layoutProvider.getVisibleRect().bottom) {
                    resetFlingState();
                    return;
                }
                return;
            }
            // A step the child fully absorbed before any engagement drops tracking, so a gesture
            // that starts by scrolling the list never pulls the panel.
            if (i4 == 0) {
                bwjr defaultBuffer = this.completionState;
                Boolean bool = null;
                Object obj = defaultBuffer.value.get();
                if (obj != CompletionMarker.COMPLETE && !(obj instanceof ErrorState)) {
                    bool = (Boolean) obj;
                }
                if (bool == null || !((Boolean) bool).booleanValue()) {
                    this.scrollActive = false;
                }
            }
        }
    }

    /**
     * Tracking starts only if a request exists, anchorView is null or equals view2, the panel
     * exists, is not HIDDEN and the sheet source is enabled, the content is null or inactive, the
     * renderer does not opt out, and i is 2; the request is cast to both PanelController and
     * EngagementPanelModel.
     */
    @Override // unnamed.NestedScrollBehavior
    public final boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View view, View view2, View view3, int i, int i2) {
        boolean z;
        PageDelegate pageDelegate = this.panelContext.currentRequest;
        boolean z2 = false;
        if (pageDelegate != null) {
            View view4 = this.anchorView;
            boolean z3 = view4 == null || view4 == view2;
            PanelController2 panelController2 = this.panel;
            if (panelController2 == null) {
                z = false;
            } else if (panelController2.state == PanelState.HIDDEN) {
                z = false;
            } else {
                z = this.panelStateProvider.isEnabled();
            }
            if (z) {
                PanelContent panelContent = ((PanelController) pageDelegate).content;
                if (panelContent == null || !panelContent.isActive()) {
                    EngagementPanelRenderer engagementPanelRenderer = ((EngagementPanelModel) pageDelegate).renderer;
                    // With bit 65536 set, scrollMode 0 maps to 1, 1 to 2 and other values to 0;
                    // only scrollMode 1 refuses the gesture.
                    if (engagementPanelRenderer != null && (engagementPanelRenderer.flags & 65536) != 0) {
                        int i3 = engagementPanelRenderer.scrollMode;
                        int i4 = 1;
                        if (i3 == 0) {
                            i4 = 1;
                        } else if (i3 != 1) {
                            i4 = 0;
                        } else {
                            i4 = 2;
                        }
                        if (i4 != 0 && i4 == 2) {
                            return false;
                        }
                    }
                    if (z3) {
                        z2 = i == 2;
                        this.scrollActive = z2;
                    }
                }
            }
        }
        return z2;
    }

    @Override // unnamed.NestedScrollBehavior
    public final void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View view, View view2, int i) {
        resetFlingState();
    }
}
