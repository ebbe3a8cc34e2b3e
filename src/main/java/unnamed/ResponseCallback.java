/*
 * Function0 run through SafeConsumer that handles a Cronet response-started event for a
 * StreamingResponseConsumer. After the done check and a buffer reset, a non-success status is
 * reported as an error carrying an empty-bodied RawResponse. A success status, the first time done
 * flips, sends a headers-only RawResponse to the session's PageCallback unless the consumer was
 * already notified. It then logs the request start and calls onStart.
 */
package unnamed;

import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.chromium.net.UrlResponseInfo;
import com.google.common.collect.ImmutableList;
import kotlin.jvm.functions.Function0;

public final class ResponseCallback implements Function0 {
    public final SafeConsumer consumer;
    public final UrlResponseInfo info;

    public ResponseCallback(SafeConsumer consumer, UrlResponseInfo info) {
        this.consumer = consumer;
        this.info = info;
    }

    @Override
    public final Object invoke() {
        StreamingResponseConsumer owner = (StreamingResponseConsumer) this.consumer.scanner;
        AtomicBoolean done = owner.done;
        // Once done is set, later calls do nothing.
        if (done.get()) return Unit.INSTANCE;
        UrlResponseInfo info = this.info;
        owner.buffer.reset();
        // Error statuses are reported through reportError without setting done here.
        if (!HttpStatusUtil.isSuccess(info.getHttpStatusCode())) {
            byte[] body = RequestSession.EMPTY_BODY;
            int httpStatusCode = info.getHttpStatusCode();
            ImmutableList headers = CronetRequestUtils.collectHeaders(info);
            Map allHeaders = RawResponse.pairsToMap(headers);
            owner.reportError(info, HttpStatusUtil.buildError(new RawResponse(httpStatusCode, body, allHeaders, headers, false), info.getHttpStatusCode()));
            return Unit.INSTANCE;
        }
        // compareAndSet makes the success path run at most once, even if this callback is invoked
        // again concurrently.
        if (done.compareAndSet(false, true)) {
            if (!owner.notified) {
                RequestSession session = owner.session;
                PageCallback callbacks = session.callbacks;
                // callbacks acts as a Kotlin lateinit property, so reading it before assignment
                // throws UninitializedPropertyAccessException with the standard message.
                if (callbacks == null) {
                    UninitializedPropertyAccessException exception = new UninitializedPropertyAccessException("lateinit property callbacks has not been initialized");
                    throw exception;
                }
                int httpStatusCode = info.getHttpStatusCode();
                byte[] body = RequestSession.EMPTY_BODY;
                // notModified is true only for status 304, for example a cached response confirmed
                // unchanged; the body is always the empty body.
                boolean notModified = info.getHttpStatusCode() == 304;
                ImmutableList headers = CronetRequestUtils.collectHeaders(info);
                Map allHeaders = RawResponse.pairsToMap(headers);
                callbacks.onResponse(new RawResponse(httpStatusCode, body, allHeaders, headers, notModified));
            }
            RequestSession session = owner.session;
            CronetRequestUtils.logRequestStart(session.request);
            PageCallback callbacks = session.callbacks;
            if (callbacks == null) {
                UninitializedPropertyAccessException exception = new UninitializedPropertyAccessException("lateinit property callbacks has not been initialized");
                throw exception;
            }
            callbacks.onStart();
        }
        return Unit.INSTANCE;
    }
}
