/*
 * Supplies the director's current secondary player's timeline on each invoke. Four conditions must
 * all hold: a player exists, the MDX flags have a config source, the config's experiment flag map
 * holds the looked-up entry with value case 1, and that entry's value is true. If any of them
 * fails, the result is null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SecondaryPlayerConfigSupplier implements Function0 {
    public final MdxDirector director;
    public final MdxFlags mdxFlags;

    public SecondaryPlayerConfigSupplier(MdxDirector director, MdxFlags mdxFlags) {
        this.director = director;
        this.mdxFlags = mdxFlags;
    }

    // Returns the secondary player's timeline only while flag 45817480 is enabled.
    @Override
    public final Object invoke() {
        PlayerHandle player = this.director.secondaryPlayer;
        PlayerTimeline timeline = null;
        if (player != null) {
            FlagReader flagReader = this.mdxFlags.flagReader;
            if (flagReader.checkValue + 239 >= 0) {
                boolean enabled = Flags.state.enabled;
            }
            boolean enabled = Flags.state.enabled;
            ConfigSource configSource = flagReader.configSource;
            if (configSource != null) {
                FlagsMap flags = configSource.getConfig().experimentFlags;
                // A config without experiment flags falls back to the default map instance, so the
                // lookup below still runs.
                if (flags == null) {
                    flags = FlagsMap.defaultInstance;
                }
                flags.getClass();
                ExperimentFlag value = (ExperimentFlag) flags.getValues().get(45817480L);
                if (value == null) {
                    value = null;
                }
                // The value case is checked before the Boolean cast, and short-circuiting keeps
                // the cast from running on entries of any other case.
                if (value == null || value.valueCase != 1 || !(Boolean) value.value) {
                    player = null;
                }
            } else {
                player = null;
            }
            if (player != null) {
                timeline = (PlayerTimeline) ((PlayerHandleImpl) player).timelineProvider.get();
            }
        }
        return timeline;
    }
}
