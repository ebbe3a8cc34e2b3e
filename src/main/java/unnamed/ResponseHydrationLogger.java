/*
 * Logs hydration failures through an ErrorLogger as internal resource error events. One callback
 * joins a list of identifiers into a single identifier string, and the other puts a gRPC Status
 * into a StatusProto. The caller's message is used as the log text in both cases. A false enabled
 * flag, fixed at construction, makes both callbacks do nothing.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ResponseHydrationDelegate;

import io.grpc.Status;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Implementation of {@link com.google.android.libraries.elements.interfaces.ResponseHydrationDelegate} using ErrorLogger.
 */
public final class ResponseHydrationLogger extends ResponseHydrationDelegate {
    private final ErrorLogger logger;
    /**
     * When false, both callbacks return without building or logging anything.
     */
    private final boolean enabled;

    public ResponseHydrationLogger(ErrorLogger errorLogger, boolean z) {
        this.logger = errorLogger;
        this.enabled = z;
    }

    @Override
    public final void onHydrationErrorWithIdentifiers(ArrayList arrayList, String str) {
        if (this.enabled) {
            String asCommaSeparatedString;
            if (arrayList.isEmpty()) {
                asCommaSeparatedString = "no identifiers";
            } else {
                StringBuilder builder = new StringBuilder();
                Iterator iterator = arrayList.iterator();
                if (iterator.hasNext()) {
                    // Each element is appended as a CharSequence, so a list holding other types
                    // fails with ClassCastException.
                    builder.append((CharSequence) iterator.next());
                    while (iterator.hasNext()) {
                        builder.append((CharSequence) ", ");
                        builder.append((CharSequence) iterator.next());
                    }
                }
                asCommaSeparatedString = builder.toString();
            }
            ErrorLogger errorLogger = this.logger;
            LogEventBuilder newBuilder = (LogEventBuilder) LogEvent.DEFAULT_INSTANCE.createBuilder();
            LogType logType = LogType.LOG_TYPE_INTERNAL_RESOURCE_ERROR;
            newBuilder.copyOnWrite();
            LogEvent logEvent = (LogEvent) newBuilder.instance;
            logEvent.logType_ = logType.number;
            logEvent.bitField0_ |= 2;
            newBuilder.copyOnWrite();
            LogEvent logEvent2 = (LogEvent) newBuilder.instance;
            logEvent2.bitField0_ |= 32;
            // The joined string is set with has-bit 32; it is never null because it comes from a
            // literal or a StringBuilder.
            logEvent2.identifier_ = asCommaSeparatedString;
            // The caller's message is passed unchanged as the log text.
            errorLogger.log((LogEvent) newBuilder.build(), str);
        }
    }

    @Override
    public final void onHydrationErrorWithStatus(Status status, String str) {
        if (this.enabled) {
            StatusProtoBuilder newBuilder = (StatusProtoBuilder) StatusProto.DEFAULT_INSTANCE.createBuilder();
            Status.Code code = status.getCode();
            Integer valueOf = Integer.valueOf(code.value());
            newBuilder.copyOnWrite();
            StatusProto statusProto = (StatusProto) newBuilder.instance;
            statusProto.bitField0_ |= 1;
            statusProto.code_ = ((Integer) valueOf).intValue();
            String description = status.getDescription();
            // A null or empty description leaves has-bit 2 clear, so only the numeric code is
            // recorded, for example 5 for NOT_FOUND.
            if (description != null && !description.isEmpty()) {
                String description2 = status.getDescription();
                newBuilder.copyOnWrite();
                StatusProto statusProto2 = (StatusProto) newBuilder.instance;
                if (description2 == null) {
                    throw new NullPointerException();
                }
                statusProto2.bitField0_ |= 2;
                statusProto2.description_ = description2;
            }
            ErrorLogger errorLogger = this.logger;
            LogEventBuilder newBuilder2 = (LogEventBuilder) LogEvent.DEFAULT_INSTANCE.createBuilder();
            LogType logType = LogType.LOG_TYPE_INTERNAL_RESOURCE_ERROR;
            newBuilder2.copyOnWrite();
            LogEvent logEvent = (LogEvent) newBuilder2.instance;
            logEvent.logType_ = logType.number;
            logEvent.bitField0_ |= 2;
            StatusProto build = (StatusProto) newBuilder.build();
            newBuilder2.copyOnWrite();
            LogEvent logEvent2 = (LogEvent) newBuilder2.instance;
            if (build == null) {
                throw new NullPointerException();
            }
            logEvent2.status_ = build;
            logEvent2.bitField0_ |= 64;
            errorLogger.log((LogEvent) newBuilder2.build(), str);
        }
    }
}
