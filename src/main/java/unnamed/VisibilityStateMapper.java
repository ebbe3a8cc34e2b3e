/*
 * Maps a native VisibilityState to a VisibilityMessage through
 * PlayerVisibilityStreamHandler.VISIBILITY_MAP.
 */
package unnamed;

import com.google.android.libraries.blocks.StatusException;

public final class VisibilityStateMapper implements Scheduler3 {
    @Override
    public final Object apply(Object param1Object) {
        VisibilityState visibilityState = (VisibilityState) param1Object;
        PlayerVisibility playerVisibility = (PlayerVisibility) PlayerVisibilityStreamHandler.VISIBILITY_MAP.get(visibilityState);
        // A state with no mapping fails with UNIMPLEMENTED, naming the state in the message.
        if (playerVisibility == null) {
            throw new StatusException(StatusCode.UNIMPLEMENTED,
                    "Unable to map native visibility state: ".concat(String.valueOf(String.valueOf(visibilityState))),
                    new StackTraceElement[0], null, null);
        }
        VisibilityMessageBuilder builder = (VisibilityMessageBuilder) VisibilityMessage.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        VisibilityMessage instance = (VisibilityMessage) builder.instance;
        // Only value is copied into the message, with bit 1 set alongside it.
        instance.value = playerVisibility.value;
        instance.bits |= 1;
        return (VisibilityMessage) builder.build();
    }
}
