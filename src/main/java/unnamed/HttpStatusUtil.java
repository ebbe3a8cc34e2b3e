/*
 * Classifies HTTP status codes as success or failure and maps each failing code to a
 * TrafficException subtype that carries the raw response.
 */
package unnamed;

final class HttpStatusUtil {
    public static final boolean isSuccess(int statusCode) {
        // Examples: 204 gives true, 304 gives true, and 302 or 404 give false.
        return (200 <= statusCode && statusCode < 300) || statusCode == 304;
    }

    public static final TrafficException toFetchException(RawResponse response, int statusCode) {
        TrafficException genericHttpError;

        // Only 400, 401, 403 and 415 get a dedicated type; every other code, including all 5xx,
        // becomes GenericHttpError.
        switch (statusCode) {
            case 400:
                genericHttpError = new BadRequestError(response);
                break;
            case 401:
                genericHttpError = new TransientException(response);
                break;
            case 403:
                genericHttpError = new RequestError(response);
                break;
            case 415:
                genericHttpError = new UnsupportedMediaError(response);
                break;
            default:
                genericHttpError = new GenericHttpError(response);
                break;
        }

        return genericHttpError;
    }
}
