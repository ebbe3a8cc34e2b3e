package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

/**
 * NameMessage3 view used for each element of ParentMessage2's repeated list.
 */
public final class ListItemMessage2 extends NameMessage3 {
  private ListItemMessage2() {}

  public ListItemMessage2(UpbMessage upbMessage) {
    super(upbMessage);
  }
}
