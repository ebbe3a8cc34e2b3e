/*
 * Turns a URL matched by a two-group pattern into a dash-joined id under a fixed prefix.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EdgeHostnameUrlRewriter {
    final String prefix;
    final Pattern pattern;

    public EdgeHostnameUrlRewriter(Pattern pattern, String prefix) {
        this.pattern = pattern;
        this.prefix = prefix;
    }

    // Joins the prefix and both captured groups with dashes; null when the URL does not match.
    public String rewrite(String urlString) {
        String openVideoId = null;
        Matcher edgeHostnameMatcher = pattern.matcher(urlString);

        // find matches anywhere in the URL, and a pattern without exactly two groups never yields
        // an id; for example, prefix "p" with groups "h1" and "a/b" gives "p-h1-a-b".
        if (edgeHostnameMatcher.find() && edgeHostnameMatcher.groupCount() == 2) {
            String edgeHostname = edgeHostnameMatcher.group(1);
            String pathArgs = edgeHostnameMatcher.group(2);
            openVideoId = prefix + "-" + edgeHostname + "-" + pathArgs.replace("/", "-");
        }

        return openVideoId;
    }
}
