/*
 * Rewrites tracking-URL query parameters. scrubUri replaces any docid or referrer value with
 * "(scrubbed)" and builds the Uri. extractFexp removes the fexp parameter and returns its value
 * with encoded commas restored.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import android.net.Uri;

import java.util.Iterator;

final class UrlScrubber {
    public static final ImmutableList scrubKeys;

    static {
        String[] stringArray = new String[]{"docid", "referrer"};
        scrubKeys = ImmutableList.copyOf(stringArray);
    }

    public static Uri scrubUri(QueryParamEditor queryParamEditor) {
        Iterator iterator2 = scrubKeys.iterator();
        while (iterator2.hasNext()) {
            String string = (String)iterator2.next();
            QueryParam param = (QueryParam)queryParamEditor.params.get(string);
            String value = param == null ? null : param.value;
            if (value == null) continue;
            QueryParam replaced = queryParamEditor.setParam(string, "(scrubbed)", null, false, true);
            if (replaced == null) continue;
            // The returned entry's slot in paramList is set to null rather than removed, so stored
            // index values of later entries stay valid.
            queryParamEditor.paramList.set(replaced.index, null);
        }
        return queryParamEditor.build();
    }

    public static String extractFexp(QueryParamEditor queryParamEditor) {
        QueryParam param = (QueryParam)queryParamEditor.params.get("fexp");
        String string = param == null ? null : param.value;
        // "1%2C2" becomes "1,2"; a missing fexp yields an empty string.
        String experiments = string != null ? string.replace("%2C", ",") : "";
        QueryParam removed = (QueryParam)queryParamEditor.params.remove("fexp");
        if (removed != null) {
            queryParamEditor.paramList.set(removed.index, null);
        }
        return experiments;
    }
}
