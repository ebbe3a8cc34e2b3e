/*
 * Copies a positive content priority from the notification payload onto the builder; it ignores
 * the other handler arguments.
 */
package unnamed;

final class PriorityHandler implements NotificationExtrasHandler {

  @Override
  public final void handle(NotificationPayload notificationMessage, InteractionLogger interactionLogger,
      NotificationIdentifier notificationKey, NotificationBuilder notificationBuilder) {
    if (notificationMessage != null) {
      NotificationContent content = notificationMessage.content;
      if (content == null) {
        content = NotificationContent.DEFAULT_INSTANCE;
      }
      int priority = content.priority;
      // Zero or negative priority leaves the builder's existing priority, and a null payload
      // changes nothing.
      if (priority > 0) {
        notificationBuilder.priority = priority;
      }
    }
  }

  public PriorityHandler() {
  }
}
