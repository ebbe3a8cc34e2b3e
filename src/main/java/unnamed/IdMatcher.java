/*
 * Two ids match when they are equal or when both begin with "RQ"; a null str never matches.
 */
package unnamed;

public final class IdMatcher
{
    public static final boolean isSameId(final String s, final String str) {
        return str != null && (s.equals(str) || (s.startsWith("RQ") && str.startsWith("RQ")));
    }
}
