/*
 * Observer that, on each emitted value, finds the app bar in the fragment's content view and
 * expands it. It animates only when the bar has already been laid out.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.google.android.material.appbar.AppBarLayout;

import j$.util.Optional;

public final class AppBarExpandListener implements Observer {
    public final InjectableFragmentBase3 fragment;

    public AppBarExpandListener(InjectableFragmentBase3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object maxOffset) {
        ChimeResetAction resetAction = (ChimeResetAction) maxOffset;
        // findViewById returns null when the view is absent; the Optional makes the rest a no-op
        // in that case.
        Optional appBar = Optional.ofNullable(fragment.contentView.findViewById(2131427550));

        if (appBar.isPresent()) {
            appBar = Optional.ofNullable((AppBarLayout) appBar.get());
        }

        if (appBar.isPresent()) {
            AppBarLayout appBarLayout = (AppBarLayout) appBar.get();
            // A bar that has not been laid out yet is expanded without animation.
            boolean laidOut = appBarLayout.isLaidOut();
            appBarLayout.setExpanded(true, laidOut);
        }

    }
}
