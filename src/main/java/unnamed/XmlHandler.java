/*
 * Turns SAX events into calls on ElementHandlers keyed by slash-separated element paths.
 * elementPaths holds the path of each open element, starting from an empty root, so b inside a is
 * looked up as /a/b. For elements with a handler, a copy of the attributes and a text buffer are
 * pushed at start and popped at end. handlerStack is the stack that all handlers share, and result
 * keeps the top of it seen at each handled end.
 */
package unnamed;

import java.util.Deque;
import java.util.LinkedList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.DefaultHandler;

/** Parses SAX events and ouputs generated objects. */
final class XmlHandler extends DefaultHandler {
  private final ElementHandlerMap handlers;

  private final Deque elementPaths;

  private final Deque attributesStack;

  private final Deque textStack;

  private final Deque handlerStack;

  /**
   * Generated output. This member is not synchronized, and thus not thread safe.
   */
  public Object result;

  public XmlHandler(ElementHandlerMap handlers) {
    this.handlers = handlers;

    elementPaths = new LinkedList();
    // The empty root makes a top-level element's path "/name"; without it the concatenation would
    // give "null/name".
    elementPaths.offerFirst("");

    attributesStack = new LinkedList();

    textStack = new LinkedList();

    handlerStack = new LinkedList();
  }

  @Override
  public final void characters(char[] c, int start, int length) {
    String path = (String) elementPaths.peekFirst();
    ElementHandler handler = (ElementHandler) handlers.map.get(path);
    // Only elements with a handler collect text, into their own buffer. Text directly inside an
    // unhandled child is dropped even when an ancestor has a handler.
    if (handler != null) {
      ((StringBuilder) textStack.peekFirst()).append(c, start, length);
    }
  }

  @Override
  public final void endElement(String uri, String localName, String qnameName) {
    // The path is popped for every element, handled or not, so elementPaths stays in step with the
    // open elements.
    String path = (String) elementPaths.pollFirst();
    ElementHandler handler = (ElementHandler) handlers.map.get(path);
    if (handler != null) {
      Attributes attrs = (Attributes) attributesStack.pollFirst();
      String text = ((StringBuilder) textStack.pollFirst()).toString();
      Deque<Object> objectStack = this.handlerStack;

      // result takes the stack top before onEnd runs, and keeps its previous value when the stack
      // is empty. For example, an object pushed by the root handler's onStart is the top when the
      // root ends, so it becomes the result.
      Object first = objectStack.peekFirst();
      if (first == null) {
        first = result;
      }
      result = first;
      handler.onEnd(objectStack, attrs, text);
    }
  }

  @Override
  public final void startElement(String uri, String localName, String qnameName, Attributes attrs) {
    Deque elementPaths = this.elementPaths;
    String first = (String) elementPaths.peekFirst();
    String path = first + "/" + qnameName;
    elementPaths.offerFirst(path);
    ElementHandler handler = (ElementHandler) handlers.map.get(path);
    if (handler != null) {
      Attributes saved;
      // The attributes are copied because SAX may reuse the Attributes object after startElement
      // returns. onStart still receives the original, which may be null.
      if (attrs != null) {
        saved = new AttributesImpl(attrs);
      } else {
        saved = SaxParser.EMPTY_ATTRIBUTES;
      }
      attributesStack.offerFirst(saved);
      textStack.offerFirst(new StringBuilder());
      handler.onStart(handlerStack, attrs);
    }
  }
}
