/*
 * Shows a non-negative integer in up to four digit TextViews that roll upward and flash a
 * highlight color when the value rises by a small step. As a NamedValueListener it is keyed by
 * setData and registered with listenerRegistry while attached. bindData picks an entry for a time,
 * parses its text as an integer and passes it to setValue. setValue is the one place that changes
 * currentValue, the digit slots and the running animators. A hidden monospace TextView supplies
 * the baseline, measured height and flash start color.
 */
package com.google.android.apps.youtube.unplugged.lenses.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import unnamed.AttrIds2;
import unnamed.FormattedStringUtils;
import unnamed.IndexSelectionListener;
import unnamed.ListenerRegistry4;
import unnamed.basz;
import unnamed.batd;
import unnamed.NamedValueListener;
import unnamed.NumberScrollerLayout;
import com.google.protobuf.GeneratedMessageLite;
import unnamed.ScoreColorAnimator;
import unnamed.ScoreEntry;
import unnamed.SortedEntryList;
import unnamed.StringConcat;
import unnamed.TextContent;
import unnamed.TranslationYAnimator;

public class NumberScrollerView extends NumberScrollerLayout implements NamedValueListener, IndexSelectionListener {
    private static final batd logger = batd.getLogger();
    public ListenerRegistry4 listenerRegistry;
    private int textAppearanceRes;
    private int highlightColor = -16777216;
    public LinearLayout digitContainer;
    private int shortAnimDuration;
    private int mediumAnimDuration;
    private int longAnimDuration;
    private TextView valueView;
    private String text;
    /**
     * Last value shown; Integer.MIN_VALUE means unknown, which disables rolling and makes every
     * old digit blank.
     */
    private int currentValue = Integer.MIN_VALUE;
    /**
     * Animators started by the latest setValue, ended and cleared at the start of the next one.
     */
    private final Set runningAnimators = new HashSet();

    // Returns the digit of the value at the given decimal position, or a blank past its highest digit.
    private static String digitAt(int i, int i2) {
        String str = " ";
        if (i == 0) {
            if (i2 == 0) {
                str = "0";
            }
            return str;
        }
        // Negatives, including the unknown Integer.MIN_VALUE, clamp to 0 and come out blank. For
        // 407, position 1 gives 40 % 10 = "0", and position 3 gives a quotient of 0, so leading
        // positions stay blank.
        int max = Math.max(0, i);
        for (int i3 = i2; i3 > 0; i3--) {
            max /= 10;
        }
        if (max != 0) {
            str = String.valueOf(max % 10);
        }
        return str;
    }

    public NumberScrollerView(Context context) {
        this(context, (AttributeSet) null);
    }

    public NumberScrollerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public NumberScrollerView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = getContext().getTheme().obtainStyledAttributes(attributeSet, AttrIds2.selectorAttrs, i, 0);
            try {
                this.textAppearanceRes = obtainStyledAttributes.getResourceId(0, 2131624424);
            } finally {
                obtainStyledAttributes.recycle();
            }
        } else {
            this.textAppearanceRes = 2131624424;
        }
        this.longAnimDuration = getResources().getInteger(android.R.integer.config_longAnimTime);
        this.shortAnimDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);
        this.mediumAnimDuration = getResources().getInteger(android.R.integer.config_mediumAnimTime);
        TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(this.textAppearanceRes, this, false);
        textView.setTypeface(Typeface.MONOSPACE);
        this.valueView = textView;
        // The value view stays invisible but still lays out, so its baseline and height are
        // available; accessibility uses the content description instead.
        this.valueView.setImportantForAccessibility(4);
        this.valueView.setVisibility(4);
        this.valueView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        addView(this.valueView);
        this.digitContainer = new LinearLayout(getContext());
        this.digitContainer.setImportantForAccessibility(4);
        // Four slots, all gone at first; the last child is the ones digit and lower indexes hold
        // higher digits. The last slot is then made visible so an empty view still reserves one
        // digit.
        for (int i2 = 0; i2 < 4; i2++) {
            TextView textView2 = (TextView) LayoutInflater.from(getContext()).inflate(this.textAppearanceRes, this, false);
            textView2.setTypeface(Typeface.MONOSPACE);
            textView2.setVisibility(8);
            this.digitContainer.addView(textView2);
        }
        ((TextView) this.digitContainer.getChildAt(this.digitContainer.getChildCount() - 1)).setVisibility(0);
        addView(this.digitContainer);
        setClipToPadding(false);
    }

    @Override
    public final String getKey() {
        return this.text;
    }

    @Override
    public final void setData(ScoreEntry scoreEntry) {
        // A null entry clears the key and marks the value unknown, so setValue(0) shows "0"
        // without rolling; a non-null entry only sets the key and leaves the value to bindData.
        if (scoreEntry == null) {
            this.text = null;
            this.currentValue = Integer.MIN_VALUE;
            setValue(0);
            return;
        }
        this.text = scoreEntry.key;
    }

    @Override
    public final void bindData(long j, SortedEntryList sortedEntryList) {
        // A null list does nothing. Otherwise the entry floor returns for j is used: non-default
        // text is parsed and shown, a parse failure is logged and the value kept, and a missing
        // entry or default content resets to 0 without rolling.
        if (sortedEntryList != null) {
            ScoreEntry scoreEntry = (ScoreEntry) sortedEntryList.floor(j);
            if (scoreEntry != null) {
                GeneratedMessageLite protoParser = scoreEntry.content;
                if (protoParser == null) {
                    protoParser = TextContent.DEFAULT_INSTANCE;
                }
                if (!protoParser.equals(TextContent.DEFAULT_INSTANCE)) {
                    try {
                        TextContent protoParser2 = scoreEntry.content;
                        if (protoParser2 == null) {
                            protoParser2 = TextContent.DEFAULT_INSTANCE;
                        }
                        setValue(Integer.parseInt(FormattedStringUtils.buildSpanned(protoParser2, null, null, null).toString()));
                        return;
                    } catch (NumberFormatException e) {
                        ((basz) ((basz) ((basz) logger.atLevel()).withCause(e)).withSource("com/google/android/apps/youtube/unplugged/lenses/widget/NumberScrollerView", "syncNamedValueToTime", 294, "NumberScrollerView.java")).log("Unexpected score value: %s", FormattedStringUtils.buildSpanned(scoreEntry.content == null ? TextContent.DEFAULT_INSTANCE : scoreEntry.content, null, null, null));
                        return;
                    }
                }
            }
            this.currentValue = Integer.MIN_VALUE;
            setValue(0);
        }
    }

    public final void setValue(int i) {
        // Negative values and repeats are ignored, so parsed negatives never change the display.
        if (i >= 0 && i != this.currentValue) {
            Iterator it = this.runningAnimators.iterator();
            boolean z = true;
            while (it.hasNext()) {
                ValueAnimator valueAnimator = (ValueAnimator) it.next();
                valueAnimator.end();
                valueAnimator.removeAllUpdateListeners();
            }
            this.runningAnimators.clear();
            // Digits roll only for small increases from a known value.
            if (this.currentValue == Integer.MIN_VALUE || i < this.currentValue || i - this.currentValue >= 10) {
                // From 7 to 12 the gap is 5 and digits roll; 7 to 20, 12 to 7, or an unknown start
                // just switch.
                z = false;
            }
            String digitAt = digitAt(i, 0);
            int i2 = 0;
            while (!digitAt.equals(" ")) {
                // Walks from the ones slot leftward and stops at the first blank position of the
                // new value; each slot's text is built from the old and new digit at that
                // position.
                TextView textView = (TextView) this.digitContainer.getChildAt((this.digitContainer.getChildCount() - i2) - 1);
                textView.setVisibility(0);
                String digitAt2 = digitAt(this.currentValue, i2);
                textView.setText(StringConcat.concatCharMiddle(digitAt2, (byte) 10, digitAt));
                float f = 0.0f;
                if (z) {
                    f = (float) (-textView.getLineHeight());
                }
                textView.setTranslationY(f);
                if (z && !digitAt2.equals(digitAt)) {
                    // Higher positions start later: for 19 to 21 the ones slot starts after medium
                    // and the tens slot after medium + short, each running the long duration with
                    // a 1.5 overshoot.
                    int i3 = this.mediumAnimDuration + (this.shortAnimDuration * i2);
                    ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[]{(float) (-textView.getLineHeight()), 0.0f});
                    ofFloat.addUpdateListener(new TranslationYAnimator(textView));
                    ofFloat.setInterpolator(new OvershootInterpolator(1.5f));
                    ofFloat.setDuration((long) this.longAnimDuration);
                    ofFloat.setStartDelay((long) i3);
                    ofFloat.start();
                    this.runningAnimators.add(ofFloat);
                }
                digitAt = digitAt(i, i2 + 1);
                i2++;
            }
            // Slots above the new value's highest digit are gone; for 125 the leftmost of four
            // slots is hidden.
            while (i2 < this.digitContainer.getChildCount()) {
                this.digitContainer.getChildAt((this.digitContainer.getChildCount() - i2) - 1).setVisibility(8);
                i2++;
            }
            this.currentValue = i;
            setContentDescription(String.valueOf(i));
            if (z) {
                // The flash runs from the value view's current color to highlightColor in half the
                // medium duration, then reverses once, for a full medium duration.
                ValueAnimator ofArgb = ValueAnimator.ofArgb(new int[]{this.valueView.getCurrentTextColor(), this.highlightColor});
                ofArgb.addUpdateListener(new ScoreColorAnimator(this));
                ofArgb.setInterpolator(new DecelerateInterpolator());
                ofArgb.setDuration((long) (this.mediumAnimDuration / 2));
                ofArgb.setStartDelay(0);
                ofArgb.setRepeatCount(1);
                ofArgb.setRepeatMode(2);
                ofArgb.start();
                this.runningAnimators.add(ofArgb);
            }
        }
    }

    @Override
    public final void onIndexSelected(int i) {
        this.highlightColor = i;
    }

    @Override
    public final int getBaseline() {
        return this.valueView.getBaseline();
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration needs a key set and listenerRegistry assigned before attach; detach
        // unregisters under the same check.
        if (this.text != null) {
            this.listenerRegistry.register(this, NamedValueListener.class);
        }
    }

    @Override
    protected final void onDetachedFromWindow() {
        if (this.text != null) {
            this.listenerRegistry.unregister(this, NamedValueListener.class);
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected final void onMeasure(int i, int i2) {
        // Read before super.onMeasure, so it is the value view's last measured height; while that
        // is 0 the view keeps super's height, otherwise its height is pinned to the value text.
        int measuredHeight = this.valueView.getMeasuredHeight();
        super.onMeasure(i, i2);
        setMeasuredDimension(getMeasuredWidth(), measuredHeight <= 0 ? getMeasuredHeight() : measuredHeight);
    }
}
