/*
 * Ties a section list controller to a RecyclerView for the life of a lifecycle owner. Nothing
 * happens until destruction. Then onDestroy unbinds the view, removes this observer from the
 * stored Lifecycle and releases the controller. Every other callback is empty.
 */
package com.google.android.libraries.youtube.rendering.ui.litho;

import android.support.v7.widget.RecyclerView;

import unnamed.UnpluggedSectionListController;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class LithoRecyclerViewSectionListControllerBinder$5 implements DefaultLifecycleObserver {
    final UnpluggedSectionListController sectionListController;
    final RecyclerView recyclerView;
    final Lifecycle listener;

    public LithoRecyclerViewSectionListControllerBinder$5(
            UnpluggedSectionListController sectionListController,
            RecyclerView recyclerView,
            Lifecycle listener) {
        this.sectionListController = sectionListController;
        this.recyclerView = recyclerView;
        this.listener = listener;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        this.sectionListController.unbindRecyclerView(this.recyclerView);
        // Removing this observer lets the Lifecycle stop referring to it, and so to the controller
        // and view, after destruction. Release runs last, once the view is already unbound.
        this.listener.removeObserver(this);
        this.sectionListController.release();
    }

    @Override public final void onPause(LifecycleOwner owner) {};
    @Override public final void onStart(LifecycleOwner owner) {}
    @Override public final void onStop(LifecycleOwner owner) {}
    @Override public final void onResume(LifecycleOwner owner) {}
    @Override public final void onCreate(LifecycleOwner owner) { };
}
