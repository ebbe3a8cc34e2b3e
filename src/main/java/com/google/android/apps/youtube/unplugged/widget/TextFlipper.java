/*
 * A ViewFlipper that keeps its own displayed-child counter. On each step it writes the next string
 * from texts into the next child TextView before switching to it with fade animations. setTexts
 * shows one step and stops flipping for a single text, or starts automatic flipping for several.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

import com.google.common.collect.ImmutableList;
import unnamed.StringConcat;
import unnamed.ViewAnimationUtil;
import unnamed.ViewHider;

public class TextFlipper extends ViewFlipper {
  public List texts;
  /**
   * Advanced before use, so with three texts the first step shows the second one; with one text it
   * stays at 0.
   */
  private int textIndex = 0;
  private int displayedChild = 0;

  public TextFlipper(Context context) {
    super(context);
  }

  public TextFlipper(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public final void setTexts(List texts) {
    if (texts.size() == 1) {
      // A single text is copied into an immutable list and must not be null.
      Object[] snapshot = {(CharSequence) texts.get(0)};
      int length = snapshot.length;
      for (int i = 0; i < length; i++) {
        Object elem = snapshot[i];
        if (elem == null) {
          throw new NullPointerException(StringConcat.concatInt(i, "at index "));
        }
      }
      this.texts = ImmutableList.copyOf(snapshot);
      showNext();
      stopFlipping();
    } else {
      this.texts = texts;
      showNext();
      startFlipping();
    }
  }

  @Override
  public final View getCurrentView() {
    return getChildAt(displayedChild);
  }

  @Override
  public final int getDisplayedChild() {
    return displayedChild;
  }

  @Override
  public final void setDisplayedChild(int whichChild) {
    if (displayedChild == whichChild) {
      // Nothing to do. Currently the same child is shown
      return;
    }

    // Hide the current view
    ViewAnimationUtil.fadeTo(
        0, 1,
        new ViewHider(),
        getChildAt(displayedChild));

    // Show the next view
    ViewAnimationUtil.fadeIn(false, 1,
        getChildAt((displayedChild + 1) % getChildCount()));

    // Wraps by the child count: with two children, a request for child 2 becomes 0.
    displayedChild = whichChild % getChildCount();
  }

  @Override
  public final void showNext() {
    View nextView = getChildAt((displayedChild + 1) % getChildCount());
    // Only text views will update their text. The others do not.
    if (nextView instanceof TextView && texts != null) {
      textIndex = (textIndex + 1) % texts.size();
      ((TextView)nextView).setText((CharSequence) texts.get(textIndex));
      setDisplayedChild(displayedChild + 1);
    }
  }
}
