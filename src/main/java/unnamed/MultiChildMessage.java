/*
 * Wraps an existing UpbMessage and declares five volatile child slots typed to other wrappers; its
 * serialization hook is final and empty, so subclasses such as NamedSub keep it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public class MultiChildMessage extends UpbBaseMessage implements ExtensionMessage7 {

  public volatile ForwardingMessage firstChild;
  public volatile SubMessageWrapper secondChild;
  public volatile ExtendedMessage4 thirdChild;
  public volatile BoxRecordView fourthChild;
  public volatile BoolFlagsSubMessage fifthChild;

  public MultiChildMessage(UpbMessage upbMsg) {
    super(upbMsg);
  }

  @Override
  protected final void prepareForSerialization() {
  }

}
