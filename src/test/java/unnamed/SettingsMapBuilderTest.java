/*
 * SettingsMapBuilder turns an ordered set of resolvers into a SettingsModelRegistry. The test then
 * reads it three ways: a direct settingFor lookup, ActiveConfigurationFilter on a configuration
 * event, and SettingSetResolver.resolveAll over Kotlin class references.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Reflection;
import org.junit.Test;

/**
 * Playback start settings (SettingsMapBuilder, SettingsModelRegistry): each resolver's setting
 * overrides its model class (a later resolver wins a class, a null one adds nothing); every other
 * class reads its built-in default.
 */
public class SettingsMapBuilderTest {
    @Test
    public void overridesWinPerClassAndTheRestReadTheDefaults() {
        SkipSilenceSettingModel skip = new SkipSilenceSettingModel(true);
        PlaybackRateSettingModel fast = new PlaybackRateSettingModel(2.0f, 1.0f);
        // LinkedHashSet keeps insertion order, and that order picks the winner: the 1.5 rate comes
        // first and is replaced by fast, which comes later.
        Set<PlaybackSettingResolver> resolvers = new LinkedHashSet<>(List.of(
                scope -> new DynamicSetting(new PlaybackRateSettingModel(1.5f, 1.0f)),
                scope -> null,
                scope -> new DynamicSetting(skip),
                scope -> new DynamicSetting(fast)));

        SettingsModelRegistry registry = new SettingsMapBuilder(resolvers)
                .buildSettings(PlaybackStartSettingsParameters.DEFAULT);

        assertSame(fast, registry.settingFor(PlaybackRateSettingModel.class));
        // Applied to an event that carries the registry, the filter returns the skip-silence
        // override.
        assertSame(skip, new ActiveConfigurationFilter().apply(new ActiveConfigurationChangedEvent("cpn", registry)));
        assertSame(AudioSettingModel.DEFAULT, registry.settingFor(AudioSettingModel.class));
        // resolveAll takes Kotlin class references and returns the override for the playback rate
        // and the default for audio.
        assertEquals(Set.of(fast, AudioSettingModel.DEFAULT), SettingSetResolver.resolveAll(registry,
                Set.of(Reflection.getOrCreateKotlinClass(PlaybackRateSettingModel.class),
                        Reflection.getOrCreateKotlinClass(AudioSettingModel.class))));
    }
}
