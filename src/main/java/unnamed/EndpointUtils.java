/*
 * Static helpers over message objects. They pick a navigation endpoint by flag bits, test whether
 * the current time falls in a window of seconds, and check thumbnail orientation. The time check
 * reads the clock from the shared singleton instance.
 */
package unnamed;

import android.text.TextUtils;

public final class EndpointUtils {

    public static final EndpointUtils instance = new EndpointUtils();

    /**
     * The constructor leaves this null, and isWithinWindow dereferences it, so it must be assigned
     * first.
     */
    public TimeSource clock;

    /**
     * Checks the flag bits in the order 8192, 4096, 2048 and returns the first matching endpoint,
     * using the default instance when that field is null. It returns null for null input or when
     * none of the bits is set. For example, flags 6144 (4096 plus 2048) yield secondaryEndpoint.
     */
    public static Command getNavigationEndpoint(ImpressionLog actionDataProto) {
        if (actionDataProto != null) {
            if ((actionDataProto.flags & 8192) != 0) {
                Command command = actionDataProto.primaryEndpoint;
                if (command == null) {
                    command = Command.defaultInstance;
                }
                return command;
            } else if ((actionDataProto.flags & 4096) != 0) {
                Command command2 = actionDataProto.secondaryEndpoint;
                if (command2 == null) {
                    command2 = Command.defaultInstance;
                }
                return command2;
            } else if ((actionDataProto.flags & 2048) != 0) {
                Command command3 = actionDataProto.tertiaryEndpoint;
                if (command3 == null) {
                    command3 = Command.defaultInstance;
                }
                return command3;
            }
        }
        return null;
    }

    public static boolean isWithinWindow(String text, long startSeconds, long endSeconds) {
        // Dividing milliseconds by 1000 truncates to whole seconds, so 1500 ms counts as second 1,
        // and both bounds are inclusive.
        long epochMilli = instance.clock.instant().toEpochMilli() / 1000;
        return !TextUtils.isEmpty(text) && epochMilli >= startSeconds && epochMilli <= endSeconds;
    }

    /**
     * Only the first entry is checked, and a square entry is not portrait because width must be
     * strictly less than height.
     */
    public static boolean isFirstThumbnailPortrait(ThumbnailListMessage container) {
        if (container == null || container.thumbnails.size() == 0) {
            return false;
        }
        ThumbnailEntryMessage entry = container.thumbnails.get(0);
        if (entry.width < entry.height) {
            return true;
        }
        return false;
    }
}
