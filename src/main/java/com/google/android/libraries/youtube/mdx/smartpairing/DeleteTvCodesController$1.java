/*
 * Ties a TV code remover to a lifecycle. On start, its in-memory code list is replaced with the
 * store's current contents. On create, a confirmation dialog found in the fragment manager under
 * the tag confirmRemoveDialog is pointed back at the controller's fragment. The other lifecycle
 * events do nothing.
 */
package com.google.android.libraries.youtube.mdx.smartpairing;

import java.util.List;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import unnamed.TvCodeRemover;

public class DeleteTvCodesController$1 implements DefaultLifecycleObserver {
    final TvCodeRemover controller;

    public DeleteTvCodesController$1(TvCodeRemover controller) {
        this.controller = controller;
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        TvCodeRemover controller = this.controller;
        List storedCodes = controller.codeStore.getAll();
        // Clearing before adding replaces the list instead of appending, so codes removed from the
        // store while stopped also leave the list.
        controller.codes.clear();
        controller.codes.addAll(storedCodes);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        TvCodeRemover controller = this.controller;
        // Without a fragment, reconnecting the dialog is skipped.
        if (controller.fragment != null) {
            DialogFragment fragment = ((DialogFragment) controller.fragment.getActivity().getSupportFragmentManager().findFragmentByTag("confirmRemoveDialog"));
            if (fragment != null) {
                // Request code 0 is used; the dialog reaches the controller's fragment through its
                // target fragment.
                fragment.setTargetFragment(controller.fragment, 0);
            }
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }
}
