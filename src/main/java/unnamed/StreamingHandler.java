/*
 * Receives each parsed stream request along with a writer for its replies.
 */
package unnamed;

public interface StreamingHandler {

   void handleStream(StreamRequestProto request, StreamWriter writer);
}
