package unnamed;

import com.google.common.base.Splitter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * A {@link ParameterListener} that emits manifests.
 */
public final class HeaderTextParser implements ParameterListener {
    final Set allowedIds;
    final ManifestListener listener;

    public HeaderTextParser(Set allowedIds, ManifestListener listener) {
        this.allowedIds = allowedIds;
        this.listener = listener;
    }

    @Override
    public final void onParameter(String timestamp, String parameterValue) {
        // An empty set allows every timestamp. Otherwise a timestamp not in the set is ignored,
        // and the listener hears nothing.
        Set allowedIds = this.allowedIds;
        boolean isEmpty = allowedIds.isEmpty();
        if (!isEmpty) {
            boolean contains = allowedIds.contains(timestamp);
            if (!contains)
                return;
        }
        try {
            HashMap headers = new HashMap<String, String>();
            // Splitter.on rejects a pattern that matches the empty string. "[\r\n]+" needs at
            // least one character, so that check always passes.
            // A run of CR and LF characters counts as one break, so CRLF endings and blank lines
            // between headers give no extra lines.
            Iterator lineIterator = Splitter.on(Pattern.compile("[\\r\\n]+")).split(parameterValue).iterator();
            while (lineIterator.hasNext()) {
                String line = (String) lineIterator.next();
                // Each line is split at ": ". Lines with fewer than two parts are skipped, and
                // with more than two only the first two are used. A later duplicate name replaces
                // an earlier one.
                List pair = Splitter.on(": ").splitToList(line);
                if (pair.size() >= 2)
                    headers.put((String) pair.get(0), (String) pair.get(1));
            }

            HeaderMapRecord headerMap = new HeaderMapRecord(timestamp, headers);
            listener.onManifestLoaded(headerMap);
        }
        catch (IOException e) {
            listener.onManifestError(e);
        }
    }
}
