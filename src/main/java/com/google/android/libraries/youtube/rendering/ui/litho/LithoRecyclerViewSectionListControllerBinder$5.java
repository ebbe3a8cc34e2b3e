package com.google.android.libraries.youtube.rendering.ui.litho;

import android.support.v7.widget.RecyclerView;

import unnamed.UnpluggedSectionListController;
import unnamed.bao;
import unnamed.baw;
import unnamed.baz;

public class LithoRecyclerViewSectionListControllerBinder$5 implements bao {
    final UnpluggedSectionListController sectionListController;
    final RecyclerView recyclerView;
    final baw listener;

    public LithoRecyclerViewSectionListControllerBinder$5(
            UnpluggedSectionListController sectionListController,
            RecyclerView recyclerView,
            baw listener) {
        this.sectionListController = sectionListController;
        this.recyclerView = recyclerView;
        this.listener = listener;
    }

    @Override
    public final void c(baz owner) {
        // The RecyclerView is unbound from the controller while the controller is still live. This
        // observer is handed to the listener before the controller is released, so release runs
        // last.
        this.sectionListController.unbindRecyclerView(this.recyclerView);
        this.listener.c(this);
        this.sectionListController.release();
    }

    @Override public final void b(baz owner) {};
    @Override public final void d(baz owner) {}
    @Override public final void e(baz owner) {}
    @Override public final void f() {}
    @Override public final void mz(baz owner) { };
}
