/*
 * Holds what a tab fragment works with: three references fixed by the constructor, plus an
 * activity and a host, both public and mutable, that remain null until some caller assigns them.
 */
package unnamed;

import android.app.Activity;

public final class TabFragmentContext {
    public final ServiceGraph tabLoader;

    public final ScopedComponent viewModel;

    public final AccountComponent3 navigator;

    public Activity activity;

    public FragmentHost host;

    public TabFragmentContext(ServiceGraph tabLoader,
                              AccountComponent3 navigator,
                              ScopedComponent viewModel) {
        this.tabLoader = tabLoader;
        this.navigator = navigator;
        this.viewModel = viewModel;
    }
}
