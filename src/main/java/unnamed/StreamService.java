/*
 * Receives a parsed Caption together with a writer for streamed replies.
 */
package unnamed;

public interface StreamService {
  void handle(Caption caption, StreamWriter streamWriter);
}
