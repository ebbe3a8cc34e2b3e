package com.google.android.apps.youtube.unplugged.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.CheckInterestItem;
import unnamed.R;

/**
 * A check-interest tile bound from its item: the tile shows the checked state, and its overlay
 * label fades in on a fresh selection but jumps straight to hidden on a plain rebind.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CheckInterestOverlayLayoutTest {

  @Test
  public void freshSelectionFadesInAndARebindJumpsToTheEndState() {
    Context context = RuntimeEnvironment.getApplication();
    CheckableLinearLayout tile = new CheckableLinearLayout(context, null);
    tile.setId(R.id.id_7f0b036d);
    CheckInterestOverlayLayout overlay = new CheckInterestOverlayLayout(context, null);
    overlay.setId(R.id.id_7f0b07d7);
    // The tile's layout would supply these two views; the build has no such layout.
    overlay.labelView = new TextView(context);
    overlay.animationView = new LottieAnimationView(context);
    tile.addView(overlay);
    CheckInterestItem item = new CheckInterestItem("news");

    item.selected = true;
    item.changed = true;
    item.getRenderer().bind(tile);
    assertTrue(tile.checked);
    assertTrue(contains(tile.getDrawableState(), android.R.attr.state_checked));
    assertFalse(item.changed);
    assertEquals(View.GONE, overlay.labelView.getVisibility()); // the fade starts from hidden
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(View.VISIBLE, overlay.labelView.getVisibility());
    assertEquals(1f, overlay.labelView.getAlpha(), 0f);

    item.selected = false; // a rebind without a fresh change: no fade
    item.getRenderer().bind(tile);
    assertFalse(contains(tile.getDrawableState(), android.R.attr.state_checked));
    assertEquals(View.GONE, overlay.labelView.getVisibility());
    assertEquals(0f, overlay.labelView.getAlpha(), 0f);
  }

  private static boolean contains(int[] states, int state) {
    for (int s : states) {
      if (s == state) {
        return true;
      }
    }
    return false;
  }
}
