/*
 * A navigation bar view that builds one tab view per entry in items and registers their ids with a
 * ConstraintLayout Flow. The Flow's referenced-id array gives the tab order that clickTab,
 * updateTabColors and onClick index into. ensureInflated must run before the other methods because
 * it creates tabFlow. A click sets homeIndex, recolours the tabs and notifies selectionListener.
 * While the view is attached, a subscription to the navStateProvider stream feeds
 * NavBarPaddingConsumer; it is disposed on detach.
 */
package com.google.android.apps.youtube.unplugged.navigation.persistentnav;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;

import j$.util.Map$_EL;

import java.util.ArrayList;
import java.util.List;

import unnamed.Action5;
import unnamed.ValueConsumer;
import unnamed.Disposable;
import unnamed.bvnb;
import unnamed.EmptyDisposable;
import unnamed.Exceptions;
import unnamed.bvkf;
import unnamed.FilteredStream;
import unnamed.CallbackObserver;
import unnamed.bwap;
import unnamed.NavBarAttachListener;
import unnamed.NavBarPaddingConsumer;
import unnamed.NavBarTab;
import unnamed.ObservableSource;
import unnamed.PersistentNavBarBase;
import unnamed.PlaybackIconMap;
import unnamed.ErrorReporter6;
import unnamed.SubscribeHook;
import unnamed.Scheduler3;
import unnamed.SecondOfPairMapper;
import unnamed.SelectedTabPredicate;
import unnamed.SpanStore;
import unnamed.ThemeColors;
import com.google.common.collect.ImmutableMap;

public class PersistentNavBar
extends PersistentNavBarBase
implements View.OnClickListener {
    public static final int defaultIndex;
    private Disposable attachSubscription;
    /**
     * Index, in Flow id order, of the tab drawn as selected. It is -1 until populateTabs finds the
     * home tab or a click sets it, and populateTabs never resets it.
     */
    public int homeIndex;
    public PlaybackIconMap iconResources;
    public List<NavBarTab> items;
    /**
     * Layout for a single tab. While it is 0, populateTabs inflates nothing and hands the Flow an
     * array of zero ids.
     */
    public int itemLayoutRes;
    public SpanStore navStateProvider;
    /**
     * Makes ensureInflated add the layout only once, and makes clickTab a no-op before inflation.
     */
    private boolean inflated;
    public NavBarAttachListener selectionListener;
    public Flow tabFlow;
    /**
     * Keys are compared with each tab's getTabId string; values are used as the tab views' ids.
     */
    private static final ImmutableMap tabIds;

    static {
        defaultIndex = 0;
        tabIds = ImmutableMap.of("FEunplugged_library", 2131428752, "FEunplugged_home", 2131428579, "FEunplugged_epg", 2131428807);
    }

    public PersistentNavBar(Context context) {
        super(context);
        this.homeIndex = -1;
        this.inflated = false;
        this.itemLayoutRes = 0;
        this.attachSubscription = EmptyDisposable.INSTANCE;
        this.items = new ArrayList<NavBarTab>();
    }

    public PersistentNavBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.homeIndex = -1;
        this.inflated = false;
        this.itemLayoutRes = 0;
        this.attachSubscription = EmptyDisposable.INSTANCE;
        this.items = new ArrayList<NavBarTab>();
    }

    public PersistentNavBar(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        this.homeIndex = -1;
        this.inflated = false;
        this.itemLayoutRes = 0;
        this.attachSubscription = EmptyDisposable.INSTANCE;
        this.items = new ArrayList<NavBarTab>();
    }

    public final void ensureInflated() {
        if (this.inflated) {
            return;
        }
        this.inflated = true;
        LayoutInflater.from(this.getContext()).inflate(2131624662, this, true);
        this.tabFlow = (Flow)this.findViewById(2131429032);
        this.setBackgroundColor(ThemeColors.resolveColor(this.getContext(), 2130970921));
    }

    /**
     * n follows the Flow's id order, and values at or past the id count are ignored. callOnClick
     * invokes the click listener set in populateTabs, which is onClick, so selection and listeners
     * update as they would for a real tap.
     */
    public final void clickTab(int n) {
        if (!this.inflated) {
            return;
        }
        Flow flow = this.tabFlow;
        if (n < flow.getReferencedIds().length) {
            this.findViewById(flow.getReferencedIds()[n]).callOnClick();
        }
    }

    /**
     * Rebuilds the tab views from items. The id array is filled in item order, so Flow index i
     * always refers to item i.
     */
    public final void populateTabs() {
        // The first two children are kept and every later one is removed, so repeated calls do not
        // stack old tab views.
        if (this.getChildCount() > 2) {
            this.removeViews(2, this.getChildCount() - 2);
        }
        int[] viewIds = new int[this.items.size()];
        for (int n = 0; n < this.items.size(); ++n) {
            NavBarTab navBarTab = this.items.get(n);
            // Only the first FEunplugged_home tab counts, and only while homeIndex is still -1;
            // for example, items [library, home, epg] give homeIndex 1.
            if (this.homeIndex == -1 && navBarTab.getTabId().equals("FEunplugged_home")) {
                this.homeIndex = n;
            }
            int layoutRes = this.itemLayoutRes;
            View view = null;
            if (layoutRes != 0) {
                view = LayoutInflater.from(this.getContext()).inflate(this.itemLayoutRes, this, false);
                view.setOnClickListener(this);
                TextView textView = (TextView)view.findViewById(2131429924);
                ImageView imageView = (ImageView)view.findViewById(2131428587);
                ThemeColors.resolveColor(view.getContext(), 2130970915);
                ThemeColors.resolveColor(view.getContext(), 2130970917);
                String title = navBarTab.getTitle();
                if (textView != null) {
                    textView.setText(title);
                }
                PlaybackIconMap iconMap = this.iconResources;
                String tabId = navBarTab.getTabId();
                // Tabs missing from frontEndIconNames get 0, which leaves the layout's own image
                // in place.
                int iconRes = (Integer)Map$_EL.getOrDefault(iconMap.frontEndIconNames, tabId, 0);
                if (iconRes != 0 && imageView != null) {
                    imageView.setImageResource(iconRes);
                }
                // Known tabs get fixed view ids, all others a generated one.
                ImmutableMap idMap = tabIds;
                Object knownId = idMap.get(navBarTab.getTabId());
                if (knownId != null) {
                    Object fixedId = idMap.get(navBarTab.getTabId());
                    view.setId((Integer)fixedId);
                } else {
                    // A fresh id is generated on each rebuild, so these tabs get new ids every
                    // time populateTabs runs.
                    view.setId(View.generateViewId());
                }
            }
            if (view == null) continue;
            this.addView(view);
            // The id is stored at slot n, and slots for skipped views stay 0, so each array
            // position lines up with its item.
            viewIds[n] = view.getId();
        }
        this.tabFlow.setReferencedIds(viewIds);
    }

    /**
     * First sets every tab to unselected with the default colour, then marks only the tab at
     * homeIndex as selected with the selected colour. If homeIndex is -1 or past the last tab, no
     * tab is selected. Both colours are resolved from theme attributes for each tab view.
     */
    public final void updateTabColors() {
        Flow flow = this.tabFlow;
        int count = flow.getReferencedIds().length;
        if (count == 0) {
            return;
        }
        for (int i = 0; i < count; ++i) {
            View view = this.findViewById(flow.getReferencedIds()[i]);
            TextView textView = (TextView)view.findViewById(2131429924);
            ImageView imageView = (ImageView)view.findViewById(2131428587);
            int selectedColor = ThemeColors.resolveColor(view.getContext(), 2130970915);
            int defaultColor = ThemeColors.resolveColor(view.getContext(), 2130970917);
            view.setSelected(false);
            if (imageView != null) {
                imageView.setColorFilter(defaultColor);
            }
            if (textView != null) {
                textView.setTextColor(defaultColor);
            }
            if (i != this.homeIndex) continue;
            view.setSelected(true);
            if (imageView != null) {
                imageView.setColorFilter(selectedColor);
            }
            if (textView != null) {
                textView.setTextColor(selectedColor);
            }
        }
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Filter the nav state stream, map it and feed the result to the padding consumer.
        bvkf eventStream = this.navStateProvider.asObservable();
        SelectedTabPredicate selectedTabPredicate = new SelectedTabPredicate();
        FilteredStream filteredStream = new FilteredStream(eventStream, selectedTabPredicate);
        Scheduler3 assemblyHook = ErrorReporter6.observableAssemblyHook;
        SecondOfPairMapper secondOfPairMapper = new SecondOfPairMapper();
        ObservableSource observable2 = new ObservableSource(filteredStream, secondOfPairMapper);
        Scheduler3 mappedAssemblyHook = ErrorReporter6.observableAssemblyHook;
        NavBarPaddingConsumer paddingConsumer = new NavBarPaddingConsumer(this);
        ValueConsumer errorConsumer = bvnb.e;
        Action5 completeAction = bvnb.c;
        CallbackObserver subscriber = new CallbackObserver(paddingConsumer, errorConsumer, completeAction);
        // The subscription puts a bwap, built from the mapper, between the filtered source and the
        // callback observer. A NullPointerException passes through unchanged. Any other throwable
        // goes through Exceptions.throwIfFatal and ErrorReporter6.onError, then is rethrown as the
        // cause of a new NullPointerException.
        try {
            SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
            Scheduler3 mapper = observable2.mapper;
            bwap mappingSubscriber = new bwap(subscriber, mapper);
            observable2.source.subscribe(mappingSubscriber);
        }
        catch (NullPointerException nullPointerException) {
            throw nullPointerException;
        }
        catch (Throwable throwable) {
            Exceptions.throwIfFatal(throwable);
            ErrorReporter6.onError(throwable);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(throwable);
            throw nullPointerException;
        }
        // Stored so onDetachedFromWindow can dispose it. Until the first attach it holds
        // EmptyDisposable.INSTANCE.
        this.attachSubscription = subscriber;
    }

    @Override
    public final void onClick(View view) {
        // Finds the clicked view's position among the Flow ids. homeIndex is set before
        // updateTabColors because that method reads it. The scroll handler is notified before the
        // listener registry. When selectionListener is null, a click changes nothing.
        for (int i = 0; i < this.tabFlow.getReferencedIds().length; ++i) {
            if (this.findViewById(this.tabFlow.getReferencedIds()[i]) != view) continue;
            NavBarAttachListener listener = this.selectionListener;
            if (listener == null) continue;
            this.homeIndex = i;
            this.updateTabColors();
            listener.scrollHandler.onTabClicked(i);
            listener.listenerRegistry.setCurrentItem(i);
        }
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposes whichever subscription the most recent attach stored, so each attach and detach
        // pair leaves no stream running.
        this.attachSubscription.dispose();
    }
}
