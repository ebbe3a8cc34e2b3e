/*
 * Factory that ParentMessage2.loadList uses to wrap each repeated element as a ListItemMessage2.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ChildViewFactory implements MessageFactory6 {
  @Override
  public final ExtensionMessage7 wrap(UpbMessage upbMessage) {
    return new ListItemMessage2(upbMessage);
  }
}
