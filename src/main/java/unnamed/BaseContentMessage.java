/*
 * Protected base whose constructor hands UpbBaseMessage a null message instead of allocating one.
 */
package unnamed;

public class BaseContentMessage extends UpbBaseMessage implements ExtensionMessage7 {
  protected BaseContentMessage() {
    super(null);
  }
}
