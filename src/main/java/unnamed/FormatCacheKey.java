/*
 * Turns a cache key string into a YoutubeCacheKey that holds the leading id and a FormatKey.
 * Subclasses only supply a name and a descriptor. When TraceFlagsHolder.flags exists and has flag
 * 1073831247, parse first scans the key once by hand. If that scan rejects the key, or the flag is
 * off, it splits the key again through the SegmentCacheUtil and IntPrefixedStrings helpers.
 */
package unnamed;

public abstract class FormatCacheKey {

    public abstract String getName();
    public abstract VideoFormatKey getDescriptor();

    /**
     * Parses "<id>.<digits>[:<suffix>].<digits>" into a YoutubeCacheKey. Example: "abc.137:x.1700"
     * gives id "abc", number 137, suffix "x" and 1700, while "abc.137.1700" gives suffix "".
     */
    public static FormatCacheKey parse(String cacheKey) {
        FlagBuffer dispatcher = TraceFlagsHolder.flags;

        if (dispatcher != null) {
            int cfgValue = StartupConstants.VALUE;
            if (dispatcher.has(1073831247)) {
                // Fast path for keys of the form <id>.<number>[:<suffix>].<number>
                YoutubeCacheKey result = null;
                if (cacheKey != null) {
                    int dotIdx = cacheKey.indexOf('.');
                    if (dotIdx >= 0) {
                        int v = 0;
                        int pos = dotIdx + 1;
                        int end = cacheKey.length();
                        for (; pos < end; pos++) {
                            char c = cacheKey.charAt(pos);
                            if (c >= '0' && c <= '9') {
                                v = v * 10 + cacheKey.charAt(pos) - 48;
                            } else break;
                        }
                        int digitCount = pos - (dotIdx + 1);
                        // The first number must have one to nine digits, so v is at most 999999999
                        // and fits in an int. A key that ends right after those digits also leaves
                        // the fast path.
                        if (digitCount != 0 && digitCount <= 9 && pos != end) {
                            int separator;
                            char sepChar = cacheKey.charAt(pos);
                            // separator becomes the index of the dot before the last number. It is
                            // pos itself when a dot follows the digits, or the next dot after a
                            // colon. Any other character gives -1. For "abc.137:x.1700", dotIdx is
                            // 3, pos stops at 7 on ':', and separator = indexOf('.', 8) = 9.
                            if (sepChar != '.') {
                                if (sepChar != ':') separator = -1;
                                else separator = cacheKey.indexOf('.', pos + 1);
                            } else separator = pos;
                            if (separator >= 0) {
                                long secondNum = 0L;
                                int secEnd = separator + 1;
                                int secLen = cacheKey.length() - secEnd;
                                // At most 18 digits keeps secondNum below Long.MAX_VALUE, which
                                // has 19 digits. An empty or longer tail is marked -1 and
                                // rejected.
                                if (secLen == 0 || secLen > 18) {
                                    secondNum = -1L;
                                } else {
                                    int sp = secEnd;
                                    for (; sp < cacheKey.length(); sp++) {
                                        int dc = cacheKey.charAt(sp);
                                        if (dc >= '0' && dc <= '9') {
                                            secondNum = secondNum * 10 + (dc - '0');
                                        } else {
                                            secondNum = -1;
                                            break;
                                        }
                                    }
                                }
                                if (secondNum >= 0) {
                                    String suffix;
                                    if (sepChar == ':') {
                                        // The suffix is the text between the colon and separator,
                                        // so "x" from indices 8 to 9 in the example.
                                        suffix = cacheKey.substring(pos + 1, separator);
                                    } else {
                                        suffix = "";
                                    }
                                    String vid = cacheKey.substring(0, dotIdx);
                                    String suf = (suffix != null) ? suffix : "";
                                    FormatKey fk = new FormatKey(v, suf, secondNum);
                                    result = new YoutubeCacheKey(vid, fk);
                                }
                            }
                        }
                    }
                }
                // A null result means the scan rejected the key, so control falls through to the
                // helper-based path.
                if (result != null) {
                    return result;
                }
            }
        }

        // Fallback path
        String vid = SegmentCacheUtil.getVideoIdFromCacheKey(cacheKey);
        int itag = IntPrefixedStrings.parseLeadingInt(SegmentCacheUtil.getFormatIdFromCacheKey(cacheKey));
        String suffix = IntPrefixedStrings.getSuffix(SegmentCacheUtil.getFormatIdFromCacheKey(cacheKey));
        String lastDot = cacheKey.substring(cacheKey.lastIndexOf('.') + 1);
        // Text after the last dot that is not a valid long makes Long.parseLong throw
        // NumberFormatException. The fast path never throws here; it only defers to this path.
        long lm = Long.parseLong(lastDot);
        String formatKey = (suffix != null) ? suffix : "";
        FormatKey fk = new FormatKey(itag, formatKey, lm);
        YoutubeCacheKey result2 = new YoutubeCacheKey(vid, fk);
        return result2;
    }
}
