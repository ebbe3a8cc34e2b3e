/*
 * Experiments settings screen with a search field, a toolbar and a tab strip linked to a pager of
 * experiment pages. getComponent lazily builds a dependency component from the application, and
 * onCreate injects the activity from it before any injected field such as eventBus is read.
 * onCreate then wires the views, selects the starting tab and registers on the event bus, and
 * onDestroy unregisters. While registered, onExperimentsRefreshed handles refresh events,
 * including the one the revert menu item posts after clearing the stored token.
 */
package com.google.android.libraries.youtube.settings.experiments;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import com.google.android.apps.youtube.unplugged.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import unnamed.Applications;
import unnamed.ComponentHolder;
import unnamed.ComponentSource;
import unnamed.EventBus;
import unnamed.ExperimentsComponent;
import unnamed.ExperimentsComponentParent;
import unnamed.ExperimentsModule;
import unnamed.ExperimentsPagerAdapter;
import unnamed.ExperimentsRefreshedEvent;
import unnamed.ExperimentsTab;
import unnamed.SearchQueryListener;
import unnamed.SearchViewListener;
import unnamed.Subscribe;
import unnamed.TabPageListener;
import unnamed.si;
import unnamed.sk;
import unnamed.tc;
import unnamed.ty;
import unnamed.utz;
import unnamed.vak;
import unnamed.vao;
import unnamed.vas;
import unnamed.vbd;
import unnamed.vbg;

public class ExperimentsActivity extends si implements ComponentHolder {
    public EventBus eventBus;
    public SharedPreferences preferences;
    public ExperimentsPagerAdapter pageListener;
    public TabLayout tabLayout;
    public SearchView searchView;

    /**
     * Cached by getComponent on first use and reused afterwards, including for component() calls.
     */
    private ExperimentsComponent component;

    /**
     * Builds the component once. The application either holds a component or exposes a factory,
     * and either is cast to ExperimentsComponentParent and extended with a module bound to this
     * activity.
     */
    private final ExperimentsComponent getComponent() {
        if (this.component == null) {
            Application application = Applications.from(this);
            // An application that is neither ComponentHolder nor ComponentSource makes the cast
            // below throw ClassCastException.
            if (application instanceof ComponentHolder) {
                this.component = ((ExperimentsComponentParent) ((ComponentHolder) application).component()).plus(new ExperimentsModule(this));
            } else {
                this.component = ((ExperimentsComponentParent) ((ComponentSource) application).getComponentFactory()).plus(new ExperimentsModule(this));
            }
        }
        return this.component;
    }

    @Override
    public final Object component() {
        return getComponent();
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it is in place before the base class sets up
        // and before the layout below is inflated.
        setTheme(R.style.ExperimentsTheme);
        super.onCreate(savedInstanceState);
        // Injection must come before eventBus is used at the end of this method.
        getComponent().inject(this);
        // The delegate f is created lazily, and the same null check precedes each use below
        // because every step reads f.
        if (f == null) {
            f = sk.a(this, this);
        }
        f.a(R.layout.experiments_activity);
        if (f == null) {
            f = sk.a(this, this);
        }
        // The delegate is cast to tc to reach its view root g, and f() is called on it before each
        // lookup in g.
        tc searchDelegate = (tc) f;
        searchDelegate.f();
        SearchView searchView = (SearchView) searchDelegate.g.findViewById(R.id.experiments_search);
        this.searchView = searchView;
        searchView.setQueryHint("Search YouTube Experiments");
        this.searchView.p = new SearchViewListener(this);
        this.searchView.o = new SearchQueryListener(this);
        if (f == null) {
            f = sk.a(this, this);
        }
        tc toolbarLookupDelegate = (tc) f;
        toolbarLookupDelegate.f();
        Toolbar toolbar = (Toolbar) toolbarLookupDelegate.g.findViewById(R.id.experiments_toolbar);
        toolbar.setTitle("Experiments");
        if (f == null) {
            f = sk.a(this, this);
        }
        // The toolbar is handed to the delegate only after its title is set.
        f.a(toolbar);
        if (f == null) {
            f = sk.a(this, this);
        }
        tc toolbarDelegate = (tc) f;
        toolbarDelegate.e();
        toolbarDelegate.i.k();
        if (f == null) {
            f = sk.a(this, this);
        }
        tc pagerDelegate = (tc) f;
        pagerDelegate.f();
        ViewPager viewPager = (ViewPager) pagerDelegate.g.findViewById(R.id.view_pager);
        // A single listener object serves both page changes and tab selection, keeping the pager
        // and the tabs in step.
        TabPageListener viewPagerOnTabSelectedListener = new TabPageListener(this, viewPager);
        if (f == null) {
            f = sk.a(this, this);
        }
        tc tabsDelegate = (tc) f;
        tabsDelegate.f();
        this.tabLayout = (TabLayout) tabsDelegate.g.findViewById(R.id.experiments_tabs);
        this.pageListener = new ExperimentsPagerAdapter(this);
        viewPager.setAdapter(this.pageListener);
        viewPager.addOnPageChangeListener(viewPagerOnTabSelectedListener);
        // The adapter is set first so the tabs can be built from its pages, and autoRefresh false
        // means they are not rebuilt when the adapter changes.
        this.tabLayout.setupWithViewPager(viewPager, false);
        TabLayout tabLayout = this.tabLayout;
        // The tab listeners are cleared after linking the pager. This leaves the page listener
        // as the only one.
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.addOnTabSelectedListener(viewPagerOnTabSelectedListener);
        // Tabs are found by ExperimentsTab ordinal, so the adapter's page order must match the
        // enum order. An ordinal outside the tab count yields null.
        int searchOrdinal = ExperimentsTab.SEARCH.ordinal();
        vbd tab;
        if (searchOrdinal >= 0 && searchOrdinal < tabLayout.getTabCount()) {
            tab = (vbd) tabLayout.getTabAt(searchOrdinal);
        } else {
            tab = null;
        }
        tab.a(null);
        tab.c = "search";
        vbg tabView = tab.h;
        if (tabView != null) {
            tabView.a();
        }
        // The drawable is loaded with the context of the TabLayout this tab belongs to, so a
        // detached tab throws instead.
        TabLayout tabLayout1 = tab.g;
        if (tabLayout1 == null) {
            throw new IllegalArgumentException("Tab not attached to a TabLayout");
        }
        tab.a = ty.b(tabLayout1.getContext(), 2131231673);
        TabLayout tabLayout2 = tab.g;
        if (tabLayout2.getTabGravity() == 1 || tabLayout2.getTabMode() == 2) {
            tabLayout2.a(true);
        }
        vbg tabView2 = tab.h;
        if (tabView2 != null) {
            tabView2.a();
        }
        // The value is read but not used.
        int ignored = utz.a;
        // MY_STUDIES is the starting tab, found by ordinal the same way, and selectTab with true
        // also moves the indicator.
        int defaultTab = ExperimentsTab.MY_STUDIES.ordinal();
        vbd myStudiesTab = null;
        if (defaultTab >= 0 && defaultTab < tabLayout.getTabCount()) {
            myStudiesTab = (vbd) tabLayout.getTabAt(defaultTab);
        }
        TabLayout tabStrip = myStudiesTab.g;
        if (tabStrip == null) {
            throw new IllegalArgumentException("Tab not attached to a TabLayout");
        }
        tabStrip.selectTab(myStudiesTab, true);
        // Registration comes last, after searchView exists, because onExperimentsRefreshed reads
        // it. onDestroy undoes it.
        this.eventBus.register(this, getClass(), EventBus.defaultKey);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        if (f == null) {
            f = sk.a(this, this);
        }
        f.a().inflate(R.menu.experiments_menu, menu);
        return true;
    }

    @Override
    protected final void onDestroy() {
        this.eventBus.unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onExperimentsRefreshed(ExperimentsRefreshedEvent event) {
        // The message and searchView go to vao.a, and the result's b() and m are passed to the
        // shared vas instance, which is created on first use.
        vak refreshedExperimentList = vao.a(this.searchView, event.message, 0);
        if (vas.a == null) {
            vas.a = new vas();
        }
        vas value = vas.a;
        value.a(refreshedExperimentList.b(), refreshedExperimentList.m);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 16908332:
                onBackPressed();
                return true;
            case R.id.revert_experiments:
                // commit writes the cleared experiments_token synchronously before the refresh
                // event carrying the revert message is posted on the default key.
                this.preferences.edit().putString("experiments_token", "").commit();
                EventBus eventBus = this.eventBus;
                ExperimentsRefreshedEvent event = new ExperimentsRefreshedEvent("Experiments reverted to natural selection");
                eventBus.post(EventBus.defaultKey, event, false);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
