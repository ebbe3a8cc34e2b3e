/*
 * Shows a number that rolls upward like an odometer by scrolling a column of digits inside a
 * vertical scroll view. The constructor stacks an invisible "0" used for sizing and three
 * multi-line digit views in one frame. showDigits writes a run of consecutive digits spread across
 * the three views. animateScroll calls showDigits, then animates scrollY through keyframes given
 * in lines. The public fields position, targetValue and blankFirstDigit hold the state these
 * methods read, and this view is handed to the listeners of each animation.
 */
package com.google.android.apps.youtube.unplugged.lenses.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.google.android.apps.youtube.unplugged.widget.UnpluggedTextView;

import unnamed.DigitScrollerListener;
import unnamed.DigitScrollerStyleable;
import unnamed.FontFamily;
import unnamed.ScrollUpdateListener;

public class DigitScrollerView
  extends ScrollView
{
  /**
   * Consecutive digits fall in different views, chosen by value modulo 3, and each view holds one
   * full text column.
   */
  public final UnpluggedTextView[] digitViews = new UnpluggedTextView[3];
  private final Animator.AnimatorListener animatorListener = new DigitScrollerListener(this);
  private FrameLayout container;
  public UnpluggedTextView sizeView;
  public ValueAnimator scrollAnimator;
  /**
   * Number the column starts from on the next rebuild; animateScroll reads it but does not change
   * it here.
   */
  public int position = 0;
  /**
   * Last keyframe of the latest animateScroll call, which is also the count of extra lines
   * showDigits builds.
   */
  public int targetValue = 0;
  /**
   * One-shot flag: when set and a column starts at 0, its first line is blank instead of "0", and
   * showDigits clears it.
   */
  public boolean blankFirstDigit = false;
  
  public DigitScrollerView(Context paramContext)
  {
    this(paramContext, null);
  }
  
  public DigitScrollerView(Context paramContext, AttributeSet paramAttributeSet)
  {
    this(paramContext, paramAttributeSet, 0);
  }
  
  public DigitScrollerView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    setClipToPadding(false);
    setHorizontalScrollBarEnabled(false);
    setVerticalScrollBarEnabled(false);
    this.container = new FrameLayout(getContext());
    addView(this.container);
    // default layout resource for the digit text views
    int i = R.layout.digit_scroller_digit;
    if (paramAttributeSet != null)
    {
      TypedArray localTypedArray = getContext().getTheme().obtainStyledAttributes(paramAttributeSet, DigitScrollerStyleable.DIGIT_SCROLLER_ATTRS, paramInt, 0);
      try
      {
        i = localTypedArray.getResourceId(0, R.layout.digit_scroller_digit);
      }
      finally
      {
        localTypedArray.recycle();
      }
    }
    // Invisible "0" in the same layout and monospace font; its text size drives padding and
    // height, and its baseline becomes this view's baseline.
    this.sizeView = (UnpluggedTextView)LayoutInflater.from(getContext()).inflate(i, this, false);
    this.sizeView.setTypeface(FontFamily.ROBOTO_MONOSPACE.getTypeface(getContext(), 0));
    this.sizeView.setText("0");
    this.sizeView.setAlpha(0.0F);
    this.container.addView(this.sizeView);
    paramInt = 0;
    while (paramInt < this.digitViews.length)
    {
      this.digitViews[paramInt] = (UnpluggedTextView)LayoutInflater.from(getContext()).inflate(i, this, false);
      this.digitViews[paramInt].setAlpha(0.0F);
      this.digitViews[paramInt].setSingleLine(false);
      this.digitViews[paramInt].setMaxLines(Integer.MAX_VALUE);
      this.digitViews[paramInt].setTypeface(FontFamily.ROBOTO_MONOSPACE.getTypeface(getContext(), 0));
      this.container.addView(this.digitViews[paramInt]);
      paramInt += 1;
    }
    // 4 hides the whole digit container and its children from accessibility services.
    this.container.setImportantForAccessibility(4);
    // Top padding is 0.375 of the text size, e.g. 40px text gives round(15.0) = 15px.
    paramInt = Math.round(this.sizeView.getTextSize() * 0.375F);
    setPadding(getPaddingLeft(), paramInt, getPaddingRight(), getPaddingBottom());
  }
  
  /**
   * Height is fixed to top padding plus 1.5 text sizes, so one line of digits shows; with 40px
   * text that is 15 + 60 = 75px, while width comes from the normal ScrollView measure.
   */
  protected final void onMeasure(int paramInt1, int paramInt2)
  {
    int j = Math.round(this.sizeView.getTextSize() * 1.5F);
    int i = getPaddingTop();
    super.onMeasure(paramInt1, paramInt2);
    setMeasuredDimension(getMeasuredWidth(), i + j);
  }
  
  /**
   * Reports the hidden size view's baseline, so parents aligning by baseline line up with the
   * digits.
   */
  public final int getBaseline()
  {
    return this.sizeView.getBaseline();
  }
  
  /**
   * Builds count+1 lines from start (clamped to 0). Line i holds digit (start+i) % 10 in the view
   * chosen by (start+i) % 3, and a blank line in the other two views; each text then ends with a
   * space. Example: start 4, count 2 gives view 1 "4\n \n \n ", view 2 " \n5\n \n " and view 0 "
   * \n \n6\n ". Scrolling is reset to the top.
   */
  public final void showDigits(int paramInt1, int paramInt2)
  {
    paramInt1 = Math.max(0, paramInt1);
    StringBuilder localStringBuilder1 = new StringBuilder();
    StringBuilder localStringBuilder2 = new StringBuilder();
    StringBuilder localStringBuilder3 = new StringBuilder();
    int i = 0;
    while (i < paramInt2 + 1)
    {
      int j = paramInt1 + i;
      String str1 = new StringBuilder(12).append(j % 10).append("\n").toString();
      // Only the very first line of a column starting at zero can be blanked.
      if ((this.blankFirstDigit) && (paramInt1 == 0) && (i == 0))
      {
        this.blankFirstDigit = false;
        str1 = " \n";
      }
      // each view only shows every third digit, the others are blank lines
      int k = j % 3;
      localStringBuilder1.append(k != 0 ? " \n" : str1);
      localStringBuilder2.append(k != 1 ? " \n" : str1);
      localStringBuilder3.append(k != 2 ? " \n" : str1);
      i += 1;
    }
    localStringBuilder1.append(" ");
    localStringBuilder2.append(" ");
    localStringBuilder3.append(" ");
    this.digitViews[0].setText(localStringBuilder1.toString());
    this.digitViews[1].setText(localStringBuilder2.toString());
    this.digitViews[2].setText(localStringBuilder3.toString());
    // start % 3 picks the view holding the first line, e.g. start 4 makes view 1 the only opaque
    // one.
    this.digitViews[(paramInt1 % 3)].setAlpha(1.0F);
    this.digitViews[((paramInt1 + 1) % 3)].setAlpha(0.0F);
    this.digitViews[((paramInt1 + 2) % 3)].setAlpha(0.0F);
    scrollTo(0, 0);
  }
  
  /**
   * Clicks cannot be registered through this method; every call throws.
   */
  public final void setOnClickListener(View.OnClickListener paramOnClickListener)
  {
    throw new RuntimeException("Click listening is not allowed on this view.");
  }
  
  /**
   * All touches are intercepted, so the digit views never receive them and a finger cannot scroll
   * the column.
   */
  public final boolean onInterceptTouchEvent(MotionEvent paramMotionEvent)
  {
    return true;
  }
  
  /**
   * Every event of a gesture, not only the release, calls performClick and is consumed.
   */
  public final boolean onTouchEvent(MotionEvent paramMotionEvent)
  {
    performClick();
    return true;
  }
  
  /**
   * Animates scrollY over paramLong1 ms after a paramLong2 ms delay, through keyframes counted in
   * lines. It needs at least two keyframes with a positive last one; otherwise nothing happens.
   * The array is multiplied in place by the line height, so the caller's values become pixels: {0,
   * 3} with 50px lines becomes {0, 150}.
   */
  public final void animateScroll(long paramLong1, long paramLong2, int[] paramArrayOfInt)
  {
    if ((paramArrayOfInt != null) && (paramArrayOfInt.length >= 2))
    {
      if (paramArrayOfInt[(paramArrayOfInt.length - 1)] <= 0) {
        return;
      }
      // A running animation is ended first, which jumps it to its final value and fires its end
      // listener before the column is rebuilt.
      if ((this.scrollAnimator != null) && (this.scrollAnimator.isStarted())) {
        this.scrollAnimator.end();
      }
      // The last keyframe is also the count passed to showDigits, so the column covers position
      // through position + targetValue.
      this.targetValue = paramArrayOfInt[(paramArrayOfInt.length - 1)];
      showDigits(this.position, this.targetValue);
      // Line height comes from the view showing the first digit; all three views share one layout
      // and font.
      int i = this.digitViews[(this.position % 3)].getLineHeight();
      int j = 0;
      while (j < paramArrayOfInt.length)
      {
        paramArrayOfInt[j] *= i;
        j += 1;
      }
      this.scrollAnimator = ObjectAnimator.ofInt(this, "scrollY", paramArrayOfInt);
      this.scrollAnimator.addUpdateListener(new ScrollUpdateListener(this, i));
      this.scrollAnimator.addListener(this.animatorListener);
      this.scrollAnimator.setDuration(paramLong1);
      this.scrollAnimator.setStartDelay(paramLong2);
      this.scrollAnimator.setInterpolator(new LinearInterpolator());
      this.scrollAnimator.start();
    }
  }
}
