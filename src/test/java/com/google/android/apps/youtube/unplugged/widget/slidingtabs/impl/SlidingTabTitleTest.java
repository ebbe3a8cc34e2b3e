package com.google.android.apps.youtube.unplugged.widget.slidingtabs.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.RichTextViewTest.Host;

/**
 * Tab bars' tab titles (tab strips of browse pages and the watch page, J12/J19: SlidingTabLayout and
 * PagerTabHost call setTabSelected(position == index) on each SlidingTabTitle). The title's background view, read
 * from its default layout, is re-tinted from a fresh copy on every selection change: the selected
 * tab gets the selected background colour and the others the unselected one; the text colour
 * animates to the selected or unselected colour.
 */
@RunWith(RobolectricTestRunner.class)
// A plain Application: the tab titles need only the themed activity, not the app's own start-up.
@Config(sdk = 35, application = android.app.Application.class)
public class SlidingTabTitleTest {

  // AppTheme's values for the attributes SlidingTabTitle falls back to (res/values/styles.xml).
  private static final int SELECTED_BACKGROUND = 0xFF541C4A; // attr_7f0409dc
  private static final int UNSELECTED_BACKGROUND = 0xFF54351C; // attr_7f0409d6
  private static final int SELECTED_TEXT = 0xFF501C54; // attr_7f0409eb
  private static final int UNSELECTED_TEXT = 0xFF441C54; // attr_7f0409ed

  private static PorterDuffColorFilter backgroundTint(SlidingTabTitle tab) {
    return (PorterDuffColorFilter) tab.findViewById(2131429651).getBackground().getColorFilter();
  }

  private static void endAnimations() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
  }

  @Test
  public void onlyTheSelectedTabGetsTheSelectedBackgroundAndTextColour() {
    Host activity = Robolectric.buildActivity(Host.class).setup().get();
    // Inflated from a tab layout, a title gets a (here empty) attribute set.
    SlidingTabTitle first =
        new SlidingTabTitle(activity, Robolectric.buildAttributeSet().build());
    SlidingTabTitle second =
        new SlidingTabTitle(activity, Robolectric.buildAttributeSet().build());
    first.title.setText("Home");
    second.title.setText("Live");

    // The tab bar selects tab 1.
    first.setTabSelected(false);
    second.setTabSelected(true);
    endAnimations();

    assertFalse(first.isSelected());
    assertTrue(second.isSelected());
    assertEquals(new PorterDuffColorFilter(UNSELECTED_BACKGROUND, PorterDuff.Mode.SRC_IN), backgroundTint(first));
    assertEquals(new PorterDuffColorFilter(SELECTED_BACKGROUND, PorterDuff.Mode.SRC_IN), backgroundTint(second));
    assertEquals(UNSELECTED_TEXT, first.title.getCurrentTextColor());
    assertEquals(SELECTED_TEXT, second.title.getCurrentTextColor());

    // Then tab 0: the tints follow and do not stack on the earlier ones.
    first.setTabSelected(true);
    second.setTabSelected(false);
    endAnimations();

    assertTrue(first.isSelected());
    assertFalse(second.isSelected());
    assertEquals(new PorterDuffColorFilter(SELECTED_BACKGROUND, PorterDuff.Mode.SRC_IN), backgroundTint(first));
    assertEquals(new PorterDuffColorFilter(UNSELECTED_BACKGROUND, PorterDuff.Mode.SRC_IN), backgroundTint(second));
    assertEquals(SELECTED_TEXT, first.title.getCurrentTextColor());
    assertEquals(UNSELECTED_TEXT, second.title.getCurrentTextColor());
  }
}
