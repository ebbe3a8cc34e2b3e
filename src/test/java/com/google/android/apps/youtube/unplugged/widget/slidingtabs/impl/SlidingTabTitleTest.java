package com.google.android.apps.youtube.unplugged.widget.slidingtabs.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.R;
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

  // AppTheme's icon colours (attr_7f040923 selected, attr_7f040925 unselected).
  private static final int SELECTED_ICON = 0xFF1C542E;
  private static final int UNSELECTED_ICON = 0xFF541C4E;

  private static SlidingTabTitle newTab(Host activity) {
    return new SlidingTabTitle(activity, Robolectric.buildAttributeSet().build());
  }

  private static PorterDuffColorFilter atop(int color) {
    return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
  }

  @Test
  public void theIconStaysHiddenUntilSetThenFollowsTheSelectionColours() {
    Host activity = Robolectric.buildActivity(Host.class).setup().get();
    SlidingTabTitle tab = newTab(activity);
    ImageView icon = (ImageView) tab.findViewById(2131428587);
    assertEquals(View.GONE, icon.getVisibility());

    // PagerTabHost gives a tab with an icon its drawable.
    tab.setIconResource(R.drawable.badge_text_icon);
    assertEquals(View.VISIBLE, icon.getVisibility());
    assertTrue(icon.getDrawable() != null);
    assertEquals(atop(UNSELECTED_ICON), icon.getColorFilter());

    tab.setTabSelected(true);
    endAnimations();
    assertEquals(atop(SELECTED_ICON), icon.getColorFilter());
    tab.setTabSelected(false);
    endAnimations();
    assertEquals(atop(UNSELECTED_ICON), icon.getColorFilter());
  }

  @Test
  public void coloursGivenInTheTabsAttributesWinOverTheTheme() {
    Host activity = Robolectric.buildActivity(Host.class).setup().get();
    SlidingTabTitle tab = new SlidingTabTitle(activity, Robolectric.buildAttributeSet()
        .addAttribute(R.attr.slidingTabSelectedTextColor, "#FF000011")
        .addAttribute(R.attr.slidingTabUnselectedTextColor, "#FF000022")
        .addAttribute(R.attr.slidingTabSelectedIconColor, "#FF000033")
        .addAttribute(R.attr.slidingTabUnselectedIconColor, "#FF000044")
        .addAttribute(R.attr.slidingTabSelectedBackgroundColor, "#FF000055")
        .addAttribute(R.attr.slidingTabUnselectedBackgroundColor, "#FF000066")
        .build());
    tab.setIconResource(R.drawable.badge_text_icon);
    endAnimations();
    ImageView icon = (ImageView) tab.findViewById(2131428587);
    assertEquals(0xFF000022, tab.title.getCurrentTextColor());
    assertEquals(atop(0xFF000044), icon.getColorFilter());
    assertEquals(new PorterDuffColorFilter(0xFF000066, PorterDuff.Mode.SRC_IN), backgroundTint(tab));

    tab.setTabSelected(true);
    endAnimations();
    assertEquals(0xFF000011, tab.title.getCurrentTextColor());
    assertEquals(atop(0xFF000033), icon.getColorFilter());
    assertEquals(new PorterDuffColorFilter(0xFF000055, PorterDuff.Mode.SRC_IN), backgroundTint(tab));
  }

  @Test
  public void selectingAnAlreadySelectedTabChangesNothing() {
    Host activity = Robolectric.buildActivity(Host.class).setup().get();
    SlidingTabTitle tab = newTab(activity);
    tab.setTabSelected(true);
    endAnimations();
    Drawable background = tab.findViewById(2131429651).getBackground();

    // The tab bar calls setTabSelected on every tab at each page change.
    tab.setTabSelected(true);
    assertSame(background, tab.findViewById(2131429651).getBackground());
  }
}
