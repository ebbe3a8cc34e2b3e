/*
 * Shared base for converters that turn an HTTP Response into a value. convertResponse first
 * rejects any status of 300 or more by closing the body and throwing a StatusException2. It then
 * passes the body to convertResponseBody, which passes the body's byte stream to
 * convertResponseContent, and subclasses override either hook. The base content hook closes the
 * stream and yields null, and a null body is an IOException at this level.
 */
package com.google.android.libraries.youtube.net.converter;

import java.io.IOException;
import java.io.InputStream;

import unnamed.Response;
import unnamed.ResponseBody;
import unnamed.StatusException2;
import unnamed.UriConversionException;

public abstract class HttpResponseConverter implements ResponseConverter {
    private void consumeResponse(Response response) throws IOException {
        if (response.getBody() != null) {
            response.getBody().close();
        }
    }

    protected final void checkHttpSuccessOrThrow(Response response) {
        // For example, 200 passes, while 304 or 404 close the body and throw; a failure to close
        // is attached as a suppressed exception and does not replace the status error.
        if (isError(response)) {
            StatusException2 createHttpResponseException = createHttpResponseException(response);
            try {
                consumeResponse(response);
            } catch (IOException e) {
                createHttpResponseException.addSuppressed(e);
            }
            // StatusException2 leaves this method undeclared through sneakyThrow; the throw
            // keyword only tells the compiler that this path ends.
            throw sneakyThrow(createHttpResponseException);
        }
    }

    private StatusException2 createHttpResponseException(Response response) {
        return new StatusException2(response.getCode(), response.getProtocol());
    }

    private boolean isError(Response response) {
        return response.getCode() >= 300;
    }

    public Object convertResponse(Response response) throws IOException, UriConversionException {
        checkHttpSuccessOrThrow(response);
        return convertResponseBody(response.getBody());
    }

    protected Object convertResponseContent(InputStream inputStream) throws IOException, UriConversionException {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException unused) {
            }
        }
        return null;
    }

    protected Object convertResponseBody(ResponseBody responseBody) throws IOException, UriConversionException {
        if (responseBody != null) {
            return convertResponseContent(responseBody.byteStream());
        }
        throw new IOException("Empty response body");
    }

    @Override
    public Object convertResponse(Object o) throws IOException, UriConversionException {
        return convertResponse((Response) o);
    }

    // Throws the given exception without declaring it, whether it is checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
