/*
 * Declares request sending, pending cancellation and access to an InteractionLogger.
 */
package unnamed;

public interface RequestController2 {
  void sendRequest(SegmentMessage request, Command command);
  void cancelPending();
  InteractionLogger getCommandRouter();
}
