/*
 * Handles a handoff response in two steps. First, when the response carries an enabled sidecar
 * feature config, a handoff request is sent at once if the controller's connection has a current
 * value. Otherwise the request is deferred by marking the controller pending and registering it on
 * the screen registry. Second, when the response carries a command, an experiment-gated condition
 * decides whether true is posted and the command executed, or false is posted. A response without
 * a command posts false and logs.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import j$.util.Optional;
import com.google.protobuf.GeneratedMessageLite;

public final class HandoffResponseConsumer implements ResultConsumer {
    public final HandoffController controller;

    public HandoffResponseConsumer(HandoffController controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object arg) {
        HandoffResponse response = (HandoffResponse) arg;
        final baso logSite = bate.a;
        // Bit 32 gates reading sidecarFeatureConfig; a null field falls back to the default
        // instance, whose enabled value then decides the branch.
        if((response.bitField0 & 32) != 0) {
            SidecarFeatureConfig sidecarFeatureConfig = response.sidecarFeatureConfig;
            if (sidecarFeatureConfig == null) sidecarFeatureConfig = SidecarFeatureConfig.defaultInstance;
            if(sidecarFeatureConfig.enabled) {
                if (controller.connection.getCurrent() != null) {
                    HandoffController.sendHandoffRequest(controller.connection);
                } else {
                    controller.handoffPending = true;
                    // unregisterPending is set right after the one registration, so several
                    // responses arriving before a connection exists register the controller only
                    // once.
                    if (!controller.unregisterPending) {
                        controller.screenRegistry.register(controller, controller.getClass(), EventBus.defaultKey);
                        controller.unregisterPending = true;
                    }
                }
            }
        }
        // When bit 2 is clear, control goes to the else branch that posts false and logs, even if
        // the sidecar step above already sent or deferred a request.
        if((response.bitField0 & 2) != 0) {
            HandoffCondition condition;
            Command command = response.command;
            if (command == null) command = Command.defaultInstance;
            // checkIsLite fails fast with IllegalArgumentException when the extension is declared
            // for a message type other than Command.
            final bdhp checked = GeneratedMessageLite.checkIsLite(HandoffCommandExtensions.extension);
            if (checked.a != command.getDefaultInstanceForType())
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            
            if(!command.p.m(checked.d)) {
                ConfigFlags flags = controller.clock;
                if (flags.counter + 249 >= 0) {
                    boolean initialized = FlagRegistry.state.initialized;
                }
                boolean initialized = FlagRegistry.state.initialized;
                ConfigSource source = flags.source;
                if (source != null) {
                    ExperimentConfig flagMap = source.getConfig().flags;
                    if (flagMap == null) {
                        flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    // The flag counts only when present, holding the boolean case (valueCase 1)
                    // and true; a missing config source or flag skips the condition and falls
                    // through to posting true.
                    ExperimentFlag flag = (ExperimentFlag) flagMap.flags.get(45827691L);
                    if (flag == null) {
                        flag = null;
                    }
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                        // With the flag on, an empty Optional from messageFactory also falls
                        // through to posting true; only a present condition that reports not met
                        // posts false and returns before the command runs.
                        Optional optional = (Optional) controller.messageFactory.get();
                        if (optional.isPresent()) {
                            condition = (HandoffCondition) optional.get();
                            Command m = response.command;
                            if (!condition.isMet()) {
                                controller.eventListener.post(false);
                                return;
                            }
                        }
                    }
                }
                // True is posted before the command is executed; a null command field is replaced
                // by Command.defaultInstance for execution.
                controller.eventListener.post(true);
                controller.clientConfig.execute(response.command == null ? Command.defaultInstance : response.command);
            }
        }
        else {
            controller.eventListener.post(false);
            ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d().h(logSite, "Handoff.ResponseController")).j("com/google/android/libraries/youtube/mdx/handoff/HandoffResponseController", "processHandoffResponse", 75, "HandoffResponseController.java")).q("No Command found in handoff response.");
        }
    }
}
