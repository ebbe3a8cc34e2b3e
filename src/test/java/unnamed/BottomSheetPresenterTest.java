/*
 * Drives a BottomSheetPresenter against a real CoordinatorLayout under Robolectric. The sheet
 * carries a BottomSheetBehavior and has header, footer and accessibility children, while the
 * toggle view sits beside it in the layout. The store records the keys put into it, the tracker is
 * a proxy, and the presenter subclass records the views passed to onSheetStateChanged. Each test
 * binds through bindView or bindSheet, then clicks, lays out or sets a state, and reads back the
 * behavior's state or peek height, a padding, or the recorded views.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The bottom sheet presenter (states: 3 expanded, 4 collapsed): construction saves a state under the
 * key; a stored state moves the sheet to expanded or collapsed; binding makes clicks on the click
 * target toggle the sheet, starts the optional toggle view transparent and forwards its clicks,
 * re-reads the peek height from the header on each layout of the sheet, and tells the presenter
 * of state changes with the header and footer views.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BottomSheetPresenterTest {
    /**
     * View ids the presenter finds its views by; setUp gives the built views these same ids so
     * that lookups by id land on them.
     */
    private static final int SHEET = 2131427693;
    private static final int HEADER = 2131428922;
    private static final int FOOTER = 2131427778;
    private static final int TOGGLE = 2131429592;
    private static final int ACCESSIBILITY = 2131428855;

    /**
     * Keys passed to store.put, in call order; construction alone fills it, since no test that
     * reads it binds anything.
     */
    private final List<String> putKeys = new ArrayList<>();
    /**
     * Filled in pairs, header then footer, one pair per onSheetStateChanged call.
     */
    private final List<View> told = new ArrayList<>();
    private final DataStore store = new DataStore() {
        // get hands back a lambda that ignores its observer, so nothing stored is ever delivered
        // to the presenter.
        @Override public bvkj get(String key) { return observer -> { }; }
        @Override public void put(String key, byte[] value) { putKeys.add(key); }
        @Override public void remove(String key) { }
    };
    /**
     * The invocation handler answers every tracker call with 0, whatever the method.
     */
    private final SheetTracker tracker = (SheetTracker) Proxy.newProxyInstance(
            SheetTracker.class.getClassLoader(), new Class[] {SheetTracker.class}, (p, m, a) -> 0);

    private CoordinatorLayout layout;
    private FrameLayout sheet;
    private View header;
    private View footer;
    private View toggle;
    private View accessibility;
    private BottomSheetBehavior<View> behavior;
    private BottomSheetPresenter presenter;

    /**
     * Sets the id before adding, so one helper serves both sheet::addView and layout::addView.
     */
    private static View child(Context context, Consumer<View> parent, int id) {
        View view = new View(context);
        view.setId(id);
        parent.accept(view);
        return view;
    }

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        layout = new CoordinatorLayout(context);
        sheet = new FrameLayout(context);
        sheet.setId(SHEET);
        // Setting the behavior on the sheet's layout params is what attaches it to the sheet
        // inside the coordinator.
        behavior = new BottomSheetBehavior<>();
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(1000, 1000);
        params.setBehavior(behavior);
        layout.addView(sheet, params);
        header = child(context, sheet::addView, HEADER);
        footer = child(context, sheet::addView, FOOTER);
        accessibility = child(context, sheet::addView, ACCESSIBILITY);
        // The toggle is added to the layout and not to the sheet, so the presenter has to find it
        // outside the sheet.
        toggle = child(context, layout::addView, TOGGLE);
        // The anonymous subclass only records the header and footer views it is told about,
        // letting the last test check them.
        presenter = new BottomSheetPresenter(tracker, "sheet-key", store, null) {
            @Override
            protected void onSheetStateChanged(boolean collapsed, View headerView, View footerView) {
                told.add(headerView);
                told.add(footerView);
            }
        };
    }

    /**
     * Builds an ExpandState through the default instance's builder with only the collapsed flag
     * set.
     */
    private static ExpandState state(boolean collapsed) {
        return (ExpandState) ((ExpandStateBuilder) ExpandState.defaultInstance.newBuilderForType())
                .setCollapsed(collapsed).build();
    }

    @Test
    public void constructionSavesAStateUnderTheKey() {
        // Exactly one key is put, and it is the key given to the constructor, before any bind
        // call.
        assertEquals(List.of("sheet-key"), putKeys);
    }

    @Test
    public void aStoredStateMovesTheSheetToExpandedOrCollapsed() {
        presenter.bindView(layout, tracker, state(false));
        // collapsed false expands the sheet; binding again with collapsed true moves the already
        // bound sheet to collapsed.
        assertEquals(3, behavior.getState());
        presenter.bindView(layout, tracker, state(true));
        assertEquals(4, behavior.getState());
    }

    @Test
    public void clicksOnTheClickTargetOrTheTransparentToggleViewToggleTheSheet() {
        presenter.bindSheet(layout, tracker);
        // The toggle starts fully transparent, yet it still takes clicks, as the toggle click
        // below shows.
        assertEquals(0f, toggle.getAlpha(), 0f);

        // The behavior starts collapsed, so this click on the sheet expands it and the toggle
        // click then collapses it again.
        sheet.performClick();
        assertEquals(3, behavior.getState());
        toggle.performClick();
        assertEquals(4, behavior.getState());
    }

    /**
     * Lays out only the sheet with a header of the given height, which runs the layout listener
     * installed by bindSheet.
     */
    private void layOutSheetWithHeaderHeight(int height) {
        header.setLayoutParams(new FrameLayout.LayoutParams(100, height));
        sheet.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        sheet.layout(0, 0, 100, 500);
    }

    @Test
    public void eachLayoutOfTheSheetTakesThePeekHeightFromTheHeader() {
        presenter.bindSheet(layout, tracker);

        layOutSheetWithHeaderHeight(120);
        assertEquals(120, behavior.getPeekHeight());
        // The accessibility view's bottom padding follows the header height as well.
        assertEquals(120, accessibility.getPaddingBottom());

        // A second layout with a smaller header lowers the peek height to 80, so the height is
        // read again on each layout, not only once.
        layOutSheetWithHeaderHeight(80);
        assertEquals(80, behavior.getPeekHeight());
    }

    @Test
    public void stateChangesOfTheSheetAreToldWithTheHeaderAndFooter() {
        presenter.bindSheet(layout, tracker);
        // Lays out the whole coordinator so the behavior is attached to the laid-out sheet before
        // its state is set.
        layout.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 1000, 2000);

        behavior.setState(3);

        // Header first, then footer, matching the order in which the override records them.
        assertSame(header, told.get(0));
        assertSame(footer, told.get(1));
    }
}
