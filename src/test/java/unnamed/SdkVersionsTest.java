package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Build;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * SdkVersions, the platform gates the account checks use: a release build is never a preview;
 * preview codenames compare alphabetically ignoring case, except that a BAKLAVA build passes every
 * target and a BAKLAVA target passes only on a BAKLAVA build; on a released SDK 35 the Tiramisu
 * gate is open and the Baklava gate closed; on SDK 32 only a Tiramisu-or-later preview opens the
 * Tiramisu gate, and below 32 no codename does.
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

    private final int sdk = Build.VERSION.SDK_INT;
    private final String codename = Build.VERSION.CODENAME;

    @After
    public void restoreBuildVersion() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        ReflectionHelpers.setStaticField(Build.VERSION.class, "CODENAME", codename);
    }

    private static void build(int sdkInt, String codename) {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdkInt);
        ReflectionHelpers.setStaticField(Build.VERSION.class, "CODENAME", codename);
    }

    @Test
    public void onSdk32OnlyATiramisuPreviewOpensTheTiramisuGate() {
        build(32, "Tiramisu");
        assertTrue(SdkVersions.isTiramisuOrLater());
        build(32, "REL");
        assertFalse(SdkVersions.isTiramisuOrLater());
        build(31, "Tiramisu");
        assertFalse(SdkVersions.isTiramisuOrLater());
    }
}
