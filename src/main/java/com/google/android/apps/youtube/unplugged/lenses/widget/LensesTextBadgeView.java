/*
 * Badge view that, after the base binding, switches to a text-only style when the badge has
 * visible text and its mapped index is 0 or 1.
 */
package com.google.android.apps.youtube.unplugged.lenses.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.youtube.unplugged.widget.TextBadgeView;

import unnamed.EventInfo;
import unnamed.FormattedStringUtils;
import unnamed.TextContent;
import unnamed.ValueMapper3;
import unnamed.ViewUtils;

public class LensesTextBadgeView extends TextBadgeView {
    public LensesTextBadgeView(Context context) {
        this(context, null);
    }

    public LensesTextBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void bindBadge(EventInfo badgeInfo) {
        super.bindBadge(badgeInfo);
        // A null badge, or one without visible text, keeps whatever the base binding did.
        if (badgeInfo != null) {
            if (ViewUtils.hasVisibleText(FormattedStringUtils.buildSpanned(badgeInfo.c != null ? badgeInfo.c : TextContent.DEFAULT_INSTANCE, null, null, null))) {
                int iconStatusCreateDestroy = ValueMapper3.mapIndex(badgeInfo.d);
                if (iconStatusCreateDestroy == 0 || iconStatusCreateDestroy == 1) {
                    // Shows the badge (0 is View.VISIBLE) and clears and hides the icon (8 is
                    // View.GONE, so it takes no space). The same drawable id is then applied both
                    // as the background and as the stored badge position before the badge is
                    // colored.
                    setVisibility(0);
                    this.iconView.setImageBitmap(null);
                    this.iconView.setImageDrawable(null);
                    this.iconView.setVisibility(8);
                    this.badgeState.position = 2131231394;
                    setBackground(getContext().getDrawable(2131231394));
                    setBadgeColor(badgeInfo.e);
                }
            }
        }
    }
}
