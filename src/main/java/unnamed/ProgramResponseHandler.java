/*
 * Turns the stored ProviderSettings into a fresh ProviderState by sending a program fetch request
 * and checking the reply. The request carries the id and key of the current ProgramInfo. The reply
 * status, the body, the parsed message and its id, key and program are then checked in turn, and
 * each failure logs an event and returns a state whose flags field holds its own code. On success
 * the state carries new settings, built from the reply info and the current source type, plus the
 * signature and program bytes. Every returned state has bit 8 set in state.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.gass.internal.ProgramResponse;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ProgramResponseHandler implements Mapper
{
    public final ProgramFetcherImpl fetcher;

    public ProgramResponseHandler(ProgramFetcherImpl fetcher)
    {
        this.fetcher = fetcher;
    }

    @Override
    public final Object apply(Object o)
    {
        ProviderSettings settings = (ProviderSettings) o;
        // ProgramInfo is read only when version is 1; any other version falls back to the default
        // instance, whose id and key are then sent.
        String requestId = (settings.version == 1 ? (ProgramInfo) settings.value : ProgramInfo.DEFAULT_INSTANCE).id;
        ProgramInfo requestInfo = settings.version == 1 ? (ProgramInfo) settings.value : ProgramInfo.DEFAULT_INSTANCE;
        ProgramFetcherImpl fetcher = this.fetcher;
        Metrics3 metrics = fetcher.traceLogger;
        String requestKey = requestInfo.key;
        Timer3 timer = metrics.timer;
        Logger4 logger = metrics.logger;
        Trace2 trace = new Trace2(15203, logger);

        ProgramResponse response;
        // The request is timed by trace 15203; a failure records the error on the trace, finishes
        // it and rethrows, so the caller sees the exception and no ProviderState is built.
        try
        {
            if (trace.finished.get())
            {
                throw new IllegalStateException("Finished trace.");
            }

            trace.startTime = SystemClock.uptimeMillis();
            Context context = fetcher.context;
            // The source type for the request is read from the supplier at call time, inside the
            // traced section.
            SourceType sourceType = (SourceType) fetcher.programSupplier.get();
            FetchConfig fetchConfig = fetcher.programFactory;
            response = new ProgramFetchRequest(context, sourceType, requestId, requestKey, fetchConfig).execute();
        }
        catch (Throwable throwable)
        {
            try
            {
                if (trace.finished.get())
                {
                    throw new IllegalStateException("Finished trace.");
                }

                trace.error = throwable;
                throw throwable;
            }
            finally
            {
                trace.finish();
            }
        }

        trace.finish();
        int responseStatus = response.c;
        int flagValue = 3;

        // Status 2 returns right away with flags 3, before the body is looked at.
        if (responseStatus == 2)
        {
            logger.logEvent(15207, -1L, null, null);
            ProviderStateBuilder builder = (ProviderStateBuilder) ProviderState.DEFAULT_INSTANCE.createBuilder();
            builder.copyOnWrite();
            ProviderState instance = (ProviderState) builder.instance;
            instance.flags = 3;
            instance.state |= 8;
            return (ProviderState) builder.build();
        }

        byte[] body = response.b;

        // A null or empty body returns flags 7.
        if (body == null || body.length == 0)
        {
            fetcher.traceLogger.logger.logEvent(5009, -1L, null, null);
            ProviderStateBuilder builder = (ProviderStateBuilder) ProviderState.DEFAULT_INSTANCE.createBuilder();
            builder.copyOnWrite();
            ProviderState instance = (ProviderState) builder.instance;
            instance.flags = 7;
            instance.state |= 8;
            return (ProviderState) builder.build();
        }

        ProgramResponseMessage message;
        try
        {
            if (false)
            {
                throw (InvalidProtocolBufferException) null;
            }

            ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
            // Parsing uses the empty extension registry, so only the message's own fields are
            // read.
            message = (ProgramResponseMessage) ProgramResponseMessage.DEFAULT_INSTANCE.getParserForType().parseFrom(body, generatedRegistry);
        }
        catch (InvalidProtocolBufferException exception)
        {
            // Malformed bytes return flags 8; a NullPointerException during parsing returns flags
            // 9 instead.
            fetcher.traceLogger.logger.logEvent(15204, -1L, exception, null);
            ProviderStateBuilder builder = (ProviderStateBuilder) ProviderState.DEFAULT_INSTANCE.createBuilder();
            builder.copyOnWrite();
            ProviderState instance = (ProviderState) builder.instance;
            instance.flags = 8;
            instance.state |= 8;
            return (ProviderState) builder.build();
        }
        catch (NullPointerException exception)
        {
            fetcher.traceLogger.logger.logEvent(15209, -1L, null, null);
            ProviderStateBuilder builder = (ProviderStateBuilder) ProviderState.DEFAULT_INSTANCE.createBuilder();
            builder.copyOnWrite();
            ProviderState instance = (ProviderState) builder.instance;
            instance.flags = 9;
            instance.state |= 8;
            return (ProviderState) builder.build();
        }

        // In the labelled block, an empty reply id, key or program falls through to event 15206
        // and flags 10. The already-current case leaves by break, which skips that event but also
        // ends with flags 10.
        ProgramInfo info1 = message.info;
        validate:
        {
            // A missing info submessage counts as the default instance, whose id is empty, so it
            // fails this check.
            if (!(info1 == null ? ProgramInfo.DEFAULT_INSTANCE : info1).id.isEmpty())
            {
                ProgramInfo info2 = message.info;
                if (!(info2 == null ? ProgramInfo.DEFAULT_INSTANCE : info2).key.isEmpty())
                {
                    ByteString program = message.program;
                    int programSize = program.size();
                    byte[] programBytes;
                    // An empty ByteString maps to the shared EMPTY_BYTES array; otherwise all
                    // bytes are copied, starting at offset 0 of both.
                    if (programSize == 0)
                    {
                        programBytes = ProtoUtil.EMPTY_BYTES;
                    }
                    else
                    {
                        programBytes = new byte[programSize];
                        program.copyTo(programBytes, 0, 0, programSize);
                    }

                    if (programBytes.length != 0)
                    {
                        ProviderSettings defaultSettings = ProviderSettings.DEFAULT_INSTANCE;
                        // When settings are already stored and both their id and key equal the
                        // reply's, the reply names the same program as the stored settings, so no
                        // new state is built.
                        if (!settings.equals(defaultSettings))
                        {
                            String id2 = (settings.version == 1 ? (ProgramInfo) settings.value : ProgramInfo.DEFAULT_INSTANCE).id;
                            ProgramInfo info3 = message.info;
                            // TextUtils.equals treats two null strings as equal and otherwise
                            // compares contents.
                            if (TextUtils.equals(id2, (info3 == null ? ProgramInfo.DEFAULT_INSTANCE : info3).id))
                            {
                                String key2 = (settings.version == 1 ? (ProgramInfo) settings.value : ProgramInfo.DEFAULT_INSTANCE).key;
                                ProgramInfo info4 = message.info;
                                if (TextUtils.equals(key2, (info4 == null ? ProgramInfo.DEFAULT_INSTANCE : info4).key))
                                {
                                    fetcher.traceLogger.logger.logEvent(15208, -1L, null, null);
                                    break validate;
                                }
                            }
                        }

                        int status = response.c;
                        // Status 4 requires the signature bytes to pass ConfigFileWriter's
                        // write-and-verify; if that returns false the handler stops with flags 11.
                        if (status == 4)
                        {
                            ConfigFileWriter writer = fetcher.fileWriter;
                            ByteString signature = message.signature;
                            int signatureSize = signature.size();
                            byte[] signatureBytes;
                            if (signatureSize == 0)
                            {
                                signatureBytes = ProtoUtil.EMPTY_BYTES;
                            }
                            else
                            {
                                signatureBytes = new byte[signatureSize];
                                signature.copyTo(signatureBytes, 0, 0, signatureSize);
                            }

                            if (!writer.writeAndVerify(signatureBytes))
                            {
                                fetcher.traceLogger.logger.logEvent(15205, -1L, null, null);
                                ProviderStateBuilder builder = (ProviderStateBuilder) ProviderState.DEFAULT_INSTANCE.createBuilder();
                                builder.copyOnWrite();
                                ProviderState instance = (ProviderState) builder.instance;
                                instance.flags = 11;
                                instance.state |= 8;
                                return (ProviderState) builder.build();
                            }

                            status = 4;
                        }

                        // The status picks flagValue, then one is subtracted: status 3 gives 1, 4
                        // gives 2, 6 gives 4, and any other status gives 0; status 2 would give 3.
                        ProviderStateBuilder builder = (ProviderStateBuilder) ProviderState.DEFAULT_INSTANCE.createBuilder();
                        if (status == 2)
                        {
                            flagValue = 4;
                        }
                        else if (status == 3)
                        {
                            flagValue = 2;
                        }
                        else if (status == 4)
                        {
                        }
                        else if (status == 6)
                        {
                            flagValue = 5;
                        }
                        else
                        {
                            flagValue = 1;
                        }

                        builder.copyOnWrite();
                        ProviderState instance = (ProviderState) builder.instance;
                        flagValue--;
                        instance.flags = flagValue;
                        instance.state |= 8;
                        // The new settings hold the reply's ProgramInfo as value with version 1,
                        // which is the form the handler reads at the top, and the current source
                        // type number in count, with bit 1 set in kind.
                        ProviderSettingsBuilder settingsBuilder = (ProviderSettingsBuilder) defaultSettings.createBuilder();
                        ProgramInfo info5 = message.info;
                        if (info5 == null)
                        {
                            info5 = ProgramInfo.DEFAULT_INSTANCE;
                        }

                        settingsBuilder.copyOnWrite();
                        ProviderSettings instance1 = (ProviderSettings) settingsBuilder.instance;
                        // getClass() throws NullPointerException on a null value before it is
                        // stored, as do the other getClass calls below.
                        info5.getClass();
                        instance1.value = info5;
                        instance1.version = 1;
                        // The supplier is asked again here rather than reusing the value read for
                        // the request, so the stored count comes from this second read.
                        SourceType sourceType = (SourceType) fetcher.programSupplier.get();
                        settingsBuilder.copyOnWrite();
                        ProviderSettings instance2 = (ProviderSettings) settingsBuilder.instance;
                        instance2.count = sourceType.number;
                        instance2.kind |= 1;
                        ProviderSettings settings2 = (ProviderSettings) settingsBuilder.build();
                        builder.copyOnWrite();
                        ProviderState instance3 = (ProviderState) builder.instance;
                        settings2.getClass();
                        // The state bits record which parts are set: 1 for settings, 4 for the
                        // signature in extra, 2 for the program in data, and 8 alongside flags.
                        instance3.settings = settings2;
                        instance3.state |= 1;
                        ByteString signature2 = message.signature;
                        builder.copyOnWrite();
                        ProviderState instance4 = (ProviderState) builder.instance;
                        signature2.getClass();
                        instance4.state |= 4;
                        instance4.extra = signature2;
                        ByteString program2 = message.program;
                        builder.copyOnWrite();
                        ProviderState instance5 = (ProviderState) builder.instance;
                        program2.getClass();
                        instance5.state |= 2;
                        instance5.data = program2;
                        return (ProviderState) builder.build();
                    }
                }
            }

            // Reached only when the reply id, key or program is empty.
            fetcher.traceLogger.logger.logEvent(15206, -1L, null, null);
        }

        // Shared exit for both the empty-field case and the already-current case.
        ProviderStateBuilder builder = (ProviderStateBuilder) ProviderState.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        ProviderState instance = (ProviderState) builder.instance;
        instance.flags = 10;
        instance.state |= 8;
        return (ProviderState) builder.build();
    }
}
