package com.google.android.libraries.youtube.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.apps.youtube.unplugged.R;
import unnamed.EmptyFrameState;
import unnamed.FrameState;
import unnamed.ThemeAttributeIds;

/**
 * A FrameLayout that switches between a loading, empty, error and loaded state.
 *
 * The views of the loading, empty and error states are only shown in their own state.
 * All other children are only visible in the loaded state.
 */
public class LoadingFrameLayout extends FrameLayout {
	/**
	 * States are distinct bit values. 0 means no state has been applied yet, so the first setState
	 * call never returns early.
	 */
	private static final int FRAME_STATE_INVALID = 0;
	private static final int FRAME_STATE_LOADING = 1;
	private static final int FRAME_STATE_LOADED = 2;
	private static final int FRAME_STATE_ERROR = 4;

	// the current state
	private int state;

	public final Context context;

	// properties
	private FrameState loadingState;
	public EmptyFrameState emptyState;
	public FrameState errorState;

	// no xml attributes initializer
	public LoadingFrameLayout(Context context) {
		// These are the same layout resources that the attribute constructor falls back to for
		// empty, loading and error.
		this(context, R.layout.loading_frame_empty, R.layout.loading_frame_loading, R.layout.loading_frame_error);
	}

	// no error state resources initializer
	public LoadingFrameLayout(Context context, int emptyResId, int loadingResId) {
		// This constructor leaves errorState null and never calls setState, so the layout stays in
		// the invalid state until a caller picks one.
		super(context);
		this.state = FRAME_STATE_INVALID;

		if (context == null) {
			throw new NullPointerException();
		}
		this.context = context;

		loadingState = new FrameState(this, FRAME_STATE_LOADING, loadingResId, 0);
		emptyState = new EmptyFrameState(this, emptyResId);
	}

	// full resources initializer
	public LoadingFrameLayout(Context context, int emptyResId, int loadingResId, int errorResId) {
		this(context, emptyResId, loadingResId);
		errorState = new FrameState(this, FRAME_STATE_ERROR, errorResId, R.id.loading_frame_retry);
	}

	// xml attributes initializer
	public LoadingFrameLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	// xml attributes initializer
	public LoadingFrameLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.state = FRAME_STATE_INVALID;

		if (context == null) {
			throw new NullPointerException();
		}
		this.context = context;

		// Attribute indices 2, 0 and 1 select the loading, error and empty layouts. A missing
		// attribute falls back to the default resource.
		TypedArray arr = context.obtainStyledAttributes(attrs, ThemeAttributeIds.attributes, defStyle, 0);
		int loadingResourceId = arr.getResourceId(2, R.layout.loading_frame_loading);
		loadingState = new FrameState(this, FRAME_STATE_LOADING, loadingResourceId, 0);
		int errorResourceId = arr.getResourceId(0, R.layout.loading_frame_error);
		errorState = new FrameState(this, FRAME_STATE_ERROR, errorResourceId, R.id.loading_frame_retry);
		int emptyResourceId = arr.getResourceId(1, R.layout.loading_frame_empty);
		emptyState = new EmptyFrameState(this, emptyResourceId);
		// All values are read before recycling, because the TypedArray must not be used after
		// this.
		arr.recycle();

		// Must be constructed on the main thread.
		if (Looper.myLooper() != Looper.getMainLooper()) {
			throw new IllegalStateException("Not in application's main thread");
		}
		// Only the attribute constructors enter the loading state during construction.
		setState(FRAME_STATE_LOADING);
	}

	/**
	 * Switches to the specified state.
	 *
	 * @param state The target state, such as {@link #FRAME_STATE_LOADING} or {@link #FRAME_STATE_LOADED}.
	 */
	public final void setState(int state) {
		// If the state doesn't change, do nothing.
		if (this.state == state) {
			return;
		}

		// Hide the child views when the state is not loaded.
		int childVisibility = state == FRAME_STATE_LOADED ? View.VISIBLE : View.GONE;
		// This runs before the per-state updates, so a state view that is also a child ends with
		// the visibility set below.
		int childCount = getChildCount();
		for (int i = 0; i < childCount; i++) {
			getChildAt(i).setVisibility(childVisibility);
		}

		// Update the loading state.
		if (loadingState.state == state) {
			loadingState.show();
		} else if (loadingState.view != null) {
			loadingState.view.setVisibility(View.GONE);
			loadingState.view.clearFocus();
		}

		// Update the empty state.
		if (emptyState.state == state) {
			emptyState.show();
		} else if (emptyState.view != null) {
			emptyState.view.setVisibility(View.GONE);
			emptyState.view.clearFocus();
		}

		// Update the error state, if it exists.
		if (errorState != null) {
			if (errorState.state == state) {
				errorState.show();
			} else if (errorState.view != null) {
				errorState.view.setVisibility(View.GONE);
				errorState.view.clearFocus();
			}
		}

		// The state is recorded last. Setting the same value again returns early above.
		this.state = state;
	}
}
