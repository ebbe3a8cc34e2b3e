/*
 * Sends a JSONObject as a UTF-8 body and parses responses into a JSONObject. parseNetworkResponse
 * decodes the body in the charset named by Content-Type, parses it, attaches cache metadata from
 * CacheHeaderParser using the stored TimeSource, and returns a SuccessResponse. An unknown charset
 * or invalid JSON instead yields a FailureOutcome that wraps a ResponseParseException.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonBodyRequest extends BaseRequest {

    @Deprecated
    public JsonBodyRequest(
            HttpMethod2 method,
            String url,
            JSONObject jsonRequest,
            TimeSource retryHandler) {
        super(method, url, null);
        this.jsonBody = jsonRequest;
        this.retryHandler = retryHandler;
    }

    @Override
    public final void deliverResponse(Object response) {
        JSONObject jsonResponse = (JSONObject) response;
    }

    /** Returns the JSON body encoded in UTF-8. */
    @Override
    public final byte[] getBody() {
        return jsonBody.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public final Class getResponseClass() {
        return JSONObject.class;
    }

    @Override
    public final TrafficResponse parseNetworkResponse(RawResponse response) {
        TrafficResponse result;
        try {
            byte[] responseBytes = response.body.toByteArray();
            Map headers = response.headers;
            // Charset from the Content-Type header, utf-8 if none is given.
            String charset = "utf-8";
            if (headers != null) {
                // This is an exact-key lookup, except on the case-insensitive map that
                // RawResponse.pairsToMap builds; a null header map or a missing header keeps
                // utf-8.
                String contentType = (String) headers.get("Content-Type");
                if (contentType != null) {
                    // Parameters after the media type are scanned: for "application/json;
                    // charset=ISO-8859-1", params[1] trims to "charset=ISO-8859-1" and splits into
                    // the name and "ISO-8859-1". The name match is case-sensitive, so
                    // "Charset=..." is skipped, and a value holding another '=' splits into more
                    // than two parts and is skipped as well.
                    String[] params = contentType.split(";", 0);
                    for (int i = 1; i < params.length; i++) {
                        String[] pair = params[i].trim().split("=", 0);
                        if (pair.length == 2 && pair[0].equals("charset")) {
                            charset = pair[1];
                            break;
                        }
                    }
                }
            }
            String jsonString = new String(responseBytes, charset);
            JSONObject jsonResponse = new JSONObject(jsonString);
            CacheMetadata cacheMetadata = CacheHeaderParser.parseCacheHeaders(response, retryHandler, 0);
            ParsedValue fullResponse = new ParsedValue(jsonResponse, cacheMetadata, null, false);
            result = new SuccessResponse(fullResponse);
        } catch (UnsupportedEncodingException | JSONException e) {
            ResponseParseException error = new ResponseParseException(e);
            OutcomeError wrappedError = new OutcomeError(error);
            result = new FailureOutcome(wrappedError);
        }
        return result;
    }

    private final JSONObject jsonBody;
    private final TimeSource retryHandler;

}
