/*
 * Declares how notification settings are read and written. Settings that may be unset come back as
 * Guava Optional, and the others come back as plain values. Every setter returns a
 * ListenableFuture instead of a result.
 */
package unnamed;

import com.google.common.base.Optional;
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation;
import com.google.common.util.concurrent.ListenableFuture;

/** shared preferences for notifications. */
public interface NotificationPrefs {
  public int getBadgeCount();

  public long getTimestampMillis();

  public AccountRepresentation getAccount();

  public boolean isEnabled();

  public Optional getOptionalVibrationEnabled();

  public int getImportance();

  public boolean isBadgeEnabled();

  public Optional getOptionalSyncCursor();

  public String getAccountKey();

  public String getPushToken();

  /**
   * In SharedNotificationPrefs the Optional is absent when no importance entry is stored for this
   * channel id.
   */
  public Optional getChannelSettings(String channelId);

  public Optional getOptionalAlertsEnabled();

  public Optional getOptionalLastSeenMillis();

  /**
   * In SharedNotificationPrefs the new count is computed from the stored message when the store
   * applies the update, not by the caller.
   */
  public ListenableFuture incrementBadgeCount();

  public ListenableFuture setPushToken(String str);

  public ListenableFuture setTimestampMillis(long timestampMillis);

  public ListenableFuture setVibrationEnabled(boolean z);

  public ListenableFuture clearAccount();

  public ListenableFuture setChannelSettings(
      String channelId, PromptStateSnapshot promptStateSnapshot);

  public ListenableFuture setAlertsEnabled(boolean z);

  public ListenableFuture setLastSeenMillis(long lastSeenMillis);

  public ListenableFuture setImportance(int importance);

  public ListenableFuture setEnabled(boolean z);

  /**
   * SharedNotificationPrefs stores rowIndex minus one as the column index.
   */
  public ListenableFuture setSyncCursor(long position, int rowIndex);
}
