/*
 * A flex layout that builds a list of hints from items matched to its children and keeps them in a
 * HintSequencer. While attached, it registers a subscription entry as a step with attachmentHelper
 * and adds a dismiss callback to windowListeners. Detaching cancels hideRunnable and removes both.
 * dismissTooltip disposes the sequencer's current subscription and drops the step. The injected
 * fields must be set before the view is attached, because the lifecycle methods use them without
 * null checks.
 */
package com.google.android.apps.youtube.unplugged.apptour.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Looper;
import android.util.AttributeSet;

import j$.util.Optional;
import j$.util.stream.Collectors;
import j$.util.stream.IntStream;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.Callback7;
import unnamed.ClientSettingsStore;
import unnamed.DefaultSettingsHolder;
import unnamed.HintLayoutVisibilityObserver;
import unnamed.HintNotNullPredicate;
import unnamed.HintSequencer;
import unnamed.HintViewFactory;
import unnamed.InjectableFlexboxLayout;
import unnamed.ListSink;
import unnamed.ObservableSelection;
import unnamed.ObserverEntry;
import unnamed.OrientationController;
import unnamed.ShowHintsRunnable;
import unnamed.TooltipStepPresenter;
import unnamed.TooltipStepQueue;
import unnamed.ViewUtils;
import unnamed.Disposable;

public class TooltipFlexboxLayout extends InjectableFlexboxLayout implements ListSink {
    public static final long ONE_SECOND_MILLIS = TimeUnit.SECONDS.toMillis(1);
    /** The same one-second delay, under the name HintLayoutVisibilityObserver reads. */
    public static final long DELAY_MILLIS = ONE_SECOND_MILLIS;
    /**
     * Method reference to dismissTooltip, kept in a field so the same instance added on attach can
     * be removed on detach.
     */
    private final Callback7 dismissCallback;
    public final HintSequencer flexState;
    private final ObserverEntry subscription;
    public TooltipStepQueue attachmentHelper;
    public ViewUtils appContext;
    public ClientSettingsStore tooltipState;
    public OrientationController performanceConfig;
    public TooltipStepPresenter visibilityController;
    public DefaultSettingsHolder windowListeners;
    public final Runnable hideRunnable;

    public TooltipFlexboxLayout(Context context) {
        this(context, null);
    }

    public TooltipFlexboxLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TooltipFlexboxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.hideRunnable = new ShowHintsRunnable(this);
        this.dismissCallback = this::dismissTooltip;
        // Pairs a new selection with an observer on this layout. This same entry is the step added
        // to and removed from attachmentHelper.
        this.subscription = new ObserverEntry(new ObservableSelection(), new HintLayoutVisibilityObserver(this));
        this.flexState = new HintSequencer(this.visibilityController, this.subscription, this.tooltipState);
    }

    public final void dismissTooltip() {
        // Does nothing until all three are present. The Optional covers a sequencer that has no
        // active subscription.
        if (this.flexState != null && this.attachmentHelper != null && this.subscription != null) {
            HintSequencer sequencer = this.flexState;
            Optional optional = Optional.ofNullable(sequencer.subscription);
            if (true == optional.isPresent()) {
                ((Disposable) optional.get()).dispose();
            }
            this.attachmentHelper.removeStep(this.subscription);
        }
    }

    @Override
    public final void setItems(List items) {
        // Applies only when the item count equals the child count, because items are matched to
        // children by index. Otherwise the call is ignored and the earlier hints stay. With 3
        // items and 3 children, indexes 0 to 2 are filtered, each kept index becomes a hint, and
        // the sequence restarts at 0.
        if (items.size() == this.getChildCount()) {
            HintSequencer sequencer = this.flexState;
            sequencer.hints = (List) IntStream.range(0, items.size()).filter(new HintNotNullPredicate(items)).mapToObj(new HintViewFactory(this, items)).collect(Collectors.toList());
            sequencer.index = 0;
            invalidate();
        }
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Skips adding the step again when the selection is already marked selected.
        if (!this.subscription.observable.selected) {
            this.attachmentHelper.addStep(this.subscription);
        }
        // windowListeners is changed only on the main thread. The check runs after the step has
        // been added.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        this.windowListeners.listeners.add(this.dismissCallback);
    }

    @Override
    protected final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The tooltip stays only when the boolean resource is true and the orientation controller
        // reports not landscape. Every other configuration change dismisses it.
        if (this.appContext.context.getResources().getBoolean(2131034138) && !this.performanceConfig.isLandscape()) {
            return;
        }
        this.dismissTooltip();
    }

    @Override
    protected final void onDetachedFromWindow() {
        // Any pending hideRunnable is cancelled first, so it cannot run after the view has left
        // the window.
        this.removeCallbacks(this.hideRunnable);
        this.attachmentHelper.removeStep(this.subscription);
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        this.windowListeners.listeners.remove(this.dismissCallback);
        super.onDetachedFromWindow();
    }
}
