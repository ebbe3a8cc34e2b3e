/*
 * Base for converters that read the response body as a single JSON object and hand it to
 * convertJSONObject. The whole body is read as a string before parsing.
 */
package com.google.android.libraries.youtube.net.converter;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Response;
import unnamed.ResponseBody;
import unnamed.UriConversionException;

public abstract class JSONResponseConverter extends HttpResponseConverter {
    protected abstract Object convertJSONObject(JSONObject jSONObject) throws UriConversionException;

    @Override // com.google.android.libraries.youtube.net.converter.HttpResponseConverter
    protected final Object convertResponseBody(ResponseBody responseBody) throws UriConversionException {
        try {
            // Read, parse and subclass errors all reach callers as UriConversionException;
            // malformed text or a top-level JSON array fails in the JSONObject constructor.
            return convertJSONObject(new JSONObject(responseBody.readString()));
        } catch (IOException | UriConversionException | JSONException e) {
            throw new UriConversionException(e);
        }
    }

    @Override // com.google.android.libraries.youtube.net.converter.HttpResponseConverter
    protected final Object convertResponseContent(InputStream inputStream) throws IOException, UriConversionException {
        super.convertResponseContent(inputStream);
        return null;
    }

    /**
     * Final, so subclasses keep the base status check before their JSON is parsed.
     */
    @Override // com.google.android.libraries.youtube.net.converter.HttpResponseConverter
    public final Object convertResponse(Response response) throws IOException, UriConversionException {
        return super.convertResponse(response);
    }
}
