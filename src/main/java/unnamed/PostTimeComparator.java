/*
 * Orders status bar notifications by post time, oldest first.
 */
package unnamed;

import android.service.notification.StatusBarNotification;

import java.util.Comparator;

public final class PostTimeComparator implements Comparator {
  @Override
  public final int compare(Object o1, Object o2) {
    StatusBarNotification n1 = (StatusBarNotification) o1;
    StatusBarNotification n2 = (StatusBarNotification) o2;
    // Long.compare gives the ascending order without the overflow risk of subtracting two times.
    return Long.compare(n1.getPostTime(), n2.getPostTime());
  }
}
