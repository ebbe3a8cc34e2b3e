/*
 * A RecyclerRangeListener built on OverScrollLinearLayoutManager. Every method body declared here
 * is `throw null`, which raises a NullPointerException, so calling any of them fails instead of
 * running inherited behaviour.
 */
package com.google.android.libraries.youtube.rendering.ui;

import android.support.v7.widget.RecyclerView;

import unnamed.RecyclerRangeListener;

public class ScrollToTopLinearLayoutManager extends OverScrollLinearLayoutManager implements RecyclerRangeListener {
	@Override
	public final void onRangeStart(RecyclerView recyclerView, int headViewType, int tailViewType) {
		throw null;
	}

	@Override
	public final void onRangeEnd(RecyclerView recyclerView, int headViewType, int tailViewType) {
		throw null;
	}

	@Override
	public final boolean canScrollVertically() {
		throw null;
	}

	public final void onAttachedToWindow(RecyclerView recyclerView) {
		throw null;
	}

	@Override
	public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
		throw null;
	}

	@Override
	public final int scrollVerticallyBy(int scrollY, RecyclerView.Recycler recycler, RecyclerView.State state) {
		throw null;
	}

	@Override
	public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
		throw null;
	}

	/**
	 * Protected, so only subclasses or same-package code can construct it; it passes a null
	 * Context up to the parent constructor.
	 */
	protected ScrollToTopLinearLayoutManager() {
		super(null);
	}
}
