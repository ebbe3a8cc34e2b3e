/*
 * Tests how the starting playback speed is picked from an explicit setting in the start parameters
 * and from the speed a setting control holds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/**
 * Playback speed at start: an explicit start setting wins; else the chosen speed carries over only
 * when it differs from the default 1x.
 */
public class PlaybackRateSettingResolverTest {
    /**
     * Wraps the chosen model in a stub control that returns it as both state and settings and
     * ignores writes, then resolves with only the third start parameter set; a null chosen model
     * makes the control return null.
     */
    private static PlaybackSetting resolve(PlaybackRateSettingModel chosen, PlaybackSetting explicit) {
        SettingControl control = new SettingControl() {
            @Override public SettingState getState() { return chosen; }
            @Override public SettingModel getSettings() { return chosen; }
            @Override public void setSettings(SettingModel settingModel) { }
        };
        return new PlaybackRateSettingResolver(control)
                .resolve(new PlaybackStartSettingsParameters(null, null, explicit));
    }

    @Test
    public void anExplicitSettingWinsAndTheDefaultSpeedIsNoOverride() {
        PlaybackSetting explicit = new DynamicSetting(new PlaybackRateSettingModel(0.5f, 1.0f));
        // The explicit setting comes back as the very same object even though the control holds
        // 2x.
        assertSame(explicit, resolve(new PlaybackRateSettingModel(2.0f, 1.0f), explicit));

        // A chosen 1.5x is wrapped in a new DynamicSetting, so this compares by equality, not
        // identity.
        assertEquals(new DynamicSetting(new PlaybackRateSettingModel(1.5f, 1.0f)),
                resolve(new PlaybackRateSettingModel(1.5f, 1.0f), null));
        // A chosen 1x gives no override, and so does a control with no model at all.
        assertNull(resolve(new PlaybackRateSettingModel(1.0f, 1.0f), null));
        assertNull(resolve(null, null));
    }
}
