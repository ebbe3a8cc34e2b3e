/*
 * Holds a response's status code, body and headers, built either from ByteBuffers or from a byte
 * array. The buffer constructor wraps them in a BufferChunks, derives the header map from the pair
 * list and sets notModified to false. The array constructor wraps the bytes in a ByteArraySource
 * and keeps the given map and flag as passed. mapToPairs and pairsToMap convert between the two
 * header forms.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class RawResponse {
    /** The HTTP status code. */
    public final int statusCode;

    /** Raw data from this response. */
    public final ByteSource body;
    /** Response headers. */
    public final Map headers;
    /** All response headers, or null. */
    public final List allHeaders;
    public final boolean notModified;

    public RawResponse(int statusCode, Iterable iterable, List allHeadersParam, boolean copyOnRead, boolean guaranteeOneShotConsumption) {
        this.statusCode = statusCode;
        this.body = new BufferChunks(iterable, copyOnRead, guaranteeOneShotConsumption);
        this.headers = pairsToMap(allHeadersParam);
        // The caller's list is wrapped read-only; null stays null.
        this.allHeaders = allHeadersParam == null ? null : DesugarCollections.unmodifiableList(allHeadersParam);
        this.notModified = false;
    }

    public RawResponse(
            int statusCode,
            byte[] rawData,
            Map headersParam,
            List allHeadersParam,
            boolean notModified) {
        this.statusCode = statusCode;
        this.body = new ByteArraySource(rawData);
        this.headers = headersParam;
        this.allHeaders = allHeadersParam == null ? null : DesugarCollections.unmodifiableList(allHeadersParam);
        this.notModified = notModified;
    }

    public static List mapToPairs(Map map) {
        List list;
        // A null map gives null and an empty map gives the shared immutable empty list; otherwise
        // there is one Header per entry, in the map's iteration order.
        if (map == null) {
            list = null;
        } else if (map.isEmpty()) {
            list = Collections.EMPTY_LIST;
        } else {
            list = new ArrayList<>(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                list.add(new Header((String) entry.getKey(), (String) entry.getValue()));
            }
        }
        return list;
    }

    /** Builds a case-insensitive header map from the given header pairs. */
    public static Map pairsToMap(List list) {
        Map map;
        if (list == null) {
            map = null;
        } else if (list.isEmpty()) {
            map = Collections.EMPTY_MAP;
        } else {
            // Names compare without regard to case, and a repeated name keeps one entry holding
            // the last value: pairs (Set-Cookie, a) then (set-cookie, b) leave the key Set-Cookie
            // mapped to b.
            map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (Header pair : (List<Header>) list) {
                map.put(pair.name, pair.value);
            }
        }
        return map;
    }
}
