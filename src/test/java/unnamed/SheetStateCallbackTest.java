/*
 * Builds a SheetStateCallback around a BottomSheetPresenter subclass that records each closing
 * flag it is told. A DataStore counts the saves. The tests feed state numbers to the callback and
 * check the recorded flags, the save count, the toggle's visibility and alpha, and the content's
 * accessibility. The previous state matters within a test: settling is reported as closing only
 * when it starts from expanded.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The bottom sheet's state callback as the presenter installs it (states: 2 settling, 3 expanded,
 * 4 collapsed): moves into or out of collapsed/expanded tell the presenter whether the sheet is
 * closing and save the state (settling is told but not saved), other moves are ignored; the toggle
 * view hides while collapsed and fades with the slide, and the content is hidden from
 * accessibility while expanded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SheetStateCallbackTest {
    private final List<Boolean> closing = new ArrayList<>();
    private int puts;
    private View toggle;
    private View content;
    private SheetStateCallback callback;

    @Before
    public void setUp() {
        // get returns null, so there is no saved state to restore. Only put has an effect,
        // counting each save.
        DataStore store = new DataStore() {
            @Override public bvkj get(String key) { return null; }
            @Override public void put(String key, byte[] value) { puts++; }
            @Override public void remove(String key) {}
        };
        // The override records the collapsed argument, which tells whether the sheet is closing.
        BottomSheetPresenter presenter = new BottomSheetPresenter(null, "sheet", store, null) {
            @Override
            protected void onSheetStateChanged(boolean collapsed, View headerView, View footerView) {
                closing.add(collapsed);
            }
        };
        puts = 0;
        Application app = RuntimeEnvironment.getApplication();
        toggle = new View(app);
        content = new View(app);
        callback = new SheetStateCallback(presenter, null, null, toggle, content);
    }

    @Test
    public void expandingAndCollapsingAreToldSavedAndShown() {
        // Expanded (3) reports not closing, saves once, shows the toggle and hides the content's
        // subtree from accessibility.
        callback.onStateChanged(null, 3);
        assertEquals(List.of(false), closing);
        assertEquals(1, puts);
        assertEquals(View.VISIBLE, toggle.getVisibility());
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, content.getImportantForAccessibility());

        // Collapsed (4) reports closing and saves a second time. The toggle becomes INVISIBLE
        // rather than GONE, and accessibility goes back to AUTO.
        callback.onStateChanged(null, 4);
        assertEquals(List.of(false, true), closing);
        assertEquals(2, puts);
        assertEquals(View.INVISIBLE, toggle.getVisibility());
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, content.getImportantForAccessibility());
    }

    @Test
    public void settlingIsToldByWhereItStartedButNotSaved() {
        // Settling from the initial state reports false. After expanding, settling reports true,
        // and only the expand is saved, so puts stays at 1.
        callback.onStateChanged(null, 2);
        assertEquals(List.of(false), closing);
        callback.onStateChanged(null, 3);
        callback.onStateChanged(null, 2);
        assertEquals(List.of(false, false, true), closing);
        assertEquals(1, puts);
        assertEquals(View.VISIBLE, toggle.getVisibility());
        // Leaving expanded through settling restores accessibility but keeps the toggle visible.
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, content.getImportantForAccessibility());
    }

    @Test
    public void movesBetweenOtherStatesAreIgnored() {
        // The flags from the first settling are cleared. Moving to 1 and back to settling then
        // yields no report and no save.
        callback.onStateChanged(null, 2);
        closing.clear();
        callback.onStateChanged(null, 1);
        callback.onStateChanged(null, 2);
        assertEquals(List.of(), closing);
        assertEquals(0, puts);
    }

    @Test
    public void theToggleFollowsTheSlide() {
        // The toggle's alpha is set equal to the slide offset, so 0.25 gives alpha 0.25.
        callback.onSlide(null, 0.25f);
        assertEquals(0.25f, toggle.getAlpha(), 0f);
    }
}
