/*
 * Callback interface that receives one TextContent value through accept.
 */
package unnamed;

public interface TextConsumer {
  void accept(TextContent textContent);
}
