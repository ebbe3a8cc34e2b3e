/*
 * Final AnimationBase whose private no-arg constructor keeps others from allocating fresh ones.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class TransitionListItem extends AnimationBase {

  private TransitionListItem() {}

  public TransitionListItem(UpbMessage message) {
    super(message);
  }
}
