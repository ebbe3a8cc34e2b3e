/*
 * A vertical LinearLayoutManager that calls onComplete on each registered listener whenever a
 * scroll request is larger than the distance the list actually moved, as happens at an edge.
 * Listeners are held weakly and are dropped when the manager detaches from its window.
 */
package com.google.android.libraries.youtube.rendering.ui;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

import unnamed.Callback6;

public class OverScrollLinearLayoutManager extends LinearLayoutManager {
	/**
	 * Backed by a WeakHashMap, so a listener with no other references can be collected without
	 * being removed explicitly.
	 */
	private final Set scrollListeners;

	public OverScrollLinearLayoutManager(Context context) {
		// Orientation 1 is vertical, and layout is not reversed.
		super(context, 1, false);
		scrollListeners = Collections.newSetFromMap(new WeakHashMap());
	}

	public final void onDetachedFromWindow(RecyclerView recyclerView, RecyclerView.Recycler recycler) {
		super.onDetachedFromWindow(recyclerView, recycler);
		scrollListeners.clear();
	}

	public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
		Set listeners = scrollListeners;
		// Scrolling runs before listeners are checked, so it happens whether or not anyone
		// listens; scrolled is the distance actually consumed.
		int scrolled = super.scrollVerticallyBy(dy, recycler, state);
		if (listeners.isEmpty()) {
			return scrolled;
		}
		// Leftover distance: dy 30 with scrolled 10 gives 20, so direction is 1; dy -30 with
		// scrolled -12 gives -18, so direction is 0. Listeners receive only onComplete, not the
		// direction.
		int delta = dy - scrolled;
		Integer direction = null;
		if (delta < 0) {
			direction = 0;
		} else if (delta > 0) {
			direction = 1;
		}
		boolean scrollingVertically = false;
		if (direction != null) {
			scrollingVertically = true;
		}
		// A request consumed in full means no over-scroll, so no listener is told.
		if (!scrollingVertically) {
			return scrolled;
		}
		Iterator callbacksIter = listeners.iterator();
		while (callbacksIter.hasNext()) {
			Callback6 listener = (Callback6) callbacksIter.next();
			listener.onComplete();
		}
		return scrolled;
	}

	public final int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
		Integer direction;
		Set listeners = scrollListeners;
		int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
		if (listeners.isEmpty()) {
			return scrolled;
		}
		// Same leftover rule as the vertical case, but with codes 2 for negative and 3 for
		// positive.
		int delta = dx - scrolled;
		Integer dir;
		if (delta < 0) {
			dir = 2;
		} else if (delta > 0) {
			dir = 3;
		} else {
			dir = null;
		}
		direction = dir;
		if (direction == null) {
			return scrolled;
		}
		Iterator callbacksIter = listeners.iterator();
		while (callbacksIter.hasNext()) {
			Callback6 listener = (Callback6) callbacksIter.next();
			listener.onComplete();
		}
		return scrolled;
	}
}
