/*
 * Drives a drop-down overlay made of a toolbar and a content container, moving them with
 * translationY and height animations between hidden, minimized, half-visible and expanded states.
 * onViewCreated wires toolbar and expand-button clicks to onClick, plus a pre-draw listener and a
 * swipe listener on the toolbar. The state field records where the overlay is, so each click can
 * pick the next state.
 */
package com.google.android.apps.youtube.unplugged.fragments;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.apps.youtube.unplugged.R;

import unnamed.DropDownPreDrawListener;
import unnamed.DropDownSwipeCallback;
import unnamed.SwipeTouchListener;
import unnamed.WindowInsetsUtil;

/**
 * UI component for drop-down overlays.
 * The overlay expands on toolbar click, shrinks to a minimized view when the button
 * is clicked while the overlay is fully expanded, and slides out of view otherwise.
 */
public class DropDownFragment extends Fragment implements View.OnClickListener {

    /**
     * State codes. onClick relies on their order, because EXPANDED is exactly HALF_VISIBLE plus
     * one.
     */
    private static final int HIDDEN = 2;
    private static final int MINIMIZED = 3;
    private static final int HALF_VISIBLE = 4;
    private static final int EXPANDED = 5;

    /**
     * Full content height in pixels; the half-visible expansion animates to 75% of this value.
     */
    public int contentHeight;
    private int state = HIDDEN;
    private Toolbar toolbar;
    private FrameLayout contentContainer;
    private ImageView expandButton;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dropdown, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar = (Toolbar) view.findViewById(R.id.new_sign_in_toolbar);
        toolbar.setOnClickListener(this);
        expandButton = (ImageView) view.findViewById(R.id.sign_in_dropdown_expand_button);
        expandButton.setOnClickListener(this);
        contentContainer = (FrameLayout) view.findViewById(R.id.sign_in_dropdown_content_container);
        toolbar.setClickable(true);
        FrameLayout.MarginLayoutParams contentContainerLayoutParams =
                (FrameLayout.MarginLayoutParams) contentContainer.getLayoutParams();
        // The content sits below the status bar through a top margin equal to the status bar
        // height, while the toolbar's margins are zeroed.
        contentContainerLayoutParams.setMargins(0, WindowInsetsUtil.getStatusBarHeight(getContext()), 0, 0);
        FrameLayout.MarginLayoutParams toolbarParams =
                (FrameLayout.MarginLayoutParams) toolbar.getLayoutParams();
        toolbarParams.setMargins(0, 0, 0, 0);

        view.getViewTreeObserver().addOnPreDrawListener(new DropDownPreDrawListener(this, view));

        SwipeTouchListener swipeListener =
                new SwipeTouchListener(toolbar, new DropDownSwipeCallback(this));
        toolbar.setOnTouchListener(swipeListener);
    }

    /**
     * Slides the overlay out: the toolbar moves up by the status bar height, and the container by
     * its own height plus that. For example, a 600px container with a 24px status bar moves to
     * -624 while the toolbar goes to -24.
     */
    public final void hide(boolean withAnimation) {
        float slideUp = -WindowInsetsUtil.getStatusBarHeight(getContext());
        float slideDown = -contentContainer.getHeight() - WindowInsetsUtil.getStatusBarHeight(getContext());

        if (withAnimation) {
            ObjectAnimator toolbarAnimator = ObjectAnimator.ofFloat(toolbar, "translationY", slideUp);
            ObjectAnimator containerAnimator = ObjectAnimator
                    .ofFloat(contentContainer, "translationY", slideDown);
            AnimatorSet topSet = new AnimatorSet();
            topSet.play(toolbarAnimator).with(containerAnimator);
            topSet.start();
        } else {
            toolbar.setTranslationY(slideUp);
            contentContainer.setTranslationY(slideDown);
        }
        state = HIDDEN;
    }

    @Override
    public final void onClick(View clickedObject) {
        if (clickedObject == toolbar) {
            // Toolbar clicks only act in the minimized or half-visible state; in the hidden or
            // expanded state they do nothing.
            if (state == MINIMIZED || state == HALF_VISIBLE) {
                toolbar.setTranslationY(0);
                switch (state) {
                    case MINIMIZED:
                        // slide the content back into view
                        contentContainer.animate().translationY(0).start();
                        break;
                    case HALF_VISIBLE:
                        // Animates the height to 75% of contentHeight (for example, 800 becomes
                        // 600) through the contentContainerHeight property. Given one value, the
                        // animator reads the start height from the getter.
                        ObjectAnimator.ofInt(this,
                                "contentContainerHeight", (int) (contentHeight * .75f)).start();
                }
                expandButton.setImageResource(R.drawable.ic_arrow_drop_up_white_24dp);
                expandButton.setVisibility(View.VISIBLE);
                state = EXPANDED;
            }
        } else if (clickedObject == expandButton) {
            // state - 1 equals HALF_VISIBLE only for EXPANDED (5 - 1 = 4), so only the expanded
            // overlay minimizes; every other state hides with animation.
            if (state - 1 == HALF_VISIBLE) {
                if (state == EXPANDED) {
                    toolbar.setTranslationY(0);
                    // Minimizing pushes the container up by its height plus the toolbar height
                    // while the toolbar stays at 0. The button stays hidden until a toolbar click
                    // expands the overlay again.
                    ObjectAnimator.ofFloat(contentContainer, "translationY", -contentContainer.getHeight() -
                            toolbar.getHeight()).start();
                    expandButton.setVisibility(View.INVISIBLE);
                    state = MINIMIZED;
                } else {
                    throw new IllegalStateException("Can only go minimized state if "
                            + "view is expanded.");
                }
            } else {
                hide(true);
            }
        }
    }

    @Keep
    public void setContentContainerHeight(int height) {
        // Changing the layout params alone does not re-measure the view, so requestLayout is
        // needed for each animation frame to take effect.
        contentContainer.getLayoutParams().height = height;
        contentContainer.requestLayout();
    }

    @Keep
    public int getContentContainerHeight() {
        return contentContainer.getHeight();
    }

    /**
     * Static accessor that exposes the private state to code holding a fragment reference.
     */
    public static int getState(DropDownFragment fragment) {
        return fragment.state;
    }

}
