package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Editable copy of a URI's query. paramList holds the parameters in order; a slot set to null
 * drops that parameter from the built URI. params finds the latest parameter by name. Names and
 * values are kept encoded, as they stand in the query.
 */
public final class QueryParamEditor {
    public final Uri uri;
    public final HashMap params;
    public final ArrayList paramList;

    public QueryParamEditor(Uri uri) {
        this.uri = uri;
        this.params = new HashMap();
        this.paramList = new ArrayList();
        String query = uri.getEncodedQuery();
        if (query == null) {
            return;
        }
        for (String part : query.split("&")) {
            if (part.isEmpty()) {
                continue;
            }
            int eq = part.indexOf('=');
            String name = eq < 0 ? part : part.substring(0, eq);
            String value = eq < 0 ? null : part.substring(eq + 1);
            setParam(name, value, null, true, true);
        }
    }

    /** A copy that can be edited without changing the source editor. */
    public QueryParamEditor(QueryParamEditor source) {
        this.uri = source.uri;
        this.params = new HashMap(source.params);
        this.paramList = new ArrayList(source.paramList);
    }

    /**
     * Appends name=value to paramList. Unless encoded is set, the value is encoded first with
     * Uri.encode, leaving the characters in allow as they are. With replace set, params then finds
     * the new parameter under the name, and the one it held before is returned (its slot in
     * paramList is left for the caller to clear); otherwise null is returned. The callers in the
     * tree all pass a null allow and replace set, and all but one leave encoded unset, so those
     * three readings are not confirmed by any caller.
     */
    public QueryParam setParam(String name, String value, String allow, boolean encoded, boolean replace) {
        String stored = value == null || encoded ? value : Uri.encode(value, allow);
        QueryParam param = new QueryParam(name, stored, this.paramList.size());
        this.paramList.add(param);
        if (!replace) {
            return null;
        }
        return (QueryParam) this.params.put(name, param);
    }

    /** The source URI with its query rebuilt from paramList; no parameters leave no query. */
    public Uri build() {
        StringBuilder query = new StringBuilder();
        for (Object obj : this.paramList) {
            QueryParam param = (QueryParam) obj;
            if (param == null) {
                continue;
            }
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(param.name);
            if (param.value != null) {
                query.append('=').append(param.value);
            }
        }
        return this.uri.buildUpon().encodedQuery(query.length() == 0 ? null : query.toString()).build();
    }
}
