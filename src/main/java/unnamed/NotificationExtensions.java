/*
 * Reads typed extensions and text fields from notification messages and decides whether a message
 * has enough content to be shown. Each getter checks presence bit 0x800 first, then asks the
 * extension holder, falling back to the default instance when the holder is null.
 * isEligibleForDisplay builds on getActionsExtension, requiring a title, body text and at least
 * one action that the state holder supports.
 */
package unnamed;

import android.text.TextUtils;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

public final class NotificationExtensions {
  /**
   * Returns null when bit 0x800 of the message flags is clear or the holder reports no primary
   * extension; otherwise returns the extension read from the holder.
   */
  public static PrimaryNotificationExtension getPrimaryExtension(NotificationMessage notificationMessage) {
    int hasExtensionHolder = notificationMessage.flags & 0x800;
    PrimaryNotificationExtension extension = null;
    // With bit 0x800 clear the holder is never touched, even if one is set.
    if (hasExtensionHolder != 0) {
      ExtensibleMessage holder = notificationMessage.extensionHolder;
      if (holder == null) {
        holder = ExtensibleMessage.DEFAULT_INSTANCE;
      }
      if (holder.hasExtension(PrimaryNotificationExtension.EXTENSION)) {
        // The holder is fetched again before the value is read. The same default-instance fallback
        // applies.
        ExtensibleMessage holder2 = notificationMessage.extensionHolder;
        if (holder2 == null) {
          holder2 = ExtensibleMessage.DEFAULT_INSTANCE;
        }
        extension = (PrimaryNotificationExtension) holder2.getExtension(PrimaryNotificationExtension.EXTENSION);
      }
    }
    return extension;
  }

  /**
   * Same lookup as getPrimaryExtension for the actions extension; isEligibleForDisplay relies on
   * its null result to reject messages that have no actions.
   */
  public static NotificationActionsExtension getActionsExtension(NotificationMessage notificationMessage) {
    int hasExtensionHolder = notificationMessage.flags & 0x800;
    NotificationActionsExtension extension = null;
    if (hasExtensionHolder != 0) {
      ExtensibleMessage holder = notificationMessage.extensionHolder;
      if (holder == null) {
        holder = ExtensibleMessage.DEFAULT_INSTANCE;
      }
      if (holder.hasExtension(NotificationActionsExtension.EXTENSION)) {
        ExtensibleMessage holder2 = notificationMessage.extensionHolder;
        if (holder2 == null) {
          holder2 = ExtensibleMessage.DEFAULT_INSTANCE;
        }
        extension = (NotificationActionsExtension) holder2.getExtension(NotificationActionsExtension.EXTENSION);
      }
    }
    return extension;
  }

  /**
   * Same lookup pattern for the secondary extension, with the extension descriptor kept in a local
   * so both the presence check and the read use it.
   */
  public static SecondaryNotificationExtension getSecondaryExtension(NotificationMessage notificationMessage) {
    int hasExtensionHolder = notificationMessage.flags & 0x800;
    SecondaryNotificationExtension extension = null;
    if (hasExtensionHolder != 0) {
      ExtensibleMessage holder = notificationMessage.extensionHolder;
      if (holder == null) {
        holder = ExtensibleMessage.DEFAULT_INSTANCE;
      }
      GeneratedMessageLite.GeneratedExtension extensionField = SecondaryNotificationExtension.EXTENSION;
      if (holder.hasExtension(extensionField)) {
        ExtensibleMessage holder2 = notificationMessage.extensionHolder;
        if (holder2 == null) {
          holder2 = ExtensibleMessage.DEFAULT_INSTANCE;
        }
        extension = (SecondaryNotificationExtension) holder2.getExtension(extensionField);
      }
    }
    return extension;
  }

  /**
   * True only when the message is non-null, has bit 2 or bit 4 of its flags set, and its body text
   * renders to a non-empty string. For example flags 2 with body text "Hi" gives true, while flags
   * 1 gives false whatever text is stored.
   */
  public static boolean hasNonEmptyText(NotificationMessage notificationMessage) {
    boolean present;
    if (notificationMessage == null || ((notificationMessage.flags&2) == 0 && (notificationMessage.flags&4) == 0)) {
      present = false;
    } else {
      NotificationContent messageContent = notificationMessage.content;
      // A null content falls back to the default instance so the flag test below reads a real
      // object.
      if (messageContent == null) {
        messageContent = NotificationContent.DEFAULT_INSTANCE;
      }

      TextContent text;
      // Bit 0x10 of the content flags marks body text as present; when it is clear, null is passed
      // to the span builder instead of a text object.
      if ((messageContent.flags&0x10) != 0) {
        text = messageContent.text;
        if (text == null) {
          text = TextContent.DEFAULT_INSTANCE;
        }
      } else {
        text = null;
      }
      CharSequence cs = FormattedStringUtils.buildSpanned(text, null, null, null);
      if (!TextUtils.isEmpty(cs)) {
        present = true;
      } else {
        present = false;
      }
    }

    return present;
  }

  /**
   * Needs message bit 1 set, a non-empty title (content bit 8), non-empty body text (content bit
   * 0x10) and a non-empty actions list. Any failed step leaves res false.
   */
  public static boolean isEligibleForDisplay(NotificationMessage notificationMessage, StateHolder2 stateHolder) {
    boolean res = false;
    if (notificationMessage != null && (notificationMessage.flags&1) != 0) {
      NotificationContent notificationContent = notificationMessage.content;
      if (notificationContent == null) {
        notificationContent = NotificationContent.DEFAULT_INSTANCE;
      }

      TextContent title;
      if ((notificationContent.flags&8) != 0) {
        title = notificationContent.title;
        if (title == null) {
          title = TextContent.DEFAULT_INSTANCE;
        }
      } else {
        title = null;
      }
      CharSequence cs1 = FormattedStringUtils.buildSpanned(title, null, null, null);
      if (!TextUtils.isEmpty(cs1)) {
        TextContent text;
        if ((notificationContent.flags&0x10) != 0) {
          text = notificationContent.text;
          if (text == null) {
            text = TextContent.DEFAULT_INSTANCE;
          }
        } else {
          text = null;
        }
        CharSequence cs2 = FormattedStringUtils.buildSpanned(text, null, null, null);
        if (!TextUtils.isEmpty(cs2)) {
          NotificationActionsExtension actionsExtension = getActionsExtension(notificationMessage);
          // An empty or missing actions list keeps res false, so a message without actions is
          // never eligible.
          if (actionsExtension != null && actionsExtension.items.size() != 0) {
            // Every action needs a kind that the state holder supports.
            for (ExtensibleMessage item : (Iterable<ExtensibleMessage>) actionsExtension.items) {
              // Each item is cast straight to NotificationActionExtension; the code assumes every
              // item carries that extension.
              NotificationActionExtension actionExtension = (NotificationActionExtension) item.getExtension(NotificationActionExtension.EXTENSION);
              if ((actionExtension.flags&1) != 0) {
                ActionProto action = actionExtension.action;
                if (action == null) {
                  action = ActionProto.DEFAULT_INSTANCE;
                }
                // Kind numbers that the enum does not know map to UNKNOWN, which then goes through
                // the same support check.
                ActionKind actionKind = ActionKind.forNumber(action.kind);
                if (actionKind == null) {
                  actionKind = ActionKind.UNKNOWN;
                }
                if (stateHolder.holder.isActionSupported(actionKind) != 0) {
                  continue;
                }
              }
              // Reached when an item's action bit is clear or its kind is unsupported; res is
              // still false, so one bad item rejects the whole message. With two items where the
              // second is unsupported, the result is false.
              return res;
            }
            // Reached only after every item passed the check.
            res = true;
          }
        }
      }
    }
    return res;
  }
}
