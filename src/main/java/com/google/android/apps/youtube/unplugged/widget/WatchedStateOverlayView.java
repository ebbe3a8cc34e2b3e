/*
 * Shows a translucent overlay on a video item only while the watched state for that item's video
 * id has toggle state 2 and the view is not hidden. On attach, the view registers its listener
 * with the registry from the presenter's holder. It also subscribes to the presenter store's
 * stream for the current videoId and hands the result collector a binder for this view. On detach
 * it removes the listener. All state updates reach updateVisibility, which ignores updates for
 * other video ids.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.common.base.Supplier;

import java.util.Objects;
import javax.inject.Provider;

import unnamed.ThemeColors;
import unnamed.ListenerRegistry3;
import androidx.lifecycle.Observer;
import unnamed.bvkf;
import unnamed.Exceptions;
import unnamed.ScheduledObserver;
import unnamed.ScheduledObservable;
import unnamed.ErrorReporter6;
import unnamed.SubscribeHook;
import unnamed.ToggleState4;
import unnamed.ToggleConverter2;
import unnamed.ToggleConverterWrapper;
import unnamed.ToggleConverterWrapperFactory;
import unnamed.ResultCollector;
import unnamed.ProviderHolder;
import unnamed.ObserverAdapter;
import unnamed.WatchedStatePresenter;
import unnamed.InjectedWatchedStateOverlay;
import unnamed.WatchedStateBinder;

public final class WatchedStateOverlayView extends InjectedWatchedStateOverlay {

    /**
     * Video this overlay tracks; it must be set before the view is attached, because
     * onAttachedToWindow skips registration and subscription while it is null and updateVisibility
     * then hides the view.
     */
    public String videoId;

    public final ToggleConverterWrapper presenter;
    public final Observer listener;
    /**
     * When true, the overlay stays gone even for a matching update with toggle state 2.
     */
    public boolean hidden;
    public ToggleConverterWrapperFactory component;

    public WatchedStateOverlayView(Context context) {
        this(context, null);
    }

    public WatchedStateOverlayView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Registered with the registry on attach and removed on detach; every value it observes is
        // cast to ToggleState4 and passed to updateVisibility.
        this.listener = new Observer() {
            public final void onChanged(Object obj) {
                WatchedStateOverlayView.this.updateVisibility((ToggleState4) obj);
            }
        };
        // Theme colour with its alpha replaced by 0x99.
        setBackgroundColor(ThemeColors.resolveColor(getContext(), 2130971096) & 0xffffff | 0x99000000);
        // The converter from the component's provider must be non-null; requireNonNull throws
        // NullPointerException otherwise.
        this.presenter = new ToggleConverterWrapper((ToggleConverter2) Objects.requireNonNull((ToggleConverter2) this.component.converterProvider.get()));
    }

    /**
     * 8 is View.GONE and 0 is View.VISIBLE. A null state or unset videoId hides the view, and an
     * update for a different id leaves visibility as it was. For example, a matching id with
     * toggle state 2 and hidden false gives 0, while toggle state 1 gives 8.
     */
    public final void updateVisibility(ToggleState4 state) {
        int i = 8;
        if (state == null || this.videoId == null) {
            setVisibility(8);
            return;
        }
        if (state.getVideoId().equals(this.videoId)) {
            if (state.getToggleState() == 2 && !this.hidden) {
                i = 0;
            }
            setVisibility(i);
        }
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        WatchedStatePresenter box = this.presenter;
        if (box != null) {
            if (this.videoId != null) {
                // Removing before adding keeps the listener registered once, even if attach runs
                // again without a detach in between.
                Provider supplier = ((ProviderHolder) box.holder).provider;
                ((ListenerRegistry3) supplier.get()).remove(this.listener);
                ((ListenerRegistry3) supplier.get()).add(this.listener);
                bvkf observable = box.store.observe(this.videoId);
                ResultCollector collector = new ResultCollector();
                ObserverAdapter observerAdapter = new ObserverAdapter(box, collector);
                SubscribeHook registry = ErrorReporter6.registry;
                // A NullPointerException from subscribe is rethrown as is. Any other throwable
                // first goes through Exceptions.throwIfFatal and is then wrapped as the cause of a
                // new NullPointerException with the message "subscribeActual failed".
                try {
                    ((ScheduledObservable) observable).source.subscribe(new ScheduledObserver(observerAdapter, ((ScheduledObservable) observable).scheduler));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                    nullPointerException.initCause(th);
                    throw nullPointerException;
                }
                // The binder is given to the collector only after the subscription has been made.
                collector.set(new WatchedStateBinder(this));
            }
        }
    }

    @Override
    protected final void onDetachedFromWindow() {
        // Removes the same listener instance that was added on attach, so the registry stops
        // sending updates to a detached view.
        super.onDetachedFromWindow();
        ((ListenerRegistry3) ((ProviderHolder) this.presenter.holder).provider.get()).remove(this.listener);
    }
}
