/*
 * Handles commands that carry a CommandLink extension by checking a zip code and, if it passes,
 * sending a ZipCodeRequest through the injected RequestTransport. handle takes an already parsed
 * CommandLink, while parseAndHandle first serializes the native upb message to bytes, parses it as
 * a Command with the extension registered and extracts the CommandLink. Both paths end in
 * checkZipCode. Failures are never thrown to the caller; they come back as an ErrorObservable,
 * whether the bytes do not parse or the CommandLink fails its checks.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

public final class CheckZipCodeCommandHandler
    implements CommandHandler5
{

    public CheckZipCodeCommandHandler(RequestTransport requesttransport)
    {
        entityStore = requesttransport;
    }

    @Override
    public final EmptyResponse getDefaultArgs()
    {
        // Builds the default arguments: an EmptyResponse with value 0 and presence bit 1 set, so
        // the field reads as explicitly set rather than absent.
        EmptyResponseBuilder emptyresponsebuilder = (EmptyResponseBuilder)EmptyResponse.DEFAULT_INSTANCE.createBuilder();
        emptyresponsebuilder.copyOnWrite();
        EmptyResponse emptyresponse = (EmptyResponse)emptyresponsebuilder.instance;
        emptyresponse.value = 0;
        emptyresponse.bitField |= 1;
        return (EmptyResponse)emptyresponsebuilder.build();
    }

    @Override
    public final GeneratedExtension getDescriptor()
    {
        // The same extension that parseAndHandle registers and reads, so both paths agree on which
        // field holds the CommandLink.
        return CommandLink.commandExtension;
    }

    @Override
    public final RequestObservable handle(Object obj, CommandContext3 commandcontext3)
    {
        // obj must be a CommandLink; any other type fails with ClassCastException.
        return checkZipCode((CommandLink)obj);
    }

    @Override
    public final RequestObservable parseAndHandle(SubmessageBaseMessage submessage2, CommandContext3 commandcontext3)
    {
        try
        {
            UpbMessage upbmessage = submessage2.upbMessage;
            // Serializes the native message into protobuf wire bytes, which the Java parser below
            // reads.
            byte abyte0[] = upbmessage.jniEncode(upbmessage.nativePointer, upbmessage.schema.nativePointer);
            ExtensionRegistryLite extensionregistrylite = ExtensionRegistryLite.newInstance();
            // Without this registration the parser would keep the CommandLink as unknown fields
            // and the lookup below would find nothing.
            extensionregistrylite.add(CommandLink.commandExtension);
            CommandOuterClass$Command command = (CommandOuterClass$Command)CommandOuterClass$Command.defaultInstance.getParserForType().parseFrom(abyte0, extensionregistrylite);
            // Reads the CommandLink extension out of the parsed command.
            LiteExtension liteextension = GeneratedMessageLite.checkIsLite(CommandLink.commandExtension);
            // Guards against an extension declared for another containing message type.
            if(liteextension.containingTypeDefaultInstance != command.getDefaultInstanceForType())
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            SortedFieldMap sortedfieldmap = command.extensions.fields;
            // The map is sorted before the index lookup, unless it is already sorted or immutable.
            if(!sortedfieldmap.isSorted && !sortedfieldmap.isImmutable)
                sortedfieldmap.sort();
            // A negative index means the Command has no CommandLink; value stays null and the
            // extension's default instance is used below.
            int i = sortedfieldmap.indexOf(liteextension.descriptor);
            Object value;
            if(i >= 0)
                value = ((FieldEntry)sortedfieldmap.entries[i]).value;
            else
                value = null;
            // A lazily parsed field is unwrapped to its parsed value before conversion.
            if(value instanceof LazyField)
                value = ((LazyField)value).parsedValue;
            Object commandlink = value == null ? liteextension.defaultValue : liteextension.convertValue(value);
            return checkZipCode((CommandLink)commandlink);
        }
        catch(InvalidProtocolBufferException invalidprotocolbufferexception)
        {
            // Bad bytes are returned as an error observable rather than thrown, so the caller sees
            // the failure through the same channel as a request error.
            ErrorObservable errorobservable = new ErrorObservable(invalidprotocolbufferexception);
            Scheduler3 hook = ErrorReporter6.singleAssemblyHook;
            return errorobservable;
        }
    }

    /**
     * Requires bit 2 of code and a five-character subtitle, then bit 1. For example, code 3 with
     * subtitle "12345" sends a request; code 2 with "12345" yields the entity-key error; code 3
     * with "1234" yields the invalid-zip-code error, since the first test fails before bit 1 is
     * checked.
     */
    public final RequestObservable checkZipCode(CommandLink commandlink)
    {
        RequestObservable requestobservable;
        if((commandlink.code & 2) != 0 && commandlink.subtitle.length() == 5)
        {
            if((commandlink.code & 1) != 0)
            {
                ZipCodeRequestBuilder zipcoderequestbuilder = (ZipCodeRequestBuilder)ZipCodeRequest.DEFAULT_INSTANCE.createBuilder();
                String s = commandlink.subtitle;
                zipcoderequestbuilder.copyOnWrite();
                ZipCodeRequest zipcoderequest = (ZipCodeRequest)zipcoderequestbuilder.instance;
                // getClass() throws NullPointerException if the subtitle is null, before the
                // request is changed.
                s.getClass();
                // Bit 2 marks the subtitle as set on the request, and bit 4 below marks the title.
                zipcoderequest.bitField = 2 | zipcoderequest.bitField;
                zipcoderequest.subtitle = s;
                s = commandlink.title;
                zipcoderequestbuilder.copyOnWrite();
                zipcoderequest = (ZipCodeRequest)zipcoderequestbuilder.instance;
                s.getClass();
                zipcoderequest.bitField = 4 | zipcoderequest.bitField;
                zipcoderequest.title = s;
                ZipCodeRequest request = (ZipCodeRequest)zipcoderequestbuilder.build();
                RequestBuilder7 requestbuilder7 = new RequestBuilder7();
                byte defaultbytes[] = Internal.EMPTY_BYTE_ARRAY;
                ByteString clicktrackingparams = ByteString.EMPTY;
                if(clicktrackingparams == null)
                    throw new NullPointerException("Null clickTrackingParams");
                requestbuilder7.clickTrackingParams = clicktrackingparams;
                // setFlags records which required values are filled: 1 once the tracking params
                // are set, 3 once the proto is set as well.
                requestbuilder7.setFlags = 1;
                requestbuilder7.mode = 0;
                requestbuilder7.kind = 1;
                if(request == null)
                    throw new NullPointerException("Null proto");
                requestbuilder7.proto = request;
                requestbuilder7.setFlags = 3;
                // The request result's observable is wrapped in a ConfigObservable, which is what
                // callers subscribe to for the response.
                bvkf configloader = ((RequestResult)entityStore.makeRequest(requestbuilder7.build())).observable;
                requestobservable = new ConfigObservable(configloader);
                Scheduler3 hook = ErrorReporter6.singleAssemblyHook;
            } else
            {
                ((basz)((basz)LOGGER.atSevere()).withSource("com/google/android/apps/youtube/unplugged/elements/commands/UnpluggedCheckZipCodeCommandHandler", "onCommand", 54, "UnpluggedCheckZipCodeCommandHandler.java")).log("Skipping availability check because location info entity key was not provided.");
                CacheIntegrityException cacheintegrityexception = new CacheIntegrityException("Skipping availability check because location info entity key was not provided.");
                // The missing-key case is reported as an error observable carrying a
                // CacheIntegrityException, after logging at severe level.
                requestobservable = new ErrorObservable(cacheintegrityexception);
                Scheduler3 hook = ErrorReporter6.singleAssemblyHook;
            }
        } else
        {
            ((basz)((basz)LOGGER.atSevere()).withSource("com/google/android/apps/youtube/unplugged/elements/commands/UnpluggedCheckZipCodeCommandHandler", "onCommand", 47, "UnpluggedCheckZipCodeCommandHandler.java")).logFormat("Skipping availability check for invalid zip code: %s", commandlink.subtitle);
            // The exception carries the same formatted text as the log line, including the
            // rejected subtitle.
            String s1 = String.format("Skipping availability check for invalid zip code: %s", commandlink.subtitle);
            CacheIntegrityException cacheintegrityexception1 = new CacheIntegrityException(s1);
            requestobservable = new ErrorObservable(cacheintegrityexception1);
            Scheduler3 hook = ErrorReporter6.singleAssemblyHook;
        }
        return requestobservable;
    }

    private static final batd LOGGER = batd.forEnclosingClass();
    /**
     * Set once in the constructor; every request from this handler goes through it.
     */
    private final RequestTransport entityStore;
}
