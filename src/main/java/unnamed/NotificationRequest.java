package unnamed;

import android.app.Notification;

import javax.inject.Provider;

/**
 * Groups a built Notification with its filter, a pending provider and a config loader stream
 * (bvkf). The fields are fixed after construction.
 */
public final class NotificationRequest {
  public final Notification notification;
  public final NotificationFilter filter;
  public final Provider pendingProvider;
  public final bvkf logger;

  public NotificationRequest(Notification notification, NotificationFilter filter, Provider pendingProvider, bvkf logger) {
    this.notification = notification;
    this.filter = filter;
    this.pendingProvider = pendingProvider;
    this.logger = logger;
  }
}
