/*
 * Returns null when the pattern finds no match; otherwise it returns the prefix, extended with
 * "-prewarm" when the URL contains "owc=yes", or "-prewarm-itag0" when it also contains "itag=0".
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class PrewarmUrlRewriter extends EdgeHostnameUrlRewriter {

    public PrewarmUrlRewriter(Pattern pattern, String prefix) {
        super(pattern, prefix);
    }

    @Override
    public final String rewrite(String urlString) {
        Matcher domainMatcher = pattern.matcher(urlString);
        String prewarmSuffix = null;
        if (domainMatcher.find()) {
            boolean isAltDomain = urlString.contains("owc=yes");
            boolean isPrewarmDomain = urlString.contains("itag=0");
            prewarmSuffix = prefix;
            if (isAltDomain) {
                prewarmSuffix = prewarmSuffix.concat(isPrewarmDomain ? "-prewarm-itag0" : "-prewarm");
            }
        }
        return prewarmSuffix;
    }
}
