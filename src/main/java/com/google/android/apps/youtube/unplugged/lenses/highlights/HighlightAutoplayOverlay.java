/*
 * A full-size player overlay that pairs one HighlightButton child with one
 * HighlightCountController child and wires both to a HighlightsController and an autoplay source.
 * Inflation must find exactly those two children; it puts the button into stage 2 and stores both.
 * setHighlights and onPlayerStateChanged dereference them, so they must run after onFinishInflate.
 * setHighlights detaches the button, the overlay's count listener and the count controller's
 * listener from a previous, unequal controller before registering them on the new one.
 * setAutoplaySource does the same for the button on the source's listener list.
 */
package com.google.android.apps.youtube.unplugged.lenses.highlights;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import java.util.Set;

import unnamed.AutoplaySource;
import unnamed.AutoplaySourceImpl;
import unnamed.CompactArraySet;
import unnamed.CompactArraySets;
import unnamed.HighlightButton;
import unnamed.HighlightCountListener;
import unnamed.HighlightsController;
import unnamed.HighlightsListener;
import unnamed.OverlayHighlightsListener;
import unnamed.PlayerOverlayLayout;
import unnamed.PlayerStateListener;

public final class HighlightAutoplayOverlay extends PlayerOverlayLayout implements PlayerStateListener {
  public HighlightButton button;
  
  private HighlightsController highlights;
  private HighlightCountController countController;
  private AutoplaySource autoplaySource;
  
  /**
   * An overlay-level listener, added to the highlights controller's listener list next to the
   * button.
   */
  private final HighlightsListener countListener = new OverlayHighlightsListener(this);
  
  public HighlightAutoplayOverlay(Context context) {
    super(context);
  }
  
  public HighlightAutoplayOverlay(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
  
  @Override
  public final ViewGroup.LayoutParams getOverlayLayoutParams() {
    // -1 is MATCH_PARENT, so the overlay fills its parent in both directions.
    return new ViewGroup.LayoutParams(-1, -1);
  }
  
  @Override
  public final void onPlayerStateChanged(int shape, int lighting) {
    button.onPlayerStateChanged(shape, lighting);
  }
  
  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    HighlightButton highlight = null;
    HighlightCountController count = null;
    // Any child count other than 2, or a missing child of either type, makes inflation throw
    // IllegalStateException.
    if (getChildCount() == 2) {
      for (int index = 0; index < 2; ++index) {
        if (getChildAt(index) instanceof HighlightButton) {
          highlight = ((HighlightButton) getChildAt(index));
          highlight.setStage(2);
        } else if (getChildAt(index) instanceof HighlightCountController) {
          count = ((HighlightCountController) getChildAt(index));
        }
      }
      if (highlight != null) {
        if (count != null) {
          button = highlight;
          countController = count;
          return;
        }
      }
    }
    throw new IllegalStateException();
  }
  
  public final void setAutoplaySource(AutoplaySource autoplaySource) {
    // The button leaves the old source only when the new one differs. Passing the same source
    // again keeps its registration, and the contains check below avoids adding it twice.
    if (this.autoplaySource != null && !this.autoplaySource.equals(autoplaySource)) {
      ((AutoplaySourceImpl) this.autoplaySource).listeners.remove(button);
    }
    this.autoplaySource = autoplaySource;
    if (autoplaySource != null) {
      AutoplaySourceImpl source = (AutoplaySourceImpl) autoplaySource;
      if (!source.listeners.contains(button)) {
        source.listeners.add(button);
      }
    }
  }
  
  public final void setHighlights(HighlightsController highlights) {
    // Detach from the old controller only when it is replaced by a different one, including null.
    if (this.highlights != null && !this.highlights.equals(highlights)) {
      this.highlights.listeners.remove(button);
      this.highlights.listeners.remove(countListener);
      // Remove the button from the observer set by its hash-based index.
      Set observers = this.highlights.observers;
      int index;
      // The index lookup takes the hash explicitly, with 0 used for a null element.
      if (button == null) {
        index = CompactArraySets.indexOf((CompactArraySet) observers, null, 0);
      } else {
        int hashCode = button.hashCode();
        index = CompactArraySets.indexOf((CompactArraySet) observers, button, hashCode);
      }
      if (index >= 0) {
        ((CompactArraySet) observers).removeAt(index);
      }
    }
    this.highlights = highlights;
    HighlightCountController controller = countController;
    HighlightsController previous = controller.highlights;
    // The count controller may hold an earlier controller of its own, so its listener is removed
    // from that controller's observers separately.
    if (previous != null && !previous.equals(highlights)) {
      HighlightCountListener previousListener = controller.countListener;
      Set observers = previous.observers;
      int index;
      if (previousListener == null) {
        index = CompactArraySets.indexOf((CompactArraySet) observers, null, 0);
      } else {
        int hashCode = previousListener.hashCode();
        index = CompactArraySets.indexOf((CompactArraySet) observers, previousListener, hashCode);
      }
      if (index >= 0) {
        ((CompactArraySet) observers).removeAt(index);
      }
    }
    controller.highlights = highlights;
    if (highlights != null) {
      // observers is a Set, so re-adding a listener that is already registered leaves one entry.
      highlights.observers.add(controller.countListener);
    }
    // The controller itself is handed to the button as its HighlightActions, and it is set even
    // when null.
    button.setListener(highlights);
    if (highlights != null) {
      // listeners is checked with contains before each add, so repeated calls with the same
      // controller do not register twice.
      if (!highlights.listeners.contains(button)) {
        highlights.listeners.add(button);
      }
      if (!highlights.listeners.contains(countListener)) {
        highlights.listeners.add(countListener);
      }
      highlights.observers.add(button);
    }
  }
}
