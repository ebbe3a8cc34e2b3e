package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;

public final class NoChangeItemAnimator extends DefaultItemAnimator {

  /**
   * The constructor turns off the inherited change animations.
   */
  public NoChangeItemAnimator() {
    setSupportsChangeAnimations(false);
  }
}
