package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

/**
 * Final EntryBaseMessage; other classes can only wrap an existing UpbMessage, because the no-arg
 * constructor is private.
 */
public final class EntryMessage2 extends EntryBaseMessage {
  private EntryMessage2() {}

  public EntryMessage2(UpbMessage upbMessage) {
    super(upbMessage);
  }
}
