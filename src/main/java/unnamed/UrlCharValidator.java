/*
 * Reports whether a string contains any character other than ASCII letters, digits and - _ % = +
 * /; null and empty strings count as having none.
 */
package unnamed;

public final class UrlCharValidator {
    public static final boolean hasUnsafeChars(String str) {
        if (str == null) {
            return false;
        }

        int i = 0;
        if (str.length() == 0) {
            return false;
        }

        while (true) {
            String str2 = str;
            int i2 = str2.length();
            if (i2 <= i) {
                return false;
            }

            char charAt = str.charAt(i);
            // Each range test is negated: 'Q' fails the 'A' <= c < '[' test and is allowed, while
            // a space or '?' makes every test true and returns true.
            if ((('A' > charAt || charAt >= '[') && (('a' > charAt || charAt >= '{') && (('0' > charAt || charAt >= ':') && charAt != '-' && charAt != '_' && charAt != '%' && charAt != '=' && charAt != '+' && charAt != '/')))) {
                return true;
            }

            i++;
        }
    }
}
