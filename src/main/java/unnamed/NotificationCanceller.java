/*
 * Cancels active notifications that match a filter, and before each cancel logs an interaction
 * from data kept in the notification's extras. cancelMatching compares each active notification
 * with the filter's client id, tag and id, then calls logInteraction and cancel for each match.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;

public final class NotificationCanceller {
  public static void cancelMatching(Context context, InteractionLogger interactionLogger, NotificationIdentifier notificationFilter) {
    StatusBarNotification[] notifications;
    NotificationManager manager = (NotificationManager) context.getSystemService("notification");
    try {
      // A failure to list notifications is logged as a warning and treated as an empty list, so
      // nothing is cancelled.
      notifications = manager.getActiveNotifications();
    } catch (Exception e) {
      ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.notification, e.getMessage());
      notifications = new StatusBarNotification[0];
    }
    for (StatusBarNotification status : notifications) {
      // The filter must be a SimpleNotificationIdentifier, otherwise a ClassCastException is thrown.
      SimpleNotificationIdentifier identity = (SimpleNotificationIdentifier) notificationFilter;
      String clientId = identity.clientId;
      // An empty or null client id matches every active notification. Otherwise the client
      // identity must be present and equal, and tag and id must both match, with TextUtils.equals
      // treating two null tags as equal.
      if (TextUtils.isEmpty(clientId)
          || (NotificationIdentifiers.getClientIdentity(status).isPresent()
              && TextUtils.equals(clientId, (CharSequence) NotificationIdentifiers.getClientIdentity(status).get())
              && TextUtils.equals(status.getTag(), identity.tag)
              && status.getId() == identity.id)) {
        logInteraction(interactionLogger, status.getNotification());
        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
        // Cancellation uses the filter's tag and id, not those of the matched status. With an
        // empty client id and three active notifications, three interactions are logged and the
        // same tag and id are cancelled three times.
        notificationManager.cancel(identity.tag, identity.id);
      }
    }
  }

  public static void logInteraction(InteractionLogger interactionLogger, Notification notification) {
    Bundle bundle = notification.extras;
    AdStateProto adStateProto = null;
    if (bundle != null) {
      byte[] loggingDirectiveBytes = bundle.getByteArray("logging_directive");
      // A missing or empty directive, or one that fails to parse, leaves adStateProto null and
      // skips all logging.
      if ((loggingDirectiveBytes != null) && (loggingDirectiveBytes.length != 0)) {
        try {
          ExtensionRegistryLite extensions = ExtensionRegistryLite.getEmptyRegistry();
          adStateProto = (AdStateProto) AdStateProto.defaultInstance.getParserForType().parseFrom(loggingDirectiveBytes, extensions);
        } catch (InvalidProtocolBufferException e1) {
          adStateProto = null;
        }
      }
    }
    Bundle extras = notification.extras;
    InteractionLoggingScreen interactionScreen = extras != null
        ? InteractionScreenParser.parse(extras.getBundle("interaction_screen_bundle_extra"))
        : null;
    // Logging happens only when both the directive and the screen are available; null extras give
    // null for both.
    if ((adStateProto != null) && (interactionScreen != null)) {
      interactionLogger.showScreen(interactionScreen);
      ByteString data = adStateProto.payload;
      LoggedElement childData = new LoggedElement(data, null);
      VisualElementRef touchRef = ElementTypes.forId(82046);
      // The parent element carries the id from ElementTypes.forId(82046), marked present by bit 2,
      // and the child wraps the directive's payload bytes.
      LoggingEventBuilder builder = (LoggingEventBuilder) VisualElementProto.DEFAULT_INSTANCE.newBuilderForType();
      int touchId = touchRef.id;
      builder.copyOnWrite();
      VisualElementProto elementProto = (VisualElementProto) builder.instance;
      elementProto.bitField |= 2;
      elementProto.elementId = touchId;
      VisualElementProto elementProto2 = (VisualElementProto) builder.build();
      LoggedElement parentData = new LoggedElement(elementProto2, null);
      // The child is attached to the parent before the parent's data and the indexed event with
      // value 3 are logged.
      interactionLogger.logAttachChild(parentData, childData);
      interactionLogger.logVisualElementData(parentData, null);
      interactionLogger.logIndexedEvent(3, parentData, null);
    }
  }
}
