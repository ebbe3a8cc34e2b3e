/*
 * Handles strings of the form "<int>" or "<int>:<suffix>": it parses the leading integer, builds
 * such strings and extracts the suffix. Each method picks one of two paths. When
 * TraceFlagsHolder.flags is non-null and has flag 1073830487, a hand-written scan is used;
 * otherwise a fallback based on String.split runs. On ordinary input the two paths agree, and
 * their edge differences are noted below.
 */
package unnamed;

import android.text.TextUtils;

public final class IntPrefixedStrings {
    /**
     * Returns the integer before the first ':', or the whole string when there is none. It returns
     * -1 for null, empty or non-numeric input, so a stored -1 cannot be told apart from a failure.
     */
    public static int parseLeadingInt(String string) {
        FlagBuffer flags = TraceFlagsHolder.flags;
        int accumulated = 0;
        int result = -1;
        if (flags != null) {
            int flagValue = StartupConstants.VALUE;
            if (flags.has(1073830487)) {
                if (string != null && !string.isEmpty()) {
                    // 58 is ':'. For example, "42:abc" gives end 2 and result 42, and "42" gives
                    // end 2 as well.
                    int end = string.indexOf(58);
                    if (end < 0) {
                        end = string.length();
                    }
                    if (end > 0) {
                        char first = string.charAt(0);
                        int negative;
                        int index;
                        // A leading '-' or '+' is consumed. Any other character below '0' fails at
                        // once, and a lone sign (end == 1) returns -1.
                        if (first < '0') {
                            if (first == '-') {
                                negative = 1;
                            } else {
                                if (first != '+') {
                                    return result;
                                }
                                negative = 0;
                            }
                            if (end == 1) {
                                return result;
                            }
                            index = 1;
                        } else {
                            negative = 0;
                            index = 0;
                        }
                        // Digits are accumulated as a negative number so that Integer.MIN_VALUE fits.
                        int limit = 1 != negative ? -2147483647 : Integer.MIN_VALUE;
                        int next;
                        for (; index < end; index = next) {
                            next = index + 1;
                            int digit = string.charAt(index) - 48;
                            // Any non-digit fails. An accumulated value below -214748364 would
                            // overflow when multiplied by 10, so it is rejected before the
                            // multiply.
                            if (digit < 0 || digit > 9 || accumulated < -214748364) {
                                return result;
                            }
                            int scaled = accumulated * 10;
                            // Rejects input when subtracting the digit would pass the limit. For
                            // "2147483648", the last step has scaled -2147483640 against
                            // -2147483647 + 8 = -2147483639, so the result is -1. For
                            // "-2147483648", the limit is Integer.MIN_VALUE, so the same step
                            // passes.
                            if (scaled < limit + digit) {
                                return result;
                            }
                            accumulated = scaled - digit;
                        }
                        // Only unsigned or '+' input is negated back to positive.
                        return negative != 0 ? accumulated : -accumulated;
                    }
                }
                return result;
            }
        }
        // Fallback: parseInt accepts the same signs and, unlike the scan, also non-ASCII Unicode
        // digits. An empty string splits to [""], which throws NumberFormatException, so the
        // result stays -1.
        if (string != null) {
            String[] parts = string.split(":", 2);
            try {
                if (parts.length != 0) {
                    result = Integer.parseInt(parts[0]);
                }
            } catch (NumberFormatException numberFormatException) {
                // Not a number; the result stays -1.
            }
        }
        return result;
    }

    /**
     * Builds "n:string", or just the number when string is null or empty. For example, (7, "x")
     * gives "7:x" and (7, "") gives "7"; both paths produce the same output.
     */
    public static String formatWithColon(int n, String string) {
        FlagBuffer flags = TraceFlagsHolder.flags;
        if (flags != null) {
            int flagValue = StartupConstants.VALUE;
            if (flags.has(1073830487)) {
                if (string != null && !string.isEmpty()) {
                    return n + ":" + string;
                }
                return Integer.toString(n);
            }
        }
        boolean empty = TextUtils.isEmpty(string);
        String result = String.valueOf(n);
        if (!empty) {
            result = result + ":" + string;
        }
        return result;
    }

    /**
     * Returns the text after the first ':', or "" when there is no ':' or the input is null. For
     * example, "a:b:c" gives "b:c".
     */
    public static String getSuffix(String string) {
        FlagBuffer flags = TraceFlagsHolder.flags;
        String result = "";
        if (flags != null) {
            int flagValue = StartupConstants.VALUE;
            if (flags.has(1073830487)) {
                if (string != null) {
                    int n = string.indexOf(58);
                    // A ':' in the last position gives "" here. The split path agrees, because a
                    // positive limit keeps the trailing empty part, so "5:" yields ["5", ""].
                    if (n >= 0 && n < string.length() - 1) {
                        return string.substring(n + 1);
                    }
                }
                return result;
            }
        }
        if (string != null) {
            String[] parts = string.split(":", 2);
            if (parts.length >= 2) {
                result = parts[1];
            }
        }
        return result;
    }
}
