/*
 * Extends badge binding so that a TEXT-style badge shows as a text label on a background drawable,
 * with the icon cleared and hidden. After the superclass binds, a null renderer, empty text, or
 * text equal to "none" in any letter case leaves the superclass result as it is. Badges of any
 * other style are also left unchanged.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.google.android.apps.youtube.unplugged.R;

import java.util.Locale;

import unnamed.BadgeRenderer;
import unnamed.BadgeStyle;
import unnamed.TextFormatter;

/**
 * Extended {@link TextBadgeView} to support views for the lens view.
 */
public class LensesTextBadgeView extends TextBadgeView {

  public LensesTextBadgeView(Context context) {
    this(context, null);
  }

  public LensesTextBadgeView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public final void bindBadge(BadgeRenderer badgeRenderer) {
    super.bindBadge(badgeRenderer);
    if (badgeRenderer == null) {
      return;
    }

    CharSequence text = TextFormatter.toText(badgeRenderer.text);
    // The check lower-cases under the US locale, so "None" and "NONE" are skipped too.
    if (text == null
        || TextUtils.isEmpty(text)
        || "none".equals(text.toString().toLowerCase(Locale.US))) {
      return;
    }

    if (badgeRenderer.style == BadgeStyle.TEXT) {
      setVisibility(VISIBLE);
      iconView.setImageBitmap(null);
      iconView.setImageDrawable(null);
      iconView.setVisibility(GONE);

      final Resources resources = getResources();
      // API 22 and later use the overload that takes a theme, here null; earlier versions use the
      // single-argument form.
      Drawable drawable =
          Build.VERSION.SDK_INT >= 22 ? resources.getDrawable(
              R.drawable.hd_badge_background, null)
              : resources.getDrawable(R.drawable.hd_badge_background);
      setBackground(drawable);
      bindLabel(badgeRenderer.label);
    }
  }
}
