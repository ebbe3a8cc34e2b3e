/*
 * URI consumer that adds the retry query parameter to a Uri.Builder based on its config source,
 * via RetryPolicy.appendRetryParam.
 */
package unnamed;

import android.net.Uri;

public final class RetryParamUriConsumer implements UriConsumer {
    public final LoadingConfigSource settings;

    public RetryParamUriConsumer(LoadingConfigSource configHolder) {
        this.settings = configHolder;
    }

    @Override // unnamed.UriConsumer
    public final void accept(Object obj) {
        RetryPolicy.appendRetryParam(this.settings, (Uri.Builder) obj);
    }
}
