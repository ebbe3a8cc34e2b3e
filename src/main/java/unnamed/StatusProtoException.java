/*
 * Turns a status proto carrying a JsErrorExtension, which is a list of error frames, into a Java
 * exception whose cause chain mirrors those frames. fromStatusProto reads the extension, builds
 * the outer exception, and puts a copy of the status, with that exception appended as a Java
 * frame, into one supplier shared by every throwable made here. A backward pass shortens long
 * messages already contained in a later frame's message. A forward pass turns each frame into
 * throwables, later frames wrapping earlier ones, and the result becomes the returned exception's
 * cause.
 */
package unnamed;

import com.google.android.libraries.elements.contrib.exception.ElementsStatusException$StatusProtoSupplier;
import com.google.common.base.Supplier;
import com.google.net.util.proto2api.Status$StatusProto;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Collection$_EL;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.LazyField;
import com.google.protobuf.Internal.ProtobufList;

public class StatusProtoException extends CacheIntegrityException {

    /**
     * fromStatusProto passes one ElementsStatusException$StatusProtoSupplier to every throwable it
     * builds, so all of them share whatever status that supplier is given.
     */
    public final Supplier statusSupplier;

    public StatusProtoException(String message,
                                Supplier statusSupplier) {
        super(message);
        this.statusSupplier = statusSupplier;
    }

    /**
     * Converts from a <code>StatusProto</code> to a <code>StatusProtoException</code>.
     */
    public static StatusProtoException fromStatusProto(
            String fallbackMessage, Status$StatusProto statusProto) {
        JsErrorExtension sourceExtension;
        // Falls back to the default StatusMessage when the proto holds none, so the extension
        // lookup never dereferences null.
        StatusMessage statusMessage = statusProto.g;
        if (statusMessage == null) {
            statusMessage = StatusMessage.DEFAULT_INSTANCE;
        }

        ExtensionDescriptor2 extensionType = JsErrorExtension.EXTENSION;
        ExtensionDescriptor2 extensionLite = GeneratedMessageLite.checkIsLite(extensionType);

        // Compares default instances by identity and throws IllegalArgumentException when the
        // extension belongs to another message type.
        if (extensionLite.containingTypeDefault != statusMessage.getDefaultInstanceForType()) {
            throw new IllegalArgumentException(
                    "This extension is for a different message type.  Please make sure that you are not suppressing "
                            + "any generics type warnings.");
        }
        ExtensionSet extensions = statusMessage.extensions;
        ExtensionDescriptor descriptor = extensionLite.descriptor;
        FieldSet fieldSet = extensions.fieldMap;
        // Readies the field set for lookup unless it is already ready or frozen.
        if (!fieldSet.ready && !fieldSet.frozen) {
            fieldSet.prepare();
        }
        // A negative index means the extension is not set, which leaves field null.
        int i = fieldSet.indexOf(descriptor);
        Object field;
        if (i >= 0) {
            field = ((FieldEntry) fieldSet.entries[i]).value;
        } else {
            field = null;
        }
        // A lazily held extension is read through its value, falling back to its fallback value
        // when parsing fails.
        if (field instanceof LazyField) {
            LazyField lazyField = (LazyField) field;
            try {
                if (false) {
                    throw (LazyFieldParseException) null;
                }
                field = lazyField.value;
            } catch (LazyFieldParseException e) {
                byte leadByte = lazyField.buffer.leadByte;
                field = lazyField.fallbackValue;
            }
        }
        // An unset extension takes the descriptor's default value; otherwise the stored value is
        // converted to the message type.
        if (field == null) {
            sourceExtension = (JsErrorExtension) extensionLite.defaultValue;
        } else {
            sourceExtension = (JsErrorExtension) extensionLite.fromFieldValue(field);
        }

        // Create throwable.
        ElementsStatusException$StatusProtoSupplier statusProtoSupplier =
                new ElementsStatusException$StatusProtoSupplier();
        // The exception returned at the end. It is built before the status copy because its own
        // Java frame is appended to that copy.
        StatusProtoException throwable = new NamedStackSupplier(fallbackMessage, statusProtoSupplier);

        // Copy the status with this throwable appended as a Java frame; the supplier hands out that copy.
        StatusProtoBuilder outerBuilder = (StatusProtoBuilder) statusProto.toBuilder();
        StatusMessage statusMessage2 = statusProto.g;
        if (statusMessage2 == null) {
            statusMessage2 = StatusMessage.DEFAULT_INSTANCE;
        }
        // Inner and outer builders start from the input's contents; protobuf builders copy, so the
        // input proto is not changed.
        StatusMessageBuilder innerBuilder = (StatusMessageBuilder) statusMessage2.toBuilder();
        ExtensionDescriptor2 extensionType2 = JsErrorExtension.EXTENSION;

        JsErrorExtensionBuilder extensionBuilder = (JsErrorExtensionBuilder) sourceExtension.toBuilder();
        JsErrorFrameBuilder jsErrorFrameBuilder = (JsErrorFrameBuilder) JsErrorFrame.DEFAULT_INSTANCE.createBuilder();
        JavaErrorData localErrorData = JavaErrorData.DEFAULT_INSTANCE;
        JavaErrorDataBuilder javaErrorDataBuilder = (JavaErrorDataBuilder) localErrorData.createBuilder();
        // Converts the outer exception to an error-node proto. Its cause is not attached yet,
        // since initCause for it runs only at the end.
        GeneratedMessageLite.Builder throwableBuilder =
                ThrowableBuilders.fromThrowable(throwable);
        javaErrorDataBuilder.copyOnWrite();
        JavaErrorData instance = (JavaErrorData) javaErrorDataBuilder.instance;
        ErrorNode build = (ErrorNode) throwableBuilder.build();
        build.getClass();
        instance.errorNode = build;
        instance.bitField |= 1;
        jsErrorFrameBuilder.copyOnWrite();
        JsErrorFrame instance2 = (JsErrorFrame) jsErrorFrameBuilder.instance;
        JavaErrorData javaErrorData = (JavaErrorData) javaErrorDataBuilder.build();
        javaErrorData.getClass();
        instance2.data = javaErrorData;
        // Marks the frame's data as case 2. The later passes read frame.data as JavaErrorData only
        // when dataCase is 2.
        instance2.dataCase = 2;
        extensionBuilder.copyOnWrite();
        JsErrorExtension instance3 = (JsErrorExtension) extensionBuilder.instance;
        JsErrorFrame jsErrorFrame = (JsErrorFrame) jsErrorFrameBuilder.build();
        jsErrorFrame.getClass();
        ProtobufList protoList = instance3.frames;
        // A list that is not modifiable is first replaced by a mutable copy, because add on an
        // immutable protobuf list throws UnsupportedOperationException.
        if (!protoList.isModifiable()) {
            instance3.frames = GeneratedMessageLite.mutableCopy(protoList);
        }
        // The new Java frame goes after every original frame.
        instance3.frames.add(jsErrorFrame);
        JsErrorExtension extension = (JsErrorExtension) extensionBuilder.build();

        ExtensionDescriptor2 extensionLite2 = GeneratedMessageLite.checkIsLite(extensionType2);
        if (extensionLite2.containingTypeDefault != innerBuilder.getDefaultInstanceForType()) {
            throw new IllegalArgumentException(
                    "This extension is for a different message type.  Please make sure that you are not suppressing "
                            + "any generics type warnings.");
        }
        innerBuilder.copyOnWrite();
        ExtensionDescriptor extensionDescriptor = extensionLite2.descriptor;
        // Stores the extension with the extra frame in the inner message, replacing the original
        // value.
        innerBuilder.mutableExtensions().setField(extensionDescriptor, extensionLite2.toFieldValue(extension));

        outerBuilder.copyOnWrite();
        Status$StatusProto outerProto = (Status$StatusProto) outerBuilder.instance;
        StatusMessage statusMessage3 = (StatusMessage) innerBuilder.build();
        statusMessage3.getClass();
        outerProto.g = statusMessage3;
        outerProto.b |= 0x10;

        // The completed status equals the input except that its extension has one more frame at
        // the end. Every throwable built below shares the supplier that receives it.
        Status$StatusProto statusProtoWithJsError = (Status$StatusProto) outerBuilder.build();
        statusProtoSupplier.a = statusProtoWithJsError;

        // Walk the original frames from last to first and trim long JS and Java messages
        // that are contained in a message of a later frame.
        extensionBuilder = (JsErrorExtensionBuilder) sourceExtension.toBuilder();
        // Holds the untrimmed messages of frames already visited, that is, frames later in the
        // list.
        List<String> seenMessages = new ArrayList<>();
        for (int i2 = sourceExtension.frames.size() - 1; i2 >= 0; i2--) {
            JsErrorFrame frame = (JsErrorFrame) sourceExtension.frames.get(i2);
            int frameCase = frame.dataCase;
            int frameNumber = FrameKind.forCase(frameCase);
            // Only the two kinds handled here are rewritten; frames of any other kind stay as they
            // are and add nothing to seenMessages.
            switch (frameNumber - 1) {
                case 0: {
                    // Reads the JS data only when dataCase is 1; otherwise the default JsErrorData
                    // is used.
                    JsErrorData jsErrorData = frameCase == 1
                            ? ((JsErrorData) frame.data)
                            : JsErrorData.DEFAULT_INSTANCE;

                    JsErrorFrameBuilder frameBuilder = (JsErrorFrameBuilder) frame.toBuilder();
                    JsErrorDataBuilder jsErrorDataBuilder = (JsErrorDataBuilder) jsErrorData.toBuilder();
                    String trimmedMessage = trimMessage(jsErrorData.message, seenMessages);
                    jsErrorDataBuilder.copyOnWrite();
                    JsErrorData instance4 = (JsErrorData) jsErrorDataBuilder.instance;
                    trimmedMessage.getClass();
                    instance4.bitField |= 2;
                    instance4.message = trimmedMessage;
                    frameBuilder.copyOnWrite();
                    JsErrorFrame instance5 = (JsErrorFrame) frameBuilder.instance;
                    JsErrorData build2 = (JsErrorData) jsErrorDataBuilder.build();
                    build2.getClass();
                    instance5.data = build2;
                    instance5.dataCase = 1;

                    extensionBuilder.copyOnWrite();
                    JsErrorExtension instance6 = (JsErrorExtension) extensionBuilder.instance;
                    JsErrorFrame jsErrorFrame3 = (JsErrorFrame) frameBuilder.build();
                    jsErrorFrame3.getClass();
                    ProtobufList protoList2 = instance6.frames;
                    if (!protoList2.isModifiable()) {
                        instance6.frames = GeneratedMessageLite.mutableCopy(protoList2);
                    }
                    // Writes the rewritten frame back at the same index, so frame order is kept.
                    instance6.frames.set(i2, jsErrorFrame3);

                    // Adds the text from before trimming, so earlier frames are checked against
                    // the full message.
                    seenMessages.add(jsErrorData.message);
                    break;
                }
                case 1: {
                    // Only the root info's message is trimmed here; the messages of the node's
                    // causes stay as they are.
                    JavaErrorData javaErrorData3 = frameCase == 2
                            ? ((JavaErrorData) frame.data)
                            : localErrorData;

                    ErrorNode errorNode = javaErrorData3.errorNode;
                    if (errorNode == null) {
                        errorNode = ErrorNode.DEFAULT_INSTANCE;
                    }
                    ErrorNodeInfo errorNodeInfo = errorNode.info;
                    if (errorNodeInfo == null) {
                        errorNodeInfo = ErrorNodeInfo.DEFAULT_INSTANCE;
                    }
                    ErrorNodeInfoBuilder infoBuilder = (ErrorNodeInfoBuilder) errorNodeInfo.toBuilder();
                    String trimmedMessage2 = trimMessage(errorNodeInfo.message, seenMessages);
                    infoBuilder.copyOnWrite();
                    ErrorNodeInfo instance6 = (ErrorNodeInfo) infoBuilder.instance;
                    trimmedMessage2.getClass();
                    instance6.bitField |= 2;
                    instance6.message = trimmedMessage2;
                    JsErrorFrameBuilder frameBuilder = (JsErrorFrameBuilder) frame.toBuilder();

                    JavaErrorDataBuilder dataBuilder = (JavaErrorDataBuilder) javaErrorData3.toBuilder();
                    ErrorNodeBuilder nodeBuilder = (ErrorNodeBuilder) errorNode.toBuilder();
                    nodeBuilder.copyOnWrite();
                    ErrorNode instance7 = (ErrorNode) nodeBuilder.instance;
                    ErrorNodeInfo build3 = (ErrorNodeInfo) infoBuilder.build();
                    build3.getClass();
                    instance7.info = build3;
                    instance7.bitField |= 1;
                    dataBuilder.copyOnWrite();
                    JavaErrorData instance8 = (JavaErrorData) dataBuilder.instance;
                    ErrorNode build4 = (ErrorNode) nodeBuilder.build();
                    build4.getClass();
                    instance8.errorNode = build4;
                    instance8.bitField |= 1;
                    frameBuilder.copyOnWrite();
                    JsErrorFrame instance9 = (JsErrorFrame) frameBuilder.instance;
                    JavaErrorData build5 = (JavaErrorData) dataBuilder.build();
                    build5.getClass();
                    instance9.data = build5;
                    instance9.dataCase = 2;
                    extensionBuilder.copyOnWrite();
                    JsErrorExtension instance10 = (JsErrorExtension) extensionBuilder.instance;
                    JsErrorFrame jsErrorFrame5 = (JsErrorFrame) frameBuilder.build();
                    jsErrorFrame5.getClass();
                    ProtobufList protoList3 = instance10.frames;
                    if (!protoList3.isModifiable()) {
                        instance10.frames = GeneratedMessageLite.mutableCopy(protoList3);
                    }
                    instance10.frames.set(i2, jsErrorFrame5);

                    seenMessages.add(errorNodeInfo.message);
                    break;
                }
            }
        }

        // Chain the rewritten frames so that each one takes the frames before it as its cause.
        Throwable throwableChain = null;
        // Extension with the trimmed messages and the original frame order.
        extension = (JsErrorExtension) extensionBuilder.build();
        // Each new throwable takes the chain built so far as its cause, so the first frame ends up
        // deepest and the last outermost. With frames [JS, Java] the result is Java root, then its
        // causes, then the <JavaScript> throwable, then null.
        for (int i2 = 0; i2 < extension.frames.size(); i2++) {
            JsErrorFrame frame = (JsErrorFrame) extension.frames.get(i2);
            int frameNumber2 = FrameKind.forCase(frame.dataCase);
            switch (frameNumber2 - 1) {
                case 0: {
                    JsErrorData jsErrorData2 = frame.dataCase == 1
                            ? ((JsErrorData) frame.data)
                            : JsErrorData.DEFAULT_INSTANCE;
                    // Example: a JS message of x is undefined becomes <JavaScript> x is undefined.
                    String format = String.format(Locale.US, "<JavaScript> %s", jsErrorData2.message);
                    NamedThreadSupplier jsThrowable =
                            new NamedThreadSupplier(format, statusProtoSupplier);

                    List jsStackElements = jsErrorData2.stackElements;
                    StackTraceElement[] jsStackTrace =
                            new StackTraceElement[jsStackElements.size()];
                    Throwable previous = throwableChain;

                    for (int i3 = 0; i3 < jsStackTrace.length; i3++) {
                        JsStackElement jsStackElement = (JsStackElement) jsStackElements.get(i3);
                        // The declaring class is left empty; method, file and line come from the
                        // JS stack element.
                        jsStackTrace[i3] =
                                new StackTraceElement("", jsStackElement.methodName, jsStackElement.fileName,
                                        jsStackElement.lineNumber);
                    }

                    jsThrowable.setStackTrace(jsStackTrace);

                    jsThrowable.initCause(previous);
                    throwableChain = jsThrowable;
                    break;
                }
                case 1: {
                    JavaErrorData javaErrorData4 = frame.dataCase == 2
                            ? ((JavaErrorData) frame.data)
                            : localErrorData;
                    ErrorNode errorNode3 = javaErrorData4.errorNode;
                    if (errorNode3 == null) {
                        errorNode3 = ErrorNode.DEFAULT_INSTANCE;
                    }
                    ErrorNodeInfo rootInfo = errorNode3.info;
                    if (rootInfo == null) {
                        rootInfo = ErrorNodeInfo.DEFAULT_INSTANCE;
                    }

                    String trimmedMessage3 = rootInfo.message;
                    // Root throwable of this Java frame, built from the root info's message and
                    // stack frames.
                    Throwable rootThrowable =
                            new NamedStackSupplier(trimmedMessage3, statusProtoSupplier);
                    rootThrowable.setStackTrace((StackTraceElement[]) Collection$_EL.stream(rootInfo.stackFrames)
                            .map(new StackTraceElementFunction()).toArray(new StackTraceArrayFactory()));

                    Throwable previous = throwableChain;
                    Throwable currentThrowable = rootThrowable;
                    // Causes are linked in list order below the root. With causes [C1, C2] and
                    // earlier chain P the result is root, C1, C2, then P.
                    Iterator causeIterator = errorNode3.causes.iterator();
                    while (causeIterator.hasNext()) {
                        ErrorNodeInfo causeInfo = (ErrorNodeInfo) causeIterator.next();
                        String trimmedMessage4 = causeInfo.message;
                        Throwable causeThrowable =
                                new NamedStackSupplier(trimmedMessage4, statusProtoSupplier);

                        causeThrowable.setStackTrace((StackTraceElement[]) Collection$_EL.stream(causeInfo.stackFrames)
                                .map(new StackTraceElementFunction()).toArray(new StackTraceArrayFactory()));
                        currentThrowable.initCause(causeThrowable);
                        currentThrowable = causeThrowable;
                    }

                    // The deepest cause, or the root itself when there are no causes, takes the
                    // earlier frames as its cause.
                    currentThrowable.initCause(previous);
                    throwableChain = rootThrowable;
                    break;
                }
                case 2: {
                    Throwable previous = throwableChain;
                    CppStackSupplier processedThrowable = new CppStackSupplier(statusProtoSupplier);

                    // Reads JavaStackTrace only when dataCase is 3; otherwise the default instance
                    // is used. Its elements become the CppStackSupplier's trace.
                    JavaStackTrace javaStackTrace = frame.dataCase == 3
                            ? ((JavaStackTrace) frame.data)
                            : JavaStackTrace.DEFAULT_INSTANCE;
                    List javaStackElements = javaStackTrace.elements;
                    StackTraceElement[] stackTraceArray =
                            new StackTraceElement[javaStackElements.size()];

                    for (int i5 = 0; i5 < stackTraceArray.length; i5 += 1) {
                        JavaStackElement javaStackElement = (JavaStackElement) javaStackElements.get(i5);
                        StackTraceElement stackTraceElement =
                                new StackTraceElement(
                                        "",
                                        javaStackElement.methodName,
                                        javaStackElement.fileName,
                                        javaStackElement.lineNumber);
                        stackTraceArray[i5] = stackTraceElement;
                    }

                    processedThrowable.setStackTrace(stackTraceArray);

                    processedThrowable.initCause(previous);
                    throwableChain = processedThrowable;
                    break;
                }
                // Adds a plain Throwable with message <Empty stack> that keeps the earlier chain
                // as its cause.
                case 3:
                    throwableChain =
                            new Throwable("<Empty stack>", throwableChain);
                    break;
                // Any other kind sets the chain back to null, so frames before it are not linked
                // into the result.
                default:
                    throwableChain = null;
                    break;
            }
        }

        // Attaches the chain as the outer exception's cause. When the extension had no frames, the
        // chain is null.
        throwable.initCause(throwableChain);
        return throwable;
    }

    /**
     * Returns message unchanged unless it is longer than 256 characters and contained in one of
     * certifiedMessages. In that case it keeps the first 256 characters followed by ... (trimmed).
     * For example, a 300-character JS message repeated inside a later frame's Error: text is cut
     * to 256 characters plus the suffix. A message of exactly 256 characters is never trimmed.
     */
    private static String trimMessage(String message, List<String> certifiedMessages) {
        if (message.length() > 256) {
            Iterator<String> iterator = certifiedMessages.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                } else if (iterator.next().contains(message)) {
                    message = String.format(Locale.US, "%s... (trimmed)", message.substring(0, 256));
                    break;
                }
            }
        }
        return message;
    }
}
