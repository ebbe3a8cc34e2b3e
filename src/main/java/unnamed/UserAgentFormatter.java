/*
 * Builds a user agent as android.up-, then tablet or phone, then s, separated by dashes. For
 * example, true and "x" give "android.up-tablet-x".
 */
package unnamed;

public final class UserAgentFormatter
{
    public static String formatUserAgent(final boolean b, final String s) {
        String str;
        if (b) {
            str = "tablet";
        }
        else {
            str = "phone";
        }
        return String.format("android%s-%s-%s", ".up", str, s);
    }
}
