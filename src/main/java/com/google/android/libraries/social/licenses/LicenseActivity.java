/*
 * Shows one library's license text, read from a raw resource at the offset and length carried by
 * the License in the launching intent. onCreate sets up edge-to-edge drawing, the toolbar with an
 * up button, insets padding and the text. It finishes the activity when the loader returns null.
 * The scroll position is saved as the character offset of the top visible line and restored after
 * recreation through a posted runnable.
 */
package com.google.android.libraries.social.licenses;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.text.Layout;
import android.view.MenuItem;
import android.view.PointerIcon;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

import unnamed.RestoreScrollRunnable;
import unnamed.InsetsPaddingListener;
import unnamed.LicenseTextLoader;
import androidx.core.view.ViewCompat;
import unnamed.WindowInsetsHelper;
import unnamed.ViewDragCompat;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity that displays the license text of a single third-party library, passed in the
 * "license" extra.
 */
public final class LicenseActivity extends AppCompatActivity {
  /**
   * Gives every ImageButton in the toolbar a hand pointer icon.
   */
  static void applyPointerIcons(Toolbar toolbar) {
    // Only direct children of the toolbar are checked; onCreate calls this after the action bar
    // setup, so buttons added there are already present.
    for (int i = 0; i < toolbar.getChildCount(); ++i) {
      View button = toolbar.getChildAt(i);
      if (button instanceof ImageButton) {
        PointerIcon pointerIcon =
            PointerIcon.getSystemIcon(toolbar.getContext(), PointerIcon.TYPE_HAND);
        ViewDragCompat.setPointerIcon(button, pointerIcon);
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Edge-to-edge is enabled before super.onCreate and setContentView, with a transparent status
    // bar and a light or dark scrim for the navigation bar.
    EdgeToEdge.enable(
        this,
        SystemBarStyle.auto(0, 0),
        SystemBarStyle.auto(
            EdgeToEdge.getDefaultLightScrim(),
            EdgeToEdge.getDefaultDarkScrim()));
    super.onCreate(savedInstanceState);
    setContentView(R.layout.android_libraries_social_licenses_activity_activity);
    final Toolbar toolbar = findViewById(R.id.activity_toolbar);
    setSupportActionBar(toolbar);

    final Intent intent = getIntent();
    final License license = intent.getParcelableExtra("license");

    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle(license.toString());

      // The title views are looked up only after setSupportActionBar has filled the toolbar.
      ArrayList<View> views = new ArrayList<>();
      toolbar.findViewsWithText(views, license.toString(), View.FIND_VIEWS_WITH_TEXT);
      // The title becomes an accessibility heading only when exactly one toolbar view shows the
      // license name; with no match or several matches nothing is marked.
      if (views.size() == 1) {
        View title = views.get(0);
        ViewCompat.setAccessibilityHeading(title, true);
      }

      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowHomeEnabled(true);
      getSupportActionBar().setHomeButtonEnabled(true);
    }

    // manually add mouse support to Toolbar buttons
    applyPointerIcons(toolbar);

    final View topLevelView = findViewById(R.id.top_level_view);
    final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollview);

    // The paddings are read once, before any insets are applied, and passed with both views to the
    // listener set on the top-level view.
    int toolbarPaddingLeft = toolbar.getPaddingLeft();
    int toolbarPaddingRight = toolbar.getPaddingRight();
    int toolbarPaddingTop = toolbar.getPaddingTop();
    int toolbarPaddingBottom = toolbar.getPaddingBottom();
    int scrollViewPaddingLeft = scrollView.getPaddingLeft();
    int scrollViewPaddingRight = scrollView.getPaddingRight();
    int scrollViewPaddingTop = scrollView.getPaddingTop();
    int scrollViewPaddingBottom = scrollView.getPaddingBottom();
    InsetsPaddingListener listenerImplementation =
        new InsetsPaddingListener(
            toolbar,
            toolbarPaddingLeft,
            toolbarPaddingTop,
            toolbarPaddingRight,
            toolbarPaddingBottom,
            scrollView,
            scrollViewPaddingLeft,
            scrollViewPaddingTop,
            scrollViewPaddingRight,
            scrollViewPaddingBottom);
    WindowInsetsHelper.setInsetsListener(topLevelView, listenerImplementation);

    TextView licenseView = (TextView) findViewById(R.id.license);

    // The license text lies at the given offset and length in the raw "third_party_licenses"
    // resource; any resource of this package serves to resolve the package name.
    Resources resources = getApplicationContext().getResources();
    String licenseText =
        LicenseTextLoader.readText(
            resources.openRawResource(
                resources.getIdentifier(
                    "third_party_licenses", "raw", resources.getResourcePackageName(2131428190))),
            license.offset,
            license.length);
    // A null result from the loader closes the activity instead of showing an empty page.
    if (licenseText == null) {
      finish();
    } else {
      licenseView.setText(licenseText);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The up button arrives as android.R.id.home and simply finishes the activity.
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);

    final ScrollView view = (ScrollView) findViewById(R.id.scrollview);
    // A missing key reads as 0, the same as a saved position at the very start, and neither needs
    // any scrolling.
    final int scrollPos = savedInstanceState.getInt("scroll_pos");
    if (scrollPos != 0) {
      // The scroll is posted to the view rather than done here, so it runs on a later pass of the
      // UI thread.
      view.post(new RestoreScrollRunnable(this, scrollPos, view));
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    ScrollView view = (ScrollView) findViewById(R.id.scrollview);
    TextView text = (TextView) findViewById(R.id.license);
    Layout layout = text.getLayout();
    // Before the text is laid out there is no layout and nothing is saved, so a later restore
    // reads 0 and leaves the view at the top.
    if (layout != null) {
      int topLine = layout.getLineForVertical(view.getScrollY());
      int topChar = layout.getLineStart(topLine);
      outState.putInt("scroll_pos", topChar);
    }
  }
}
