/*
 * Inflates a three-row card stack with a chevron-marked expand label and a count label, and keeps
 * them in step with two event streams while the view is attached. onAttachedToWindow subscribes an
 * AutoplayToggleConsumer to subjectHolder's stream and a TextCardCountConsumer to highlightStore's
 * updates, and keeps both observers in one DisposableBag that onDetachedFromWindow clears.
 * updateCountText and setScrollOffset change what the labels show and how far the rows sit, and a
 * custom accessibility action closes the stack through listBinding. subjectHolder and
 * highlightStore must be set before the view is attached.
 */
package com.google.android.apps.youtube.unplugged.lenses.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import unnamed.ActionKind;
import unnamed.AutoplayToggleConsumer;
import unnamed.CallbackObserver;
import unnamed.ClientSettingsStore;
import unnamed.Action5;
import unnamed.DisposableBag;
import unnamed.EventStream;
import unnamed.Exceptions;
import unnamed.HighlightStore;
import unnamed.ListBinding;
import unnamed.PlaybackIconMap;
import unnamed.SubjectHolder;
import unnamed.SubscribeHook;
import unnamed.Disposable;
import unnamed.TextCardCountConsumer;
import unnamed.TextCardStackLayout;
import unnamed.ThemeColors;
import unnamed.ValueConsumer;
import unnamed.ErrorReporter6;
import unnamed.bvnb;

/** The expandable stack of text cards */
public class TextCardStack extends TextCardStackLayout {
  public SubjectHolder subjectHolder;
  public ClientSettingsStore settings;
  public HighlightStore highlightStore;
  public PlaybackIconMap iconMap;

  /**
   * Holds the two stream observers from onAttachedToWindow, so detaching disposes both at once.
   */
  private final DisposableBag subscriptions = new DisposableBag(0);

  public View firstRow;
  public View secondRow;
  public View thirdRow;
  public TextView expandText;
  public TextView countText;

  /**
   * Number of text cards, used both to pick the plural form and as the value in the expanded count
   * label.
   */
  public int count;

  public ListBinding listBinding;

  public TextCardStack(Context context) {
    super(context);
    initViews();
  }

  public TextCardStack(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  public TextCardStack(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initViews();
  }

  /**
   * Shared by all three constructors. The chevron drawable is mutated before tinting so the tint
   * changes only this copy, not state shared with other users of the same drawable.
   */
  private void initViews() {
    View group = LayoutInflater.from(getContext())
        .inflate(2131624055, this, true);
    countText = (TextView) group.findViewById(2131427765);
    Drawable chevron = (getContext()
        .getDrawable(iconMap.getControlIcon(ActionKind.DOWN_ARROW))
        .mutate());
    chevron.setTint(ThemeColors.resolveColor(getContext(), 2130971115));
    expandText = (TextView) group.findViewById(2131429612);
    expandText.setCompoundDrawablesRelativeWithIntrinsicBounds(chevron, null, null, null);
    firstRow = group.findViewById(2131429957);
    secondRow = group.findViewById(2131429529);
    thirdRow = group.findViewById(2131429888);
  }

  /**
   * When expanded, shows a plural string with count filled in (count 3 picks the plural form and
   * shows 3); otherwise shows one fixed string that ignores count.
   */
  public final void updateCountText(boolean expanded) {
    if (expanded) {
      countText.setText(
          getResources()
              .getQuantityString(2131886115, count, count));
    } else {
      countText.setText(2132018802);
    }
  }

  /**
   * Pushes all three rows down by offset pixels and cross-fades the labels by how far offset has
   * gone through a dimension. The dimension is a float so the division keeps its fraction: with a
   * 200-pixel dimension, offset 50 gives expandText alpha 0.25 and countText 0.75, and offset 0
   * shows only the count label.
   */
  public final void setScrollOffset(int offset) {
    firstRow.setPadding(0, offset, 0, 0);
    secondRow.setPadding(0, offset, 0, 0);
    thirdRow.setPadding(0, offset, 0, 0);
    float collapsedHeight = getResources().getDimensionPixelSize(2131168399);
    float fraction = offset / collapsedHeight;
    expandText.setAlpha(fraction);
    countText.setAlpha(1 - fraction);
    requestLayout();
  }

  @Override
  protected final void onAttachedToWindow() {
    super.onAttachedToWindow();
    Disposable[] handles = new Disposable[2];
    EventStream autoplayStream = subjectHolder.subject;
    AutoplayToggleConsumer autoplayConsumer = new AutoplayToggleConsumer(this);
    ValueConsumer onError = bvnb.e;
    Action5 onComplete = bvnb.c;
    CallbackObserver autoplayObserver =
        new CallbackObserver(autoplayConsumer, onError, onComplete);
    // Failures while subscribing are rethrown wrapped in a NullPointerException.
    try {
      SubscribeHook hook = ErrorReporter6.subscribeHook;
      autoplayStream.subscribe(autoplayObserver);
    } catch (NullPointerException e) {
      // A NullPointerException passes through unchanged, so it is not wrapped a second time.
      throw e;
    } catch (Throwable e) {
      // Fatal errors are rethrown by throwIfFatal; anything else is reported to ErrorReporter6
      // before being wrapped.
      Exceptions.throwIfFatal(e);
      ErrorReporter6.onError(e);
      NullPointerException npe =
          new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      npe.initCause(e);
      throw npe;
    }
    handles[0] = autoplayObserver;
    EventStream countStream = highlightStore.updates();
    TextCardCountConsumer countConsumer = new TextCardCountConsumer(this);
    CallbackObserver countObserver = new CallbackObserver(countConsumer, onError, onComplete);
    try {
      SubscribeHook hook = ErrorReporter6.subscribeHook;
      countStream.subscribe(countObserver);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      ErrorReporter6.onError(e);
      NullPointerException npe =
          new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      npe.initCause(e);
      throw npe;
    }
    handles[1] = countObserver;
    subscriptions.addAll(handles);
  }

  @Override
  protected final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Disposes the observers added on attach so the streams stop calling into a detached view; a
    // later attach subscribes afresh.
    subscriptions.clear();
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
    super.onInitializeAccessibilityNodeInfo(info);
    info.addAction(
        new AccessibilityNodeInfo.AccessibilityAction(
            2131427377,
            getContext()
                .getString(2132018615)));
  }

  @Override
  public final boolean performAccessibilityAction(int action, Bundle arguments) {
    if (action != 2131427377) {
      return super.performAccessibilityAction(action, arguments);
    }
    // The action counts as handled even when listBinding is null, so the default handling never
    // runs for this id.
    if (listBinding != null) {
      ListBinding listBinding = this.listBinding;
      listBinding.store.close(listBinding.adapter);
    }
    return true;
  }
}
