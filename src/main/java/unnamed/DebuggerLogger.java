/*
 * Turns Elements log calls into DebuggerLogEntry protos and sends their serialized bytes to a
 * DebuggerClient. The constructor decides once whether logging is live. When the flag is true, it
 * loads the native library, completes the load future and fetches the client from the wrapped
 * provider; otherwise the client stays null and every dispatch does nothing. Each public log
 * method settles on a LogType and a ConversionContext, building a fresh context when none is
 * passed, and funnels into dispatchLog. dispatchLog formats the message, stamps the current time,
 * adds a stack trace for a throwable and recurses down its cause chain.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.DebuggerClient;
import com.google.common.util.concurrent.SettableFuture;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Optional;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Timestamp;

/** Logger that logs errors to the Elements debugger only. */
public final class DebuggerLogger implements ElementsLogSink {

    /**
     * Null when the debugger flag was false; dispatchLog checks this before doing any work, so a
     * disabled logger costs almost nothing.
     */
    private final DebuggerClient debuggerClient;

    public DebuggerLogger(
            Optional flags, Provider debuggerClientProvider) {
        // The Optional must be present and hold a Boolean: an absent Optional makes get throw, and
        // any other type fails the cast.
        boolean isDebuggerEnabled = (Boolean) ((Optional) flags).get();
        if (isDebuggerEnabled) {
            // Reads the load future first so its holder is initialized before the library loads.
            SettableFuture nativeLibraryLoaded = ElementsNativeLibrary.loaded;
            // The library is loaded before the future is set, so the future only completes after
            // load has returned and before the client is fetched.
            NativeLibraryLoader.load(NativeLibraryLoader.defaultLoader, "elements");
            ElementsNativeLibrary.loaded.set(null);
            // The provider must be a DelegatingProvider whose delegate has been set; an unset
            // delegate fails construction with IllegalStateException instead of leaving a
            // half-built logger.
            InjectProvider delegate = ((DelegatingProvider) debuggerClientProvider).delegate;
            if (delegate == null) {
                throw new IllegalStateException();
            }
            debuggerClient = (DebuggerClient) delegate.get();
        } else {
            debuggerClient = null;
        }
    }

    @Override
    public final void logMessage(LogType logType, String format, Object... args) {
        // No context is supplied by the caller, so a default one is built from an empty builder.
        ConversionContext conversionContext = ConversionContext.builder().build();
        ConversionContextImpl conversionContextImpl = (ConversionContextImpl) conversionContext;
        // Rejects a context that carries both an ElementsConfig and direct overrides. logRecord
        // and logRecordWithThrowable repeat this check on the contexts they build.
        if (conversionContextImpl.elementsConfig != null && conversionContextImpl.hasDirectOverrides) {
            throw new IllegalStateException("Setting an ElementsConfig overrides other values set on the ConversionContext, like useIncrementalMountOnChildren, useLegacyVisible, and elementsInteractionLogger. Configure them through the ElementsConfig instead of directly on the ConversionContext.");
        }
        dispatchLog(logType, conversionContext, /* throwable= */ null, /* attribution= */ null, format, args);
    }

    @Override
    public final void logRecord(LogEvent logEvent, String format, Object... args) {
        ConversionContextBuilder builder = ConversionContext.builder();
        ((ConversionContextBuilderImpl) builder).logEventDetails = new StringBuilder().append(logEvent.f);
        ConversionContext conversionContext = builder.build();
        ConversionContextImpl conversionContextImpl = (ConversionContextImpl) conversionContext;
        if (conversionContextImpl.elementsConfig != null && conversionContextImpl.hasDirectOverrides) {
            throw new IllegalStateException("Setting an ElementsConfig overrides other values set on the ConversionContext, like useIncrementalMountOnChildren, useLegacyVisible, and elementsInteractionLogger. Configure them through the ElementsConfig instead of directly on the ConversionContext.");
        }
        // The event's numeric d field is mapped to a LogType. A number with no matching constant
        // falls back to ERROR_TYPE_UNKNOWN, so dispatchLog never gets a null type and
        // logType.name() cannot throw.
        LogType logType = LogType.forNumber(logEvent.d);
        if (logType == null) {
            logType = LogType.ERROR_TYPE_UNKNOWN;
        }
        dispatchLog(logType, conversionContext, /* throwable= */ null, /* attribution= */ null, format, args);
    }

    @Override
    public final void logInContext(LogType logType, ConversionContext conversionContext, String format, Object... args) {
        // The caller's context is passed on without the ElementsConfig check, which runs only
        // where this class builds the context itself.
        dispatchLog(logType, conversionContext, /* throwable= */ null, /* attribution= */ null, format, args);
    }

    @Override
    public final void logRecordInContext(LogEvent logEvent, ConversionContext conversionContext, String format, Object... args) {
        LogType logType = LogType.forNumber(logEvent.d);
        if (logType == null) {
            logType = LogType.ERROR_TYPE_UNKNOWN;
        }
        dispatchLog(logType, conversionContext, /* throwable= */ null, /* attribution= */ null, format, args);
    }

    @Override
    public final void logRecordWithThrowable(LogEvent logEvent, Throwable t, String format, Object... args) {
        ConversionContextBuilder builder = ConversionContext.builder();
        ((ConversionContextBuilderImpl) builder).logEventDetails = new StringBuilder().append(logEvent.f);
        ConversionContext conversionContext = builder.build();
        ConversionContextImpl conversionContextImpl = (ConversionContextImpl) conversionContext;
        if (conversionContextImpl.elementsConfig != null && conversionContextImpl.hasDirectOverrides) {
            throw new IllegalStateException("Setting an ElementsConfig overrides other values set on the ConversionContext, like useIncrementalMountOnChildren, useLegacyVisible, and elementsInteractionLogger. Configure them through the ElementsConfig instead of directly on the ConversionContext.");
        }
        LogType logType = LogType.forNumber(logEvent.d);
        if (logType == null) {
            logType = LogType.ERROR_TYPE_UNKNOWN;
        }
        // The throwable is passed on so dispatchLog attaches its stack trace and then logs its
        // causes.
        dispatchLog(logType, conversionContext, t, /* attribution= */ null, format, args);
    }

    @Override
    public final void logWithThrowable(LogType logType, ConversionContext conversionContext, Throwable t, String format, Object... args) {
        dispatchLog(logType, conversionContext, t, /* attribution= */ null, format, args);
    }

    @Override
    public final void logRecordWithThrowableInContext(LogEvent logEvent, ConversionContext conversionContext, Throwable t, String format, Object... args) {
        LogType logType = LogType.forNumber(logEvent.d);
        if (logType == null) {
            logType = LogType.ERROR_TYPE_UNKNOWN;
        }
        dispatchLog(logType, conversionContext, t, /* attribution= */ null, format, args);
    }

    @Override
    public final void dispatchLog(LogType logType, ConversionContext conversionContext, Throwable t, ErrorAttribution attribution, String format, Object... args) {
        // Everything is skipped when there is no client, so with the debugger disabled even
        // String.format never runs and bad format arguments go unnoticed.
        DebuggerClient debuggerClient = this.debuggerClient;
        if (debuggerClient != null) {
            long currentTimeMillis = System.currentTimeMillis();
            // String.format throws IllegalFormatException when format and args disagree. The
            // Caused by: recursion passes no args, and its format has no specifiers.
            String message = String.format(format, args);
            String attributionText = ErrorAttributionFormatter.describe(attribution);
            Timestamp.Builder timestampBuilder = (Timestamp.Builder) Timestamp.newBuilder();
            // Splits epoch milliseconds into a Timestamp. For example, 12345 ms gives 12 seconds,
            // and the remaining 345 ms is stored as 345000000 nanos.
            timestampBuilder.setSeconds(currentTimeMillis / 1000);
            // Remaining milliseconds, expressed in nanoseconds.
            timestampBuilder.setNanos((int) ((currentTimeMillis % 1000) * 1000000));
            Timestamp timestamp = (Timestamp) timestampBuilder.build();
            // LOG_LEVEL_WARN maps to 3 and every other type to 4; the entry stores the value minus
            // one, so 2 or 3.
            int level = (logType == LogType.LOG_LEVEL_WARN) ? 3 : 4;
            DebuggerLogEntryBuilder entryBuilder = (DebuggerLogEntryBuilder) DebuggerLogEntry.DEFAULT_INSTANCE.createBuilder();
            // copyOnWrite runs before each direct field write so that the builder's instance can
            // be changed; each write also sets a matching bit in b.
            entryBuilder.copyOnWrite();
            ((DebuggerLogEntry) entryBuilder.instance).e = level - 1;
            ((DebuggerLogEntry) entryBuilder.instance).b |= 4;
            String typeName = logType.name();
            entryBuilder.copyOnWrite();
            DebuggerLogEntry typeEntry = (DebuggerLogEntry) entryBuilder.instance;
            // getClass is called only to throw NullPointerException on a null value before it is
            // stored; the same idiom recurs below.
            typeName.getClass();
            typeEntry.b |= 8;
            typeEntry.f = typeName;
            // Attribution text comes first, then the message; when a throwable is present, this
            // text is replaced further down.
            String fullMessage = StringConcat.concatCharMiddle(attributionText, (byte) 32, message);
            entryBuilder.copyOnWrite();
            DebuggerLogEntry messageEntry = (DebuggerLogEntry) entryBuilder.instance;
            messageEntry.b |= 1;
            messageEntry.c = fullMessage;
            entryBuilder.copyOnWrite();
            DebuggerLogEntry timestampEntry = (DebuggerLogEntry) entryBuilder.instance;
            timestamp.getClass();
            timestampEntry.d = timestamp;
            timestampEntry.b |= 2;
            if (t != null) {
                // With a throwable, the message set above is overwritten: the message first, then
                // the attribution, then the throwable's toString on a new line.
                String throwableMessage = message + " " + attributionText + "\n" + t.toString();
                entryBuilder.copyOnWrite();
                ((DebuggerLogEntry) entryBuilder.instance).b |= 1;
                ((DebuggerLogEntry) entryBuilder.instance).c = throwableMessage;
                DebuggerStackTraceBuilder stackTraceBuilder = (DebuggerStackTraceBuilder) DebuggerStackTrace.DEFAULT_INSTANCE.createBuilder();
                // One frame per stack element, in the order getStackTrace returns them, most
                // recent call first.
                for (StackTraceElement element : t.getStackTrace()) {
                    DebuggerStackFrameBuilder frameBuilder = (DebuggerStackFrameBuilder) DebuggerStackFrame.DEFAULT_INSTANCE.createBuilder();
                    String methodName = element.getClassName() + "." + element.getMethodName();
                    frameBuilder.copyOnWrite();
                    DebuggerStackFrame methodFrame = (DebuggerStackFrame) frameBuilder.instance;
                    methodFrame.b |= 1;
                    methodFrame.c = methodName;
                    int lineNumber = element.getLineNumber();
                    // getLineNumber is negative when the line is unknown, for example -2 for
                    // native methods, and the line field is then left unset.
                    if (lineNumber >= 0) {
                        frameBuilder.copyOnWrite();
                        DebuggerStackFrame lineFrame = (DebuggerStackFrame) frameBuilder.instance;
                        lineFrame.b |= 4;
                        lineFrame.e = lineNumber;
                    }
                    String fileName = element.getFileName();
                    // getFileName is null when the file is unknown, and the file field is then
                    // left unset.
                    if (fileName != null) {
                        frameBuilder.copyOnWrite();
                        DebuggerStackFrame fileFrame = (DebuggerStackFrame) frameBuilder.instance;
                        fileFrame.b |= 2;
                        fileFrame.d = fileName;
                    }
                    DebuggerStackFrame frame = (DebuggerStackFrame) frameBuilder.build();
                    stackTraceBuilder.copyOnWrite();
                    DebuggerStackTrace stackTraceInstance = (DebuggerStackTrace) stackTraceBuilder.instance;
                    frame.getClass();
                    ProtobufList frames = stackTraceInstance.b;
                    // The frame list may be immutable, so it is replaced by a mutable copy before
                    // the first add.
                    if (!frames.isModifiable()) {
                        stackTraceInstance.b = GeneratedMessageLite.mutableCopy(frames);
                    }
                    stackTraceInstance.b.add(frame);
                }
                DebuggerStackTrace stackTrace = (DebuggerStackTrace) stackTraceBuilder.build();
                entryBuilder.copyOnWrite();
                DebuggerLogEntry stackTraceEntry = (DebuggerLogEntry) entryBuilder.instance;
                stackTrace.getClass();
                stackTraceEntry.g = stackTrace;
                stackTraceEntry.b |= 16;
            }
            DebuggerLogEntry logEntry = (DebuggerLogEntry) entryBuilder.build();
            // Only the serialized bytes of the entry reach the client.
            debuggerClient.sendLog(logEntry.toByteArray());
            // Each cause becomes its own entry with the message Caused by: and the same type and
            // attribution. The recursion follows getCause until it returns null.
            if (t != null && t.getCause() != null) {
                dispatchLog(logType, conversionContext, t.getCause(), attribution, "Caused by:");
            }
        }
    }

    @Override
    public final void dispatchRecord(LogEvent logEvent, ConversionContext conversionContext, Throwable t, ErrorAttribution attribution, String format, Object... args) {
        // Same LogType fallback as the record methods, but the caller's attribution and throwable
        // are forwarded instead of null.
        LogType logType = LogType.forNumber(logEvent.d);
        if (logType == null) {
            logType = LogType.ERROR_TYPE_UNKNOWN;
        }
        dispatchLog(logType, conversionContext, t, attribution, format, args);
    }
}
