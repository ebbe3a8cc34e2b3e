/*
 * Produces a latency action logger for the watch action. When the player config has watchEnabled
 * set, it first logs one ActionInfo labelled "warm" that carries a nested TickInfo. Otherwise it
 * returns a NoOpLatencyLogger and logs nothing. Both entry points read the same config, build the
 * same event and fall back the same way. Events are built through builders whose instance is
 * written directly, with each block of writes preceded by copyOnWrite().
 */
package unnamed;

public final class WarmWatchLogger {
    public static LatencyActionLogger logWarmWatchStart(LatencyLoggerFactory factory, AppComponents appComponents) {
        ConfigSource snapshot = appComponents.config;
        // playerConfig is left null when there is no snapshot or getConfig() returns null, which
        // leads to the no-op logger. A present config with null settings falls back to
        // PlayerConfig.DEFAULT_INSTANCE, whose watchEnabled value then decides.
        PlayerConfig playerConfig = null;
        if (snapshot != null && snapshot.getConfig() != null) {
            playerConfig = snapshot.getConfig().settings;
            if (playerConfig == null) {
                playerConfig = PlayerConfig.DEFAULT_INSTANCE;
            }
        }

        if (playerConfig != null && playerConfig.watchEnabled) {
            LatencyActionLogger actionLogger = factory.createActionLoggerFor(LatencyAction.LATENCY_ACTION_WATCH);
            ActionEventBuilder eventBuilder = (ActionEventBuilder) ActionInfo.DEFAULT_INSTANCE.createBuilder();
            TickInfoBuilder tickBuilder = (TickInfoBuilder) TickInfo.DEFAULT_INSTANCE.createBuilder();

            tickBuilder.copyOnWrite();
            TickInfo tickInstance = (TickInfo) tickBuilder.instance;
            tickInstance.tickType = 12;
            tickInstance.bitField |= 8;

            // The tick is built before it is attached, so the event stores the finished TickInfo
            // rather than the builder.
            TickInfo builtTick = (TickInfo) tickBuilder.build();
            eventBuilder.copyOnWrite();
            ActionInfo eventInstance = (ActionInfo) eventBuilder.instance;
            // getClass() rejects a null tick before it is stored on the event.
            builtTick.getClass();
            eventInstance.tick = builtTick;
            eventInstance.bitField2 |= 8;

            // Each block of writes to the builder's instance starts with copyOnWrite(), including
            // this second block on the same builder.
            eventBuilder.copyOnWrite();
            ActionInfo eventInstance2 = (ActionInfo) eventBuilder.instance;
            eventInstance2.bitField |= 0x80;
            eventInstance2.label = "warm";

            // The built event is logged exactly once, and the same logger is then returned to the
            // caller.
            actionLogger.logActionInfo((ActionInfo) eventBuilder.build());
            return actionLogger;
        }

        // Returned whenever watchEnabled is false or no config is available; nothing is logged on
        // this path.
        return new NoOpLatencyLogger(0);
    }

    /**
     * Follows the same steps as logWarmWatchStart: the same config test, the same tick and "warm"
     * label, and the same no-op fallback.
     */
    public static LatencyActionLogger logWarmWatchEnd(LatencyLoggerFactory factory, AppComponents appComponents) {
        ConfigSource snapshot = appComponents.config;
        PlayerConfig playerConfig = null;
        if (snapshot != null && snapshot.getConfig() != null) {
            playerConfig = snapshot.getConfig().settings;
            if (playerConfig == null) {
                playerConfig = PlayerConfig.DEFAULT_INSTANCE;
            }
        }

        if (playerConfig != null && playerConfig.watchEnabled) {
            LatencyActionLogger actionLogger = factory.createActionLoggerFor(LatencyAction.LATENCY_ACTION_WATCH);
            ActionEventBuilder eventBuilder = (ActionEventBuilder) ActionInfo.DEFAULT_INSTANCE.createBuilder();
            TickInfoBuilder tickBuilder = (TickInfoBuilder) TickInfo.DEFAULT_INSTANCE.createBuilder();

            tickBuilder.copyOnWrite();
            TickInfo tickInstance = (TickInfo) tickBuilder.instance;
            tickInstance.tickType = 12;
            tickInstance.bitField |= 8;

            TickInfo builtTick = (TickInfo) tickBuilder.build();
            eventBuilder.copyOnWrite();
            ActionInfo eventInstance = (ActionInfo) eventBuilder.instance;
            builtTick.getClass();
            eventInstance.tick = builtTick;
            eventInstance.bitField2 |= 8;

            eventBuilder.copyOnWrite();
            ActionInfo eventInstance2 = (ActionInfo) eventBuilder.instance;
            eventInstance2.bitField |= 0x80;
            eventInstance2.label = "warm";

            actionLogger.logActionInfo((ActionInfo) eventBuilder.build());
            return actionLogger;
        }

        return new NoOpLatencyLogger(0);
    }
}
