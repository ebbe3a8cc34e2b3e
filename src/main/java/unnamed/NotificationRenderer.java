/*
 * Builds custom RemoteViews for Shorts-style notifications and attaches them to a notification
 * builder. decorateForShorts fills the collapsed view and, for one specific layout, adds an icon,
 * a label, the current time and a user badge through applyUserBadge. decorateForShortsExpanded
 * fills the expanded view and installs a decorated custom-view style. drawableToBitmap converts
 * the badge drawable into a bitmap so RemoteViews can carry it.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.util.SparseIntArray;
import android.widget.RemoteViews;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

final class NotificationRenderer {
  public static final SparseIntArray LAYOUT_ICON_MAP = new LayoutIconArray();
  static final SparseIntArray DENSITY_ICON_MAP = new DensityIconArray();

  /**
   * Draws the current user's profile badge onto an empty square and puts the result in the badge
   * image view.
   */
  public static void applyUserBadge(Context context, RemoteViews remoteViews) {
    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
    // Reading this field makes sure DisplayConversions is initialized.
    int displayConversionsInit = DisplayConversions.initValue;
    // 16dp converted to pixels, rounded.
    double scaledSize = displayMetrics.density * 16.0F;
    int badgeSize = (int) (scaledSize + 0.5);
    // A new ARGB_8888 bitmap starts fully transparent, so only the badge pixels show once the
    // package manager draws it.
    Bitmap bitmap = Bitmap.createBitmap(badgeSize, badgeSize, Bitmap.Config.ARGB_8888);
    Resources rsrc = context.getResources();
    BitmapDrawable bitmapDrawable = new BitmapDrawable(rsrc, bitmap);
    Rect bounds = new Rect(0, 0, badgeSize, badgeSize);
    PackageManager pm = context.getPackageManager();
    Drawable userBadgedDrawableForDensity = pm.getUserBadgedDrawableForDensity(bitmapDrawable, Process.myUserHandle(), bounds, -1);
    remoteViews.setImageViewBitmap(2131428013, drawableToBitmap(userBadgedDrawableForDensity));
  }

  /**
   * Sets the collapsed contentView. notificationContent is dereferenced without a null check, so
   * callers must pass a non-null content.
   */
  static void decorateForShorts(NotificationBuilder builder, NotificationContent notificationContent, Context context, TimeSource clock, Bitmap bitmap, int layout) {
    TextContent textContent;
    TextContent textContent2;
    RemoteViews remoteViews;
    try {
      remoteViews = new RemoteViews(context.getPackageName(), layout);
    } catch (Exception e) {
      basz loggingAPI = (basz) ((basz) ((basz) PrimesLoggerHolder.singletonLogger.at()).withCause(e)).withInjectedLogSite("com/google/android/libraries/youtube/notification/push/util/NotificationProcessingCustomRenderingUtil", "decorateForShorts", 242, "NotificationProcessingCustomRenderingUtil.java");
      loggingAPI.log("Exception while creating RemoteViews: %s", e);
      return;
    }
    Resources resources = context.getResources();
    // The icon, tint, label, timestamp and user badge are added only for this one layout; other
    // layouts get title, text and image alone.
    if (layout == 2131624757) {
      remoteViews.setImageViewResource(2131429654, 2131232833);
      remoteViews.setInt(2131429654, "setColorFilter", resources.getColor(2131102329));
      remoteViews.setTextViewText(2131428002, resources.getString(2132017327));
      long timeInMillis = clock.now().toEpochMilli();
      // Passing the same instant as both the time and "now" always counts as the same day, so the
      // short time style (3) is used rather than a date.
      remoteViews.setTextViewText(2131428003, DateUtils.formatSameDayTime(timeInMillis, timeInMillis, 3, 3));
      applyUserBadge(context, remoteViews);
    }
    NotificationContent messageContent = notificationContent;
    if ((messageContent.flags&8) != 0) {
      textContent2 = messageContent.title;
      if (textContent2 == null) {
        textContent2 = TextContent.DEFAULT_INSTANCE;
      }

    } else {
      textContent2 = null;
    }

    remoteViews.setTextViewText(2131428010, FormattedStringUtils.buildSpanned(textContent2, null, null, null));
    NotificationContent messageContent2 = notificationContent;
    if ((messageContent2.flags&0x10) != 0) {
      textContent = messageContent2.text;
      if (textContent == null) {
        textContent = TextContent.DEFAULT_INSTANCE;
      }
    } else {
      textContent = null;
    }

    remoteViews.setTextViewText(2131428000, FormattedStringUtils.buildSpanned(textContent, null, null, null));
    remoteViews.setImageViewBitmap(2131428006, bitmap);
    // Assigned last, so the builder only sees a view whose fields are all filled.
    builder.contentView = remoteViews;
  }

  /**
   * Expanded counterpart of decorateForShorts. A null content is tolerated here and leaves title
   * and text null.
   */
  static void decorateForShortsExpanded(NotificationBuilder builder, NotificationContent notificationContent, Context context, Bitmap bitmap, int layout) {
    RemoteViews remoteViews;
    TextContent textContent = null;
    TextContent textContent2 = null;
    try {
      remoteViews = new RemoteViews(context.getPackageName(), layout);
    } catch (Exception e) {
      basz loggingAPI = (basz) ((basz) ((basz) PrimesLoggerHolder.singletonLogger.at()).withCause(e)).withInjectedLogSite("com/google/android/libraries/youtube/notification/push/util/NotificationProcessingCustomRenderingUtil", "decorateForShortsExpanded", 300, "NotificationProcessingCustomRenderingUtil.java");
      loggingAPI.log("Exception while creating RemoteViews: %s", e);
      return;
    }
    NotificationContent messageContent = notificationContent;
    if (messageContent != null) {
      if ((messageContent.flags&8) != 0) {
        textContent2 = messageContent.title;
        if (textContent2 == null) {
          textContent2 = TextContent.DEFAULT_INSTANCE;
        }
      }
    }
    remoteViews.setTextViewText(2131428010, FormattedStringUtils.buildSpanned(textContent2, null, null, null));
    NotificationContent messageContent2 = notificationContent;
    if (messageContent2 != null) {
      if ((messageContent2.flags&0x10) != 0) {
        textContent = messageContent2.text;
        if (textContent == null) {
          textContent = TextContent.DEFAULT_INSTANCE;
        }
      }
    }
    remoteViews.setTextViewText(2131428000, FormattedStringUtils.buildSpanned(textContent, null, null, null));
    remoteViews.setImageViewBitmap(2131428006, bitmap);
    // The expanded view is stored before the style is attached.
    builder.bigContentView = remoteViews;
    DecoratedCustomViewNotificationStyle style = new DecoratedCustomViewNotificationStyle();
    // The style is freshly created, so this comparison always holds and the style is always
    // replaced.
    if (builder.style != style) {
      builder.style = style;
      NotificationStyle notificationStyle = builder.style;
      if (notificationStyle != null) {
        // Links the style back to the builder and calls setStyle so the two point at each other.
        if (notificationStyle.builder != builder) {
          notificationStyle.builder = builder;
          NotificationBuilder notificationBuilder = notificationStyle.builder;
          if (notificationBuilder != null) {
            notificationBuilder.setStyle(notificationStyle);
          }
        }
      }
    }
  }

  /**
   * A BitmapDrawable hands back its own bitmap. Any other drawable is drawn at its intrinsic size,
   * and one reporting no size (-1) makes createBitmap throw.
   */
  public static Bitmap drawableToBitmap(Drawable drawable) {
    Bitmap bitmap;
    if (drawable instanceof BitmapDrawable) {
      return ((BitmapDrawable) drawable).getBitmap();
    }
    bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    Canvas canvas = new Canvas(bitmap);
    drawable.draw(canvas);

    return bitmap;
  }
}
