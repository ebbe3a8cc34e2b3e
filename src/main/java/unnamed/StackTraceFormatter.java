/*
 * Condenses a stack trace into a short dash-separated string of abbreviated frames, each ending
 * with its line number.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class StackTraceFormatter {
    private static final Pattern SEPARATOR_PATTERN = Pattern.compile("[\\.$]");

    // Joins up to nine frames (skipping the first) with name parts cut to four characters.
    @Deprecated
    public static String formatStackTrace(StackTraceElement[] stackTraceElementArr) {
        StringBuilder sb = new StringBuilder();
        // An array of length 0 or 1 gives an empty string, since the loop starts at index 1.
        int min = Math.min(10, stackTraceElementArr.length);
        for (int i = 1; i < min; i++) {
            String join = TextUtils.join(".", new String[]{stackTraceElementArr[i].getClassName(), stackTraceElementArr[i].getMethodName()});
            String num = Integer.toString(stackTraceElementArr[i].getLineNumber());
            String[] split = SEPARATOR_PATTERN.split(join);
            for (int i2 = 0; i2 < split.length; i2++) {
                if (split[i2].length() > 4) {
                    split[i2] = split[i2].substring(0, 4);
                }
            }
            sb.append(TextUtils.join(".", split));
            sb.append('.');
            // The raw line number is used, so a frame without one prints a negative value such as
            // run.-2.
            sb.append(num);
            if (i != min - 1) {
                sb.append('-');
            }
        }
        return sb.toString();
    }
}
