/*
 * Builds a ClientError protobuf builder from a throwable, a count, an error level and a message.
 * It fills a StackTrace first, nests it in ErrorMetaData, then fills a LogMessage, and finally
 * sets both on a new ClientError builder. Each direct write to a builder's instance comes after
 * copyOnWrite, so the shared DEFAULT_INSTANCE is never changed. Each field write also sets its
 * presence bit in bitField0_ or bitField0.
 */
package unnamed;

import com.google.protobuf.Internal.IntList;
import com.google.protobuf.GeneratedMessageLite;

import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ErrorMetaData;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$LogMessage;

public final class ClientErrorFactory {
    /**
     * Returns the builder rather than a built message, so callers can add more fields before
     * building.
     */
    public static ClientErrorBuilder createClientError(Throwable throwable, int count, ErrorLevel errorLevel, String message) {
        ErrorMetaDataBuilder errorMetaDataBuilder = (ErrorMetaDataBuilder)ClientErrorOuterClass$ErrorMetaData.DEFAULT_INSTANCE.createBuilder();
        StackTraceBuilder stackTraceBuilder = (StackTraceBuilder)StackTrace.DEFAULT_INSTANCE.createBuilder();
        stackTraceBuilder.copyOnWrite();
        final StackTrace stackTrace = (StackTrace)stackTraceBuilder.instance;
        final IntList codes = stackTrace.codes;
        // The default instance's list cannot be modified, so addInt on it would throw; a mutable
        // copy takes its place first.
        if (!codes.isModifiable()) {
            stackTrace.codes = GeneratedMessageLite.mutableCopy(codes);
        }
        // Stores count minus one, so a count of 3 is recorded as 2.
        stackTrace.codes.addInt(count - 1);
        final String delimiter = ":";
        final int minimumCapacity = 0;
        final int n = 5;
        // Formats the throwable's stack and joins it with ":" as the delimiter, passing 0 and 5 as
        // the other arguments.
        final String join = StackFormatter.format(throwable).join(minimumCapacity, n, delimiter);
        stackTraceBuilder.copyOnWrite();
        final StackTrace stackTrace2 = (StackTrace)stackTraceBuilder.instance;
        stackTrace2.bitField0_ |= 0x1;
        stackTrace2.frames = join;
        errorMetaDataBuilder.copyOnWrite();
        final StackTrace builtStackTrace = (StackTrace)stackTraceBuilder.build();
        // Calling getClass throws NullPointerException if the built message is null, before the
        // message is stored.
        builtStackTrace.getClass();
        ((ClientErrorOuterClass$ErrorMetaData)errorMetaDataBuilder.instance).stackTrace = builtStackTrace;
        ((ClientErrorOuterClass$ErrorMetaData)errorMetaDataBuilder.instance).bitField0 |= 8;
        LogMessageBuilder logMessageBuilder = (LogMessageBuilder)ClientErrorOuterClass$LogMessage.DEFAULT_INSTANCE.createBuilder();
        logMessageBuilder.copyOnWrite();
        final ClientErrorOuterClass$LogMessage logMessage = (ClientErrorOuterClass$LogMessage)logMessageBuilder.instance;
        // Stores the level's number rather than the enum, under presence bit 0x2; the message text
        // below uses bit 0x1.
        final int code = errorLevel.number;
        logMessage.bitField0 |= 0x2;
        logMessage.level = code;
        logMessageBuilder.copyOnWrite();
        final ClientErrorOuterClass$LogMessage logMessage2 = (ClientErrorOuterClass$LogMessage)logMessageBuilder.instance;
        logMessage2.bitField0 |= 0x1;
        logMessage2.message = message;
        final ClientErrorBuilder clientErrorBuilder = (ClientErrorBuilder)ClientErrorOuterClass$ClientError.DEFAULT_INSTANCE.createBuilder();
        clientErrorBuilder.copyOnWrite();
        final ClientErrorOuterClass$ClientError clientError = (ClientErrorOuterClass$ClientError)clientErrorBuilder.instance;
        final ClientErrorOuterClass$ErrorMetaData errorMetaData = (ClientErrorOuterClass$ErrorMetaData) errorMetaDataBuilder.build();
        errorMetaData.getClass();
        clientError.errorMetaData = errorMetaData;
        // Presence bits on ClientError are 0x1 for errorMetaData and 0x4 for logMessage.
        clientError.bitField0 |= 0x1;
        clientErrorBuilder.copyOnWrite();
        final ClientErrorOuterClass$ClientError clientError2 = (ClientErrorOuterClass$ClientError)clientErrorBuilder.instance;
        final ClientErrorOuterClass$LogMessage logMessage3 = (ClientErrorOuterClass$LogMessage) logMessageBuilder.build();
        logMessage3.getClass();
        clientError2.logMessage = logMessage3;
        clientError2.bitField0 |= 0x4;
        return clientErrorBuilder;
    }
}
