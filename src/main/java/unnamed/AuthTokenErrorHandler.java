/*
 * Logs a failed auth token fetch for the SSO web view, attaching the received value as the cause;
 * the value must be a Throwable.
 */
package unnamed;

public final class AuthTokenErrorHandler implements ResultConsumer {
    @Override // unnamed.ResultConsumer
    public final void accept(Object obj) {
        GoogleSsoWebView.LOGGER.d().withCause((Throwable) obj).withSourceLocation("com/google/android/apps/youtube/unplugged/widget/GoogleSsoWebView", "loadUrlFromAuthToken", 69, "GoogleSsoWebView.java").log("An error happened when getting authToken.");
    }
}
