package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

/**
 * Collects the parts of a notification. Callers fill the public fields or use the setters;
 * build() turns them into a platform Notification through NotificationBuilderWrapper. The
 * notification field carries the parts kept on the Notification itself (when, icon, flags,
 * defaults, sound, vibrate, delete intent, ticker).
 */
public class NotificationBuilder {
    /** Title, text, subtext and ticker are cut to this many characters. */
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final ArrayList actions = new ArrayList();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public CharSequence subText;
    public PendingIntent contentIntent;
    public IconCompat largeIcon;
    public int priority;
    public boolean showWhen = true;
    public NotificationStyle style;
    public String groupKey;
    public boolean groupSummary;
    public String sortKey;
    public Bundle extras;
    public int color = 0;
    public int visibility = 0;
    public Notification publicVersion;
    public RemoteViews contentView;
    public RemoteViews bigContentView;
    public String channelId;
    public int groupAlertBehavior = 0;
    public String shortCriticalText;
    public final Notification notification = new Notification();

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        this.notification.when = System.currentTimeMillis();
        this.notification.audioStreamType = -1;
    }

    /** Builds without a channel; the byte only selects this constructor. */
    public NotificationBuilder(Context context, byte unused) {
        this(context, (String) null);
    }

    static CharSequence limitCharSequenceLength(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public NotificationBuilder setContentTitle(CharSequence title) {
        this.contentTitle = limitCharSequenceLength(title);
        return this;
    }

    public NotificationBuilder setContentText(CharSequence text) {
        this.contentText = limitCharSequenceLength(text);
        return this;
    }

    public NotificationBuilder setLargeIcon(Bitmap icon) {
        this.largeIcon = icon == null ? null : IconCompat.createWithBitmap(icon);
        return this;
    }

    /** Sets or clears a Notification flag, e.g. 16 for auto-cancel. */
    public void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    /** With DEFAULT_LIGHTS (4) the lights flag is set as well. */
    public NotificationBuilder setDefaults(int defaults) {
        notification.defaults = defaults;
        if ((defaults & Notification.DEFAULT_LIGHTS) != 0) {
            notification.flags |= Notification.FLAG_SHOW_LIGHTS;
        }
        return this;
    }

    /** Attaches the style and points the style back at this builder. */
    public NotificationBuilder setStyle(NotificationStyle style) {
        if (this.style != style) {
            this.style = style;
            if (style != null && style.builder != this) {
                style.builder = this;
                style.builder.setStyle(style);
            }
        }
        return this;
    }

    public Bundle getExtras() {
        if (extras == null) {
            extras = new Bundle();
        }
        return extras;
    }

    public Notification build() {
        return new NotificationBuilderWrapper(this).build();
    }
}
