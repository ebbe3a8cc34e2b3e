/*
 * Logs one player state transition, with the action's tracking params when an action is given. It
 * logs through the interaction logger when that logger is enabled, and as a ClientEvent otherwise.
 */
package unnamed;

import com.google.protobuf.ByteString;

final class PlayerTransitionLogger {
    static void logPlayerTransition(int fromState, int toState, HeartbeatAction actionInfo, InteractionLogger logger) {
        PlayerTransitionBuilder builder = (PlayerTransitionBuilder)PlayerTransition.defaultInstance.createBuilder();
        builder.copyOnWrite();
        PlayerTransition transition = (PlayerTransition)builder.instance;
        // Both states are stored one lower than passed, for example fromState 3 is written as 2,
        // and each sets its presence bit (1 and 2).
        transition.fromState = fromState - 1;
        transition.fieldMask |= 1;
        builder.copyOnWrite();
        PlayerTransition transition1 = (PlayerTransition)builder.instance;
        transition1.toState = toState - 1;
        transition1.fieldMask |= 2;
        if (actionInfo != null) {
            ByteString trackingParams = actionInfo.trackingParams;
            builder.copyOnWrite();
            PlayerTransition transition2 = (PlayerTransition)builder.instance;
            // getClass() throws a NullPointerException when the action has no tracking params,
            // before bit 4 is set.
            trackingParams.getClass();
            transition2.fieldMask |= 4;
            transition2.trackingParams = trackingParams;
        }
        // When enabled, the entry is stamped with the dispatcher's current time and then queued;
        // otherwise the built transition goes into a ClientEvent with payloadCase 330.
        if (logger.enabled) {
            LogEntry logEntry = logger.createEvent(builder, HeartbeatActionType.HEARTBEAT_ACTION_PLAYER_TRANSITIONED);
            LogDispatcher dispatcher = logEntry.context.dispatcher;
            logEntry.timestampMs = dispatcher.currentTime();
            dispatcher.enqueue(logEntry);
        } else {
            ClientEventBuilder eventBuilder = (ClientEventBuilder)ClientEvent.defaultInstance.createBuilder();
            eventBuilder.copyOnWrite();
            ClientEvent clientEvent = (ClientEvent)eventBuilder.instance;
            PlayerTransition builtTransition = (PlayerTransition)builder.build();
            builtTransition.getClass();
            clientEvent.playerTransition = builtTransition;
            clientEvent.payloadCase = 330;
            logger.logClientEvent((ClientEvent)eventBuilder.build());
        }
    }
}
