package unnamed;

import java.util.Deque;

import org.xml.sax.Attributes;

/** A handler for a XML element that will output decoded data. */
public class ElementHandler {
  /**
   * Both callbacks default to no-ops, so subclasses override only what they need.
   */
  public ElementHandler() {
  }

  /** Ends handling for the element, and gives access to temporary storage. */
  public void onEnd(Deque stack, Attributes attrs, String text) {
  }

  /** Begins handling for the element, and gives access to temporary storage. */
  public void onStart(Deque stack, Attributes attrs) {
  }

  /**
   * The int argument is ignored.
   */
  public ElementHandler(int unused) {
  }
}
