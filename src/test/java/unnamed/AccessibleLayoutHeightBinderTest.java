/*
 * Checks the height AccessibleLayoutHeightBinder gives an AccessibleLinearLayout from its
 * primaryPixelSize and secondaryPixelSize fields and the font scale Robolectric reports. Most
 * cases build a layout, add it to a FrameLayout root with a match_parent width and a given height,
 * bind the root and read back the layout's params. The font scale is reset to 1.0 after every
 * test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.google.android.apps.youtube.unplugged.widget.AccessibleLinearLayout;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Converted action lists and browse badge rows size their accessible layout through
 * AccessibleLayoutHeightBinder: a font scale above 1.0 takes the secondary height, 1.0 the primary;
 * wrap_content heights and layouts missing either size are left alone; a layout without params gets
 * match_parent-wide params carrying the chosen height.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccessibleLayoutHeightBinderTest {
    /**
     * Every layout built here carries this id before it is bound.
     */
    private static final int LAYOUT_ID = 2131427719;

    @After
    public void resetFontScale() {
        // setFontScale changes the shared runtime configuration, so it is put back for the next
        // test.
        RuntimeEnvironment.setFontScale(1.0f);
    }

    private static AccessibleLinearLayout sized(int primary, int secondary) {
        AccessibleLinearLayout layout = new AccessibleLinearLayout(RuntimeEnvironment.getApplication());
        layout.setId(LAYOUT_ID);
        layout.primaryPixelSize = primary;
        layout.secondaryPixelSize = secondary;
        return layout;
    }

    private static AccessibleLinearLayout boundInRoot(int primary, int secondary, int height) {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        AccessibleLinearLayout layout = sized(primary, secondary);
        // -1 is match_parent. The starting height, 10 in most cases, is what the binder must
        // overwrite or, in the left-alone cases, keep.
        root.addView(layout, new FrameLayout.LayoutParams(-1, height));
        new AccessibleLayoutHeightBinder().bind(root);
        return layout;
    }

    @Test
    public void aFontScaleAboveOneTakesTheSecondaryHeightAndExactlyOneThePrimary() {
        assertEquals(40, boundInRoot(40, 60, 10).getLayoutParams().height);
        RuntimeEnvironment.setFontScale(1.3f);
        // At font scale 1.3 the secondary size, 60, replaces the starting height of 10.
        assertEquals(60, boundInRoot(40, 60, 10).getLayoutParams().height);
    }

    @Test
    public void wrapContentHeightsAndLayoutsMissingASizeAreLeftAlone() {
        // -2 is wrap_content, and it stays even though both sizes are set.
        assertEquals(-2, boundInRoot(40, 60, -2).getLayoutParams().height);
        // Integer.MIN_VALUE in either size field counts as missing, so the starting height of 10
        // stays.
        assertEquals(10, boundInRoot(Integer.MIN_VALUE, 60, 10).getLayoutParams().height);
        assertEquals(10, boundInRoot(40, Integer.MIN_VALUE, 10).getLayoutParams().height);
    }

    @Test
    public void aLayoutWithoutParamsGetsMatchParentWideParamsWithTheChosenHeight() {
        AccessibleLinearLayout layout = sized(40, 60);
        // The layout has no parent and no params, so bind is called on it directly and must create
        // params.
        new AccessibleLayoutHeightBinder().bind(layout);
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        assertEquals(-1, params.width);
        // At font scale 1.0 the primary size, 40, is chosen.
        assertEquals(40, params.height);
    }
}
