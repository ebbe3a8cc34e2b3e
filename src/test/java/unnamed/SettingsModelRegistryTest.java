package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.Map;
import kotlin.jvm.internal.ClassReference;
import org.junit.Test;

/**
 * Settings registry lookups: an override whose model is missing falls back to the built-in
 * default, and a class with neither an override nor a default throws NullPointerException.
 */
public class SettingsModelRegistryTest {
    /** A setting class with no built-in default. */
    private static final class OtherSetting implements SettingModel {}

    @Test
    public void anOverrideWithoutAModelFallsBackToTheDefault() {
        SettingsModelRegistry registry = new SettingsModelRegistry(
                Map.of(new ClassReference(AudioSettingModel.class), new FixedSetting(null)));

        assertSame(AudioSettingModel.DEFAULT, registry.settingFor(AudioSettingModel.class));
    }

    @Test
    public void aClassWithNeitherOverrideNorDefaultThrows() {
        assertThrows(NullPointerException.class,
                () -> SettingsModelRegistry.DEFAULT.settingFor(OtherSetting.class));
    }
}
