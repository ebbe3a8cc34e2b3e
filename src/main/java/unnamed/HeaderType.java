package unnamed;

import com.google.protobuf.Internal.EnumLite;

/**
 * The kind of header a HeaderMapDecorator adds to a request, each with its number. Restrictors
 * compare these numbers with the header numbers a config or a stored request allows, and
 * forNumber returns null for a number outside them.
 *
 * Only the constants the decorators use are known here; their numbers are not given anywhere
 * else in the tree, so UNKNOWN is 0 as in every proto enum and the rest follow in order.
 */
public enum HeaderType implements EnumLite {
    UNKNOWN(0),
    VISITOR_ID(1),
    DATASYNC_ID(2),
    ROLLOUT_TOKEN(3),
    SHERLOG_SESSION_ID(4);

    public final int number;

    HeaderType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }

    public static HeaderType forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN;
            case 1:
                return VISITOR_ID;
            case 2:
                return DATASYNC_ID;
            case 3:
                return ROLLOUT_TOKEN;
            case 4:
                return SHERLOG_SESSION_ID;
            default:
                return null;
        }
    }
}
