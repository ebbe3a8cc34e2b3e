package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Known-noise errors: when the filter is on, an error whose message contains one of the listed
 * fragments is ignorable; other messages, a missing message, or the filter off are not.
 * Scrolling a view into sight (after the keyboard opens): each scrollable ancestor is scrolled so
 * the view sits three quarters down its padded inner space, a RecyclerView never past its top,
 * one that cannot scroll is passed over, and a fully visible view scrolls nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ViewUtils2Test {

  @Test
  public void messagesContainingAListedFragmentAreIgnorable() {
    assertTrue(ViewUtils2.isIgnorableError(true,
        new IllegalStateException("x: Failed to lookup loading progress of resource 12")));
    assertTrue(ViewUtils2.isIgnorableError(true,
        new RuntimeException("Dropping call to function TextFieldControlledController_notifyOfBlur")));
  }

  @Test
  public void otherMessagesNoMessageOrFilterOffAreNot() {
    assertFalse(ViewUtils2.isIgnorableError(true, new RuntimeException("Failed to lookup")));
    assertFalse(ViewUtils2.isIgnorableError(true, new RuntimeException()));
    assertFalse(ViewUtils2.isIgnorableError(false,
        new RuntimeException("Dropping call to function TextFieldController_handleBlur")));
  }

  /** A RecyclerView that records the smooth scrolls asked of it. */
  private static final class RecordingRecycler extends RecyclerView {
    final List<Integer> scrolls = new ArrayList<>();
    RecordingRecycler(Context context) { super(context); }
    @Override public void smoothScrollBy(int dx, int dy) { scrolls.add(dy); }
  }

  private static RecordingRecycler recyclerOf100PxRows(Activity activity, int rows) {
    RecordingRecycler list = new RecordingRecycler(activity);
    list.setLayoutManager(new LinearLayoutManager(activity));
    list.setAdapter(new RecyclerView.Adapter() {
      @Override public int getItemCount() { return rows; }
      @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
      }
      @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(300, 100));
      }
    });
    return list;
  }

  /** A 400 px high ScrollView, shown in the activity, over a column of the given views. */
  private static ScrollView scrollViewOver(Activity activity, View... rows) {
    ScrollView scroll = new ScrollView(activity);
    LinearLayout column = new LinearLayout(activity);
    column.setOrientation(LinearLayout.VERTICAL);
    for (View row : rows) {
      column.addView(row);
    }
    scroll.addView(column);
    FrameLayout root = new FrameLayout(activity);
    root.addView(scroll, new FrameLayout.LayoutParams(300, 400));
    activity.setContentView(root);
    shadowOf(Looper.getMainLooper()).idle();
    return scroll;
  }

  private static View box(Activity activity, int height) {
    View v = new View(activity);
    v.setLayoutParams(new LinearLayout.LayoutParams(300, height));
    return v;
  }

  @Test
  public void aHiddenViewIsScrolledThreeQuartersDownThePaddedSpaceAndAVisibleOneNotAtAll() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    View target = box(activity, 100);
    ScrollView scroll = scrollViewOver(activity, box(activity, 1000), target, box(activity, 500));
    scroll.setPadding(0, 40, 0, 0);
    shadowOf(Looper.getMainLooper()).idle();

    ViewUtils2.scrollViewIntoView(target);
    // Target top 1040 in the scroll view, inner space 40..400: 1000 - (int) (260 * 0.75) = 805.
    assertEquals(805, scroll.getScrollY());

    scroll.scrollTo(0, 900); // the target (1040..1140) now shows whole
    ViewUtils2.scrollViewIntoView(target);
    assertEquals(900, scroll.getScrollY());
  }

  @Test
  public void aRecyclerViewThatCannotScrollIsPassedOverForTheScrollViewAboveIt() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    RecordingRecycler list = recyclerOf100PxRows(activity, 2);
    list.setLayoutParams(new LinearLayout.LayoutParams(300, 200));
    ScrollView scroll = scrollViewOver(activity, box(activity, 1000), list, box(activity, 500));

    ViewUtils2.scrollViewIntoView(list.getChildAt(1));
    assertEquals(List.of(), list.scrolls);
    // The row's top is 1100 in the scroll view: 1100 - (int) (300 * 0.75) = 875.
    assertEquals(875, scroll.getScrollY());
  }

  @Test
  public void aRecyclerViewIsScrolledUpNoFurtherThanItsTop() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    RecordingRecycler list = recyclerOf100PxRows(activity, 20);
    FrameLayout root = new FrameLayout(activity);
    root.addView(list, new FrameLayout.LayoutParams(300, 400));
    activity.setContentView(root);
    shadowOf(Looper.getMainLooper()).idle();
    list.scrollBy(0, 150); // the first attached row is cut at the top
    shadowOf(Looper.getMainLooper()).idle();

    ViewUtils2.scrollViewIntoView(list.getChildAt(0));
    // The wanted scroll is over 200 px up, but only 150 px lie above.
    assertEquals(List.of(-150), list.scrolls);
  }
}
