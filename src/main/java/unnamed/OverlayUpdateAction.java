/*
 * Clears the controller's overlays on every run. It then publishes a cleared, empty overlay state
 * only when an experiment flag in the overlayInfo config snapshot is on. The watermark setting in
 * that published state comes from a second flag read from the settings snapshot.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class OverlayUpdateAction
    implements Action5 {
    public final OverlayController controller;

    public OverlayUpdateAction(OverlayController overlayController) {
        controller = overlayController;
    }

    @Override
    public final void run() {
        OverlayController overlayController = controller;
        overlayController.clearOverlays();
        FlagValues overlayInfo = overlayController.overlayInfo;
        // The flag state is read but its value is not used
        if (overlayInfo.flagOffset + 5 >= 0) {
            boolean stateEnabled = FlagManager.state.enabled;
        }
        FlagState flagState = FlagManager.state;
        boolean stateEnabled = flagState.enabled;
        ConfigSource configSnapshot = overlayInfo.snapshot;
        ExperimentFlag flag;
        // With no config snapshot, the overlays are cleared but no state is published.
        if (configSnapshot != null) {
            ExperimentConfig experimentConfig = configSnapshot.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            experimentConfig.getClass();
            ExperimentFlag experimentFlag = (ExperimentFlag)experimentConfig.flags.get(45384913L);
            flag = null;
            if (experimentFlag != null) {
                flag = experimentFlag;
            }
            // The flag counts as on only when it is present, its type is 1 and its value is
            // Boolean true; any other case skips publishing.
            if (flag != null && flag.type == 1 && ((Boolean) flag.value)) {
                boolean watermarkEnabled;
                FlagValues settings = overlayController.settings;
                if (settings.flagOffset + 322 >= 0) {
                    boolean settingsStateEnabled = flagState.enabled;
                }
                boolean settingsStateEnabled = flagState.enabled;
                ConfigSource configSnapshot2 = settings.snapshot;
                if (configSnapshot2 != null) {
                    ExperimentConfig experimentConfig2 = configSnapshot2.getConfig().experimentConfig;
                    if (experimentConfig2 == null) {
                        experimentConfig2 = ExperimentConfig.DEFAULT;
                    }
                    experimentConfig2.getClass();
                    ExperimentFlag experimentFlag2 = (ExperimentFlag)experimentConfig2.flags.get(45801390L);
                    flag = null;
                    if (experimentFlag2 != null) {
                        flag = experimentFlag2;
                    }
                    // The watermark is false when the settings snapshot is missing or the second
                    // flag is absent, is not of type 1, or is false.
                    watermarkEnabled = flag != null && flag.type == 1 && ((Boolean) flag.value);
                } else {
                    watermarkEnabled = false;
                }
                bwjr stateSubject = overlayController.stateSubject;
                OverlayStateBuilder builder = new OverlayStateBuilder();
                builder.cleared = true;
                builder.watermarkEnabled = watermarkEnabled;
                // The published state is marked cleared, uses reason 3 and carries the shared
                // empty list; the null check throws only if ListDefaults.EMPTY was never set.
                builder.reason = 3;
                ImmutableList playerOverlays = ListDefaults.EMPTY;
                if (playerOverlays == null) {
                    throw new NullPointerException("Null playerOverlays");
                }
                builder.playerOverlays = playerOverlays;
                stateSubject.publish(builder.build());
            }
        }
    }
}
