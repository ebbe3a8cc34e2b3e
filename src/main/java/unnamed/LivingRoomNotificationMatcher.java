/*
 * Decides whether a notification message passes. A message carrying neither renderer extension is
 * rejected. A living-room message whose renderer has flag bit 2 set is also rejected when no
 * session is current and at least one route is reported; in that case the matcher first records
 * the notification's id, tag and the current time in preferences, then registers the revoke
 * manager on its event bus.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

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
    // A null content is replaced by the default instance before each check, so a message without
    // content has neither extension and is rejected.
    boolean matchLivingRoomExt = false, matchCastExt = false;
    ExtensibleMessage extArg = message.content;
    if (extArg == null) extArg = ExtensibleMessage.defaultInstance;
    matchLivingRoomExt = extArg.hasExtension(LivingRoomNotificationRenderer.extension);

    extArg = message.content;
    if (extArg == null) extArg = ExtensibleMessage.defaultInstance;
    matchCastExt = extArg.hasExtension(CastNotificationRenderer.extension);

    if (!matchLivingRoomExt && !matchCastExt) return false;

    // A message can be suppressed only when there is no current session. With a session present,
    // any message carrying either extension passes.
    if (this.session.getCurrentSession() == null) {

      extArg = message.content;
      if (extArg == null) extArg = ExtensibleMessage.defaultInstance;
      LivingRoomNotificationRenderer data = (LivingRoomNotificationRenderer) extArg.getExtension(LivingRoomNotificationRenderer.extension);

      // Needs bit value 2 in flags and a non-empty result from getRoutes(false, false). For
      // example, flags = 3 passes the bit test and flags = 1 does not; in the second case the
      // method falls through and returns true.
      if ((data.flags & 2) != 0 && !this.routeFilter.getRoutes(false, false).isEmpty()) {
        NotificationPreferences prefs = this.notificationPreferences;

        NotificationInfo notif = message.info;
        if (notif == null) notif = NotificationInfo.defaultInstance;
        // Each value is written in its own edit with apply, which persists asynchronously, so the
        // three writes are not one atomic update.
        prefs.preferences.edit().putInt("mdx.last_lr_notification_shown_id", notif.id).apply();

        long timeMs = this.clock.now().toEpochMilli();
        prefs.preferences.edit().putLong("mdx.lr_notification_last_notif_shown_time_ms", timeMs).apply();

        notif = message.info;
        if (notif == null) notif = NotificationInfo.defaultInstance;
        String tag = notif.tag;

        prefs.preferences.edit().putString("mdx.last_lr_notification_shown_tag", tag).apply();

        LivingRoomNotificationRevokeManager rev = this.revokeManager;
        // Registration happens just before returning false, so the revoke manager is on the bus
        // only after the suppressed notification's details are stored.
        rev.eventBus.register(rev, rev.getClass(), SubscriptionModes.defaultMode);
        return false;
      }
    }
    return true;
  }
}
