/*
 * Shows or hides the presenter's two caption frames from a stream of Booleans: true makes them
 * VISIBLE, false makes them GONE. The primary frame always follows the value. The secondary frame
 * also follows it unless experiment flag 45725700 is found in the network config snapshot as a
 * boolean set to true. In that case the method returns early and the secondary frame keeps its
 * previous visibility.
 */
package unnamed;

import android.view.View;

public final class CaptionVisibilityListener implements ValueConsumer {
    public final SubtitlePresenter presenter;

    public CaptionVisibilityListener(SubtitlePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * A null value fails with NullPointerException when it is unboxed at the if, before any view
     * changes.
     */
    public final void accept(Object param) {
        Boolean visible = (Boolean) param;
        SubtitlePresenter presenter = this.presenter;
        ExperimentFlag flag = null;
        // SubtitlePresenter.reset checks the same flag key.
        Long flagId = 45725700L;
        if (visible) {
            presenter.primaryContainer.frame.setVisibility(View.VISIBLE);
            FlagValues reader = presenter.flags.network;
            if (reader.startOffset + 268 >= 0) {
                boolean enabled = Flags.state.enabled;
            }
            boolean enabled = Flags.state.enabled;
            // Without a snapshot the flag cannot be read, so the secondary frame simply mirrors
            // the primary one.
            ConfigSource provider = reader.snapshot;
            if (provider != null) {
                ExperimentConfig experimentFlags = provider.getConfig().experimentConfig;
                if (experimentFlags == null) {
                    // A config with no experiment block falls back to
                    // ExperimentConfig.DEFAULT_INSTANCE, and its flag map is searched the same
                    // way.
                    experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag value = (ExperimentFlag) experimentFlags.flags.get(flagId);
                if (value != null) {
                    flag = value;
                }
                // The secondary container is left untouched while this boolean flag is on.
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    return;
                }
            }
            presenter.secondaryContainer.frame.setVisibility(View.VISIBLE);
        } else {
            // The hide branch mirrors the show branch but uses GONE, so hidden frames take no
            // layout space.
            presenter.primaryContainer.frame.setVisibility(View.GONE);
            FlagValues reader = presenter.flags.network;
            if (reader.startOffset + 268 >= 0) {
                boolean enabled = Flags.state.enabled;
            }
            boolean enabled = Flags.state.enabled;
            ConfigSource provider = reader.snapshot;
            if (provider != null) {
                ExperimentConfig experimentFlags = provider.getConfig().experimentConfig;
                if (experimentFlags == null) {
                    experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag value = (ExperimentFlag) experimentFlags.flags.get(flagId);
                if (value != null) {
                    flag = value;
                }
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    return;
                }
            }
            presenter.secondaryContainer.frame.setVisibility(View.GONE);
        }
    }
}
