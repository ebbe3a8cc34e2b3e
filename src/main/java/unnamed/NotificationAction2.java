/*
 * Holds one notification action's title, intent, extras and reply inputs, and keeps its icon
 * either as an IconCompat or as a resource ID that getIcon turns into one lazily.
 */
package unnamed;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationAction2 {
	boolean enabled;
	private IconCompat icon;
	@Deprecated
	public int iconResId;

	public final PendingIntent actionIntent;

	final Bundle extras;

	public final ReplyInputSpec[] remoteInputs;

	public final boolean showsUserInterface;

	public final CharSequence title;

	public NotificationAction2(IconCompat iconCompat, CharSequence charSequence, PendingIntent pendingIntent, Bundle bundle, ReplyInputSpec[] remoteInputsArray) {
		this.enabled = true;
		this.icon = iconCompat;
		if (iconCompat != null) {
			int i = iconCompat.mType;
			// If mType is -1, the type is asked from getType(); a type of 2 also stores the
			// resource ID.
			if ((i == -1 ? iconCompat.getType() : i) == 2) {
				this.iconResId = iconCompat.getResId();
			}
		}
		if (charSequence == null) {
			charSequence = null;
		} else if (charSequence.length() > 5120) {
			charSequence = charSequence.subSequence(0, 5120);
		}
		this.title = charSequence;
		this.actionIntent = pendingIntent;
		this.extras = bundle;
		this.remoteInputs = remoteInputsArray;
		this.showsUserInterface = true;
		this.enabled = true;
	}

	public final IconCompat getIcon() {
		IconCompat result;
		if (this.icon == null) {
			int i = this.iconResId;
			if (i != 0) {
				// Built with no resources and an empty package, then cached, so later calls return
				// the same object.
				this.icon = IconCompat.createWithResource(null, "", i);
				result = this.icon;
			} else {
				// Null when neither an icon nor a nonzero resource ID was set.
				result = null;
			}
		} else {
			result = this.icon;
		}
		return result;
	}
}
