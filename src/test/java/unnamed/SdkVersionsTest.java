package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * SdkVersions, the platform gates the account checks use: a release build is never a preview;
 * preview codenames compare alphabetically ignoring case, except that a BAKLAVA build passes every
 * target and a BAKLAVA target passes only on a BAKLAVA build; on a released SDK 35 the Tiramisu
 * gate is open and the Baklava gate closed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkVersionsTest {
    @Test
    public void releaseBuildIsNeverAPreview() {
        assertFalse(SdkVersions.isPreviewAtLeast("Tiramisu", "REL"));
        assertFalse(SdkVersions.isPreviewAtLeast("A", "REL"));
    }

    @Test
    public void previewCodenamesCompareAlphabeticallyIgnoringCase() {
        assertTrue(SdkVersions.isPreviewAtLeast("Tiramisu", "UpsideDownCake"));
        assertTrue(SdkVersions.isPreviewAtLeast("tiramisu", "TIRAMISU"));
        assertFalse(SdkVersions.isPreviewAtLeast("Tiramisu", "Sv2"));
    }

    @Test
    public void baklavaBuildPassesEveryTargetAndBaklavaTargetOnlyItself() {
        assertTrue(SdkVersions.isPreviewAtLeast("Tiramisu", "Baklava"));
        assertTrue(SdkVersions.isPreviewAtLeast("Baklava", "BAKLAVA"));
        assertFalse(SdkVersions.isPreviewAtLeast("Baklava", "VanillaIceCream"));
    }

    @Test
    public void releasedSdk35OpensTiramisuGateOnly() {
        assertTrue(SdkVersions.isTiramisuOrLater());
        assertFalse(SdkVersions.isBaklavaOrLater());
    }
}
