package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

/**
 * A message with neither renderer extension never matches. Without a current session, a flagged
 * living-room message is recorded and rejected while routes exist. Every other message matches.
 */
public final class LivingRoomNotificationMatcher implements NotificationMatcher {
  private final NotificationPreferences notificationPreferences;
  private final TimeSource clock;
  private final SessionTracker session;
  private final CastRouteFilter routeFilter;
  private final LivingRoomNotificationRevokeManager revokeManager;

  public LivingRoomNotificationMatcher(NotificationPreferences notificationPreferences, TimeSource clock, SessionTracker session, CastRouteFilter routeFilter, LivingRoomNotificationRevokeManager revokeManager) {
    this.notificationPreferences = notificationPreferences;
    this.clock = clock;
    this.session = session;
    this.routeFilter = routeFilter;
    this.revokeManager = revokeManager;
  }

  @Override
  @Deprecated
  public final boolean matches(NotificationMessage message) {
    boolean matchLivingRoomExt = false, matchCastExt = false;
    ExtensibleMessage extArg = message.content;
    // Missing content is read as the default instance, which carries no extensions.
    if (extArg == null) extArg = ExtensibleMessage.defaultInstance;
    ExtensionDescriptor2 livingRoomSchema = GeneratedMessageLite.checkIsLite(LivingRoomNotificationRenderer.extension);
    // The extension must belong to this message type, otherwise IllegalArgumentException is
    // thrown.
    if (livingRoomSchema.containingDefault != extArg.getDefaultInstanceForType())
      throw new IllegalArgumentException(
          "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    ExtensionSet livingRoomExtSet = extArg.extensions;
    ExtensionDescriptor livingRoomDesc = livingRoomSchema.descriptor;

    matchLivingRoomExt = livingRoomExtSet.has(livingRoomDesc);

    extArg = message.content;
    if (extArg == null) extArg = ExtensibleMessage.defaultInstance;
    ExtensionDescriptor2 castSchema = GeneratedMessageLite.checkIsLite(CastNotificationRenderer.extension);
    if (castSchema.containingDefault != extArg.getDefaultInstanceForType())
      throw new IllegalArgumentException(
          "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    ExtensionSet castExtSet = extArg.extensions;
    ExtensionDescriptor castDesc = castSchema.descriptor;

    matchCastExt = castExtSet.has(castDesc);

    if (!matchLivingRoomExt && !matchCastExt) return false;

    // The renderer is inspected only when there is no current session. With a session, either
    // extension alone is enough to match.
    if (this.session.getCurrentSession() == null) {

      extArg = message.content;
      if (extArg == null) extArg = ExtensibleMessage.defaultInstance;
      ExtensionDescriptor2 extSchema = GeneratedMessageLite.checkIsLite(LivingRoomNotificationRenderer.extension);
      if (extSchema.containingDefault != extArg.getDefaultInstanceForType())
        throw new IllegalArgumentException(
            "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      ExtensionSet extExtSet = extArg.extensions;
      ExtensionDescriptor extDesc = extSchema.descriptor;
      FieldSet fields = extExtSet.fields;
      // Fields are prepared before the lookup unless they are already ready or frozen.
      if (!fields.ready && !fields.frozen) fields.prepare();

      int index = fields.indexOf(extDesc);
      Object descValue = null;

      if (index >= 0) descValue = ((FieldEntry) fields.entries[index]).value;

      if ((descValue instanceof LazyField)) {
        LazyField lazy = (LazyField) descValue;
        try {
          // keeps the checked catch below reachable
          if (false) {
            throw (InvalidProtocolBufferException) null;
          }
          descValue = lazy.parsedValue;
        } catch (InvalidProtocolBufferException e) {
          byte marker = lazy.source.marker;
          descValue = lazy.rawValue;
        }
      }
      // An absent extension gives the default renderer. This is the case for a message that
      // carries only the cast extension.
      LivingRoomNotificationRenderer data = (LivingRoomNotificationRenderer) ((descValue == null) ? extSchema.defaultValue : extSchema.fromStoredValue(descValue));

      // Bit 2 of flags plus at least one available route causes the message to be rejected. The
      // message's id, show time and tag are stored first.
      if ((data.flags & 2) != 0 && !this.routeFilter.getRoutes(false, false).isEmpty()) {
        NotificationPreferences prefs = this.notificationPreferences;

        NotificationInfo notif = message.info;
        // Missing info falls back to the default instance's id and tag.
        if (notif == null) notif = NotificationInfo.defaultInstance;
        prefs.preferences.edit().putInt("mdx.last_lr_notification_shown_id", notif.id).apply();

        long timeMs = this.clock.now().toEpochMilli();
        prefs.preferences.edit().putLong("mdx.lr_notification_last_notif_shown_time_ms", timeMs).apply();

        notif = message.info;
        if (notif == null) notif = NotificationInfo.defaultInstance;
        String tag = notif.tag;

        prefs.preferences.edit().putString("mdx.last_lr_notification_shown_tag", tag).apply();

        LivingRoomNotificationRevokeManager rev = this.revokeManager;
        // Registers the revoke manager on the event bus every time this branch is taken.
        rev.eventBus.register(rev, rev.getClass(), SubscriptionModes.defaultMode);
        return false;
      }
    }
    return true;
  }
}
