/*
 * Message base whose only constructor passes null as the message to UpbBaseMessage.
 */
package unnamed;

public class MultiBase extends UpbBaseMessage implements ExtensionMessage7 {
  protected MultiBase() {
    super(null);
  }
}
