/*
 * Cache helpers. reportMediaCacheError sends a client error message to an optional reporter and
 * always logs the error under the media_cache category. removeAll removes every cached span of a
 * key and skips spans whose removal fails.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;

import java.util.NavigableSet;

public final class CacheUtil {

    public static void reportMediaCacheError(
            ErrorReporter reporter, String message, Throwable throwable) {
        if (reporter != null) {
            // A new Exception stands in for a null throwable, so the report and the log always
            // carry a stack trace.
            Throwable throwable1 = throwable != null ? throwable : new Exception();
            ClientErrorMessageBuilder messageBuilder =
                    (ClientErrorMessageBuilder)
                            ClientErrorMessage.defaultInstance.createBuilder();
            ClientErrorBuilder clientErrorBuilder =
                    ClientErrorFactory.createClientError(
                            throwable1, 14, ErrorLevel.ERROR_LEVEL_ERROR, message);
            // With protobuf-lite builders, copyOnWrite is needed before assigning fields on the
            // builder's instance directly.
            messageBuilder.copyOnWrite();
            ClientErrorMessage messageWithError = (ClientErrorMessage) messageBuilder.instance;
            ClientErrorOuterClass$ClientError clientError =
                    (ClientErrorOuterClass$ClientError) clientErrorBuilder.build();
            // getClass throws on a null build result before it is stored.
            clientError.getClass();

            messageWithError.clientError = clientError;
            messageWithError.errorType = 163;
            reporter.report((ClientErrorMessage) messageBuilder.build());
        }
        // Logging happens whether or not a reporter was given.
        ECatcherLog$Level level = ECatcherLog$Level.ERROR;
        ECatcherLog$Category category = ECatcherLog$Category.media_cache;
        Throwable throwable2 = throwable == null ? new Exception() : throwable;
        ECatcherLog.log(level, category, message, throwable2);
    }

    public static void removeAll(ContentSpanCache cache, String key) {
        for (CacheSpan span : (NavigableSet<CacheSpan>) cache.getCachedSpans(key)) {
            try {
                // removeSpan may throw CacheException2 without declaring it.
                if (false) {
                    throw (CacheException2) null;
                }
                cache.removeSpan(span);
            } catch (CacheException2 ignored) {
            }
        }
    }
}
