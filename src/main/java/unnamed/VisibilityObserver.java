/*
 * Shows or hides a transparent loading dialog as the presenter's visibility changes. Each change
 * first syncs the back callback with the download state. VISIBLE adds a LoadingDialogFragment
 * under its TAG only when none is found under that tag, so repeated VISIBLE values do not stack
 * dialogs. Any other value dismisses the existing dialog, if there is one.
 */
package unnamed;

import androidx.lifecycle.Observer;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;

public final class VisibilityObserver implements Observer {
    public final MainFragment fragment;

    public VisibilityObserver(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MainFragment fragment = this.fragment;
        ChimeVisibility chimeVisibility = (ChimeVisibility) obj;
        BackCallbackHolder backCallbackHolder = fragment.backCallbackHandle;
        backCallbackHolder.callback.setEnabled(fragment.presenter.source.isDownloading());
        FragmentManager fragmentStore = fragment.getChildFragmentManager();
        String tag = LoadingDialogFragment.TAG;
        Fragment existingFragment = fragmentStore.findFragmentByTag(tag);
        if (chimeVisibility == ChimeVisibility.VISIBLE) {
            if (existingFragment == null) {
                LoadingDialogFragment loadingDialogFragment = new LoadingDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("transparent_key", true);
                loadingDialogFragment.setArguments(bundle);
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                loadingDialogFragment.show(childFragmentManager, tag);
                return;
            }
            return;
        }
        // The fragment found under the tag is cast to DialogFragment for dismissal; any other type
        // throws ClassCastException.
        if (existingFragment != null) {
            ((DialogFragment) existingFragment).dismiss();
        }
    }
}
