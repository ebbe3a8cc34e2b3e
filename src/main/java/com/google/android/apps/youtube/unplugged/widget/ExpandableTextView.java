/*
 * Shows text either collapsed to a set number of lines or expanded to its full wrapped height, by
 * changing its layout height. accept stores new text and marks the line count stale. onSizeChanged
 * then runs measureLines, which counts wrapped lines at the measured width and derives fullHeight.
 * setExpanded toggles the state only when the text needs more lines than the collapsed limit. It
 * either sets the height at once or lets the animator call setCurrentHeight on each frame.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

import unnamed.CharSequenceConsumer;
import unnamed.Expandable;
import unnamed.StyleableAttrs;

public class ExpandableTextView extends YouTubeTextView implements Expandable, CharSequenceConsumer {
    /**
     * Targets the "currentHeight" property, so ObjectAnimator reaches setCurrentHeight by
     * reflection on each frame; renaming that method breaks the animation.
     */
    private ObjectAnimator animator;
    private long animationDuration = 400;
    private int collapsedHeight;
    private boolean expanded = false;
    private int fullHeight;
    private int lineCount = 0;
    private int maxCollapsedLines = 3;
    private boolean needsRemeasure = false;

    public ExpandableTextView(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init(context, attrs, defStyle, defStyleRes);
    }

    private final void init(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        this.animator = ObjectAnimator.ofInt(this, "currentHeight", 0);
        this.animator.setDuration(this.animationDuration);
        this.animator.setInterpolator(new AccelerateInterpolator());
        this.needsRemeasure = true;
        if (attrs != null) {
            // Attribute index 0 is the animation duration, 1 the starting expanded state and 2 the
            // collapsed line limit; each keeps its field default when absent.
            TypedArray attributeArray = context.obtainStyledAttributes(attrs, StyleableAttrs.EXPANDABLE_TEXT_VIEW, defStyle, defStyleRes);
            this.expanded = attributeArray.getBoolean(1, this.expanded);
            this.maxCollapsedLines = attributeArray.getInt(2, this.maxCollapsedLines);
            this.animationDuration = (long) attributeArray.getInt(0, (int) this.animationDuration);
            ObjectAnimator objectAnimator = this.animator;
            objectAnimator.setDuration(this.animationDuration);
            attributeArray.recycle();
            TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text}, defStyle, defStyleRes);
            if (typedArray.hasValue(0)) {
                accept(typedArray.getText(0));
            }
            typedArray.recycle();
        }
        // Example: padding 8 and 8, line height 20 and three lines give 76.
        this.collapsedHeight = getPaddingTop() + getPaddingBottom() + (getLineHeight() * this.maxCollapsedLines);
    }

    /** Estimates the number of wrapped lines to compute the fully expanded height. */
    private final void measureLines() {
        // Does nothing while the view is GONE (8) or when nothing has changed since the last
        // count, so repeated size changes cost nothing.
        if (this.needsRemeasure && getVisibility() != 8) {
            this.needsRemeasure = false;
            CharSequence text = getText();
            int width = (getMeasuredWidth() - getPaddingLeft()) - getPaddingRight();
            if (width <= 0 || text == "") {
                this.lineCount = 0;
                return;
            }
            TextPaint paint = getPaint();
            int length = text.length();
            int i = 0;
            this.lineCount = 0;
            // The count equals the number of breakText chunks. Example: two chunks and one
            // newline give 2 + 1 = 3 lines.
            while (i < length) {
                i += paint.breakText(text, i, length, true, (float) width, null);
                this.lineCount++;
            }
            // String.split drops trailing empty strings, so a newline at the very end of the text
            // adds no line.
            this.lineCount += text.toString().split("\\n").length - 1;
            this.fullHeight = getPaddingTop() + getPaddingBottom() + (getLineHeight() * this.lineCount);
            // Applies the height for the current state now that fullHeight is fresh; for example,
            // an expanded view with 5 lines, padding 8 and 8 and line height 20 gets 116.
            setCurrentHeight(!this.expanded ? this.collapsedHeight : this.fullHeight);
        }
    }

    @Override
    public final void accept(CharSequence text) {
        if (text == null) {
            text = "";
        }
        setText(text);
        setVisibility(text.length() != 0 ? 0 : 8);
        this.needsRemeasure = true;
        // Uses the fullHeight from the previous count; the corrected height only arrives when a
        // later size change runs measureLines.
        setCurrentHeight(this.expanded ? this.fullHeight : this.collapsedHeight);
    }

    /** Toggles between the collapsed and expanded state, if the text exceeds the collapsed line count. */
    @Override
    public final void setExpanded(boolean animate) {
        // When the text fits within the collapsed limit, the call changes nothing; the argument
        // only chooses animated or instant, not the target state.
        if (this.lineCount > this.maxCollapsedLines) {
            this.expanded = !this.expanded;
            if (this.expanded) {
                if (animate) {
                    // Refreshes fullHeight first, which recounts only if needsRemeasure is set, so
                    // the animation ends at the current text's height.
                    measureLines();
                    this.animator.setIntValues(this.collapsedHeight, this.fullHeight);
                    this.animator.start();
                    return;
                }
                setCurrentHeight(this.fullHeight);
            } else if (animate) {
                this.animator.setIntValues(this.fullHeight, this.collapsedHeight);
                this.animator.start();
            } else {
                setCurrentHeight(this.collapsedHeight);
            }
        }
    }

    @Override
    public final boolean isExpanded() {
        return this.lineCount > this.maxCollapsedLines && this.expanded;
    }

    @Override
    public final void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        // Only flags a recount, which waits for the next onSizeChanged; lifting maxLines lets an
        // expanded view wrap all its lines at the new width.
        this.needsRemeasure = true;
        if (this.expanded) {
            setMaxLines(Integer.MAX_VALUE);
        }
    }

    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        measureLines();
    }

    public void setCurrentHeight(int currentHeight) {
        if (getLayoutParams() != null) {
            getLayoutParams().height = currentHeight;
        }
        requestLayout();
        // maxLines is clamped only at exactly collapsedHeight, so every intermediate frame (e.g.
        // 90 between 76 and 116) draws all lines and lets the layout height clip them.
        if (currentHeight == this.collapsedHeight) {
            setMaxLines(this.maxCollapsedLines);
        } else {
            setMaxLines(Integer.MAX_VALUE);
        }
    }
}
