/*
 * Binds a LiteClickInfoSource to a view. The source is always stored as the view's tag. Then
 * either a switch's checked state is set or the display text is shown, depending on the toggle
 * info and the view's type. onUnbind clears the tag again if the weakly held view still exists.
 */
package unnamed;

import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.youtube.unplugged.widget.UnpluggedSwitchCompat;

import java.lang.ref.WeakReference;

public class ActionGroup extends ViewBinder {
    /** The click info this action binds (the data it hands to ViewBinder); SettingsItemFinder reads it. */
    public final LiteClickInfoSource clickInfo;

    public ActionGroup(int viewId, LiteClickInfoSource clickInfoSource) {
        super(viewId, clickInfoSource, false);
        this.clickInfo = clickInfoSource;
    }

    @Override // unnamed.ViewBinder
    protected void onBind(View target, Object clickInfoSource) {
        bindInfo(target, (LiteClickInfoSource) clickInfoSource);
    }

    @Override // unnamed.ViewBinder
    public final void onUnbind() {
        // boundView is a weak reference, so the view may already be collected, and then there is
        // no tag to clear.
        WeakReference weakReference = this.boundView;
        View target = weakReference != null ? (View) weakReference.get() : null;
        if (target != null) {
            target.setTag(null);
        }
    }

    protected void bindInfo(View target, LiteClickInfoSource clickInfoSource) {
        // The tag is set even when the source is null, which clears any earlier tag.
        target.setTag(clickInfoSource);
        if (clickInfoSource != null) {
            ToggleControl toggleControlInfo = clickInfoSource.getToggleControlInfo();
            // A toggle that mirrors no client setting sets only the checked state. Display text is then ignored,
            // and views that are not switches get nothing.
            if (toggleControlInfo != null && toggleControlInfo.darkTheme == null) {
                // The silent-setting switch class is tested before SwitchCompat, so it goes
                // through setCheckedSilently rather than setChecked.
                if (target instanceof UnpluggedSwitchCompat) {
                    ((UnpluggedSwitchCompat) target).setCheckedSilently(toggleControlInfo.checked);
                    return;
                } else if (target instanceof SwitchCompat) {
                    ((SwitchCompat) target).setChecked(toggleControlInfo.checked);
                    return;
                } else {
                    return;
                }
            }
            // A toggle with darkTheme set falls through to here. An empty or null text leaves the
            // view as it is, apart from its tag.
            if (TextUtils.isEmpty(clickInfoSource.getDisplayText())) {
                return;
            }
            // TextViews, switches included, show the text, ImageViews get it as their content
            // description, and other views get nothing.
            if (target instanceof TextView) {
                ((TextView) target).setText(clickInfoSource.getDisplayText());
            } else if (target instanceof ImageView) {
                target.setContentDescription(clickInfoSource.getDisplayText());
            }
        }
    }
}
