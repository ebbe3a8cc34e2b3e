/*
 * Turns request configs into ping requests. Each config's URL is normalized and parsed, must be
 * absolute and not empty, has macros substituted by the converters and extra query parameters
 * appended. It then becomes a PingRequestBuilder through RequestScheduler.createRequest with the
 * current identity. Building happens on the caller's thread, while finishing and sending run in a
 * RequestTask2 on the executor, which reads requestSender and visitorData back from this
 * dispatcher.
 */
package unnamed;

import android.net.Uri;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.uri.UriMacrosSubstitutor;

import java.net.MalformedURLException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Sends requests to the urls of request configs.
 */
public final class UrlRequestDispatcher implements RequestSender, LoadCallback {
    private final IdentityProvider identityProvider;
    private final Executor executor;
    private final UriMacrosSubstitutor uriMacros;
    public final RequestScheduler requestSender;
    public final DurationProvider visitorData;

    /**
     * @param executor the {@link Executor} that should be used to execute the request configured
     *     by {@link this.sendRequest}.
     */
    public UrlRequestDispatcher(IdentityProvider identityProvider, Executor executor, UriMacrosSubstitutor uriMacros, RequestScheduler requestSender, DurationProvider visitorData) {
        // identityProvider and visitorData are stored unchecked, and RequestTask2 tolerates a null
        // visitorData. A null executor, uriMacros or requestSender throws NullPointerException,
        // checked in that order.
        this.identityProvider = identityProvider;
        if (executor == null) {
            throw new NullPointerException();
        } else {
            this.executor = executor;
            if (uriMacros == null) {
                throw new NullPointerException();
            } else {
                this.uriMacros = uriMacros;
                if (requestSender == null) {
                    throw new NullPointerException();
                } else {
                    this.requestSender = requestSender;
                    this.visitorData = visitorData;
                }
            }
        }
    }

    private static final Uri parseUri(RequestConfig requestConfig) {
        Uri uri;
        try {
            Uri parsed = Uri.parse(FormatUtil.normalize(requestConfig.url));
            uri = parsed;
            if (!parsed.isAbsolute()) {
                throw new MalformedURLException("Uri must have an absolute scheme");
            }
        } catch (MalformedURLException e) {
            uri = null;
        }
        return uri;
    }

    @Override
    public final boolean sendAll(List list, UriMacrosSubstitutor.Converter... converters) {
        // A null or empty list returns false and sends nothing. Otherwise the result is true even
        // if sendRequest skips every config.
        if (list != null) {
            if (true != list.isEmpty()) {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    // This path appends no extra query parameters, and the same converters are
                    // reused for every config.
                    sendRequest((RequestConfig) iterator.next(), Collections.EMPTY_LIST, converters);
                }
                return true;
            }
        }
        return false;
    }

    public final void sendRequest(RequestConfig requestConfig, List list, UriMacrosSubstitutor.Converter... converters) {
        Uri uri;
        Uri parsed = parseUri(requestConfig);
        // A null from parseUri or a Uri.EMPTY result ends here silently, and the remaining configs
        // still go through.
        if (parsed != null && true != parsed.equals(Uri.EMPTY)) {
            try {
                // A substitution failure drops only this request and reports no error.
                uri = this.uriMacros.convertRequest(parsed, converters);
            } catch (UriConversionException e) {
                return;
            }
            Uri.Builder builder = uri.buildUpon();
            // Entries must be Map.Entry objects with String keys and values; they are appended in
            // iteration order after any query the converted URI already has, so key "a" with value
            // "1" adds a=1.
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                builder.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
            }
            Uri built = builder.build();
            // The identity is read now, on the caller's thread, not when the task later runs.
            PingRequestBuilder createStatsRequest = this.requestSender.createRequest(built, this.identityProvider.getIdentity());
            // The task receives this dispatcher so it can reach requestSender and visitorData when
            // it runs.
            this.executor.execute(new RequestTask2(this, createStatsRequest, requestConfig));
        }
    }

    @Override
    public final void onError(Object requestParam, Exception exception) {
        TrafficRequest networkRequest = (TrafficRequest) requestParam;
    }

    @Override
    public final void onResponse(Object requestParam, Object u) {
        TrafficRequest networkRequest = (TrafficRequest) requestParam;
        Void u2 = (Void) u;
    }
}
