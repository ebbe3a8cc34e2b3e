/*
 * Handles a bridge message together with the URI it arrived with, but only when the URI's host is
 * listed in the controller's trustedHosts. The payload is split on commas, and its first part is
 * Base64-decoded and parsed as a WebToNativeMessage. When commandsByType maps the message type to
 * a Command, the message data may first be committed to the EntityStore under a key built from
 * commandPrefix and the type. The command is then decorated with the controller's use case and
 * latest state and executed through resultCallback. Unmapped types are matched against fixed
 * mini-app names: navigation confirm and cancel notify lifecycle listeners, and audio data is
 * decoded through several layers.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import com.google.common.collect.ImmutableSet;
import android.net.Uri;
import android.util.Base64;

import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.protobuf.ExtensionRegistryLite;

import j$.net.URLDecoder;
import j$.net.URLEncoder;
import j$.util.Optional;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.InvalidProtocolBufferException;

final class MiniAppUrlHandler extends UriHandler {
    final Map commandsByType;
    final String commandPrefix;
    final WebViewController host;
    final EntityStore client;

    public MiniAppUrlHandler(WebViewController host, Map commandsByType, String commandPrefix, EntityStore client) {
        this.commandsByType = commandsByType;
        this.commandPrefix = commandPrefix;
        this.client = client;
        this.host = host;
    }

    @Override
    public final void handleUri(BridgeMessage bridgeMessage, Uri uri) {
        WebViewController controller = this.host;
        String uriS = uri.toString();
        ImmutableSet commandTypes = AppConstants.commandTypes;
        // For a host not in trustedHosts nothing at all happens: no decoding, no storage, no
        // command.
        if (controller.trustedHosts.contains(Uri.parse(uriS).getHost())) {
            EntityStore entityStore = this.client;
            String str = this.commandPrefix;
            Map map = this.commandsByType;
            babc separator = new babc(',');
            badi splitter = new badi(new bada(separator), false, babj.a, Integer.MAX_VALUE);
            bridgeMessage.prepare();
            // The payload is read only after prepare(), and a null payload is split as an empty
            // string rather than failing.
            String str3 = bridgeMessage.payload;
            // The payload is comma separated; its first part is the Base64-encoded message.
            List parts = splitter.b(str3 != null ? str3 : "");
            byte[] decode;
            try {
                // Decodes with Base64 flag 2 (NO_WRAP); invalid Base64 throws
                // IllegalArgumentException, and the message is then dropped silently.
                decode = Base64.decode((String) parts.get(0), 2);
            } catch (IllegalArgumentException badPayload) {
                // Malformed messages are ignored.
                return;
            }
            try {
                ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
                // A payload that fails to parse as WebToNativeMessage throws InvalidProtocolBufferException. That is caught
                // at the end, so nothing is stored or run.
                WebToNativeMessage parseFrom = (WebToNativeMessage) WebToNativeMessage.DEFAULT_INSTANCE.getParserForType().parseFrom(decode, registry);
                // A type with a registered Command takes the store-and-execute path and returns.
                // The switch below is reached only for types with no entry in commandsByType.
                Command listener = (Command) map.get(parseFrom.type);
                if (listener != null) {
                    // Storing is attempted only when bit 4 of bitField0_ is set; without it the
                    // command runs with nothing stored.
                    if ((parseFrom.bitField0_ & 4) != 0) {
                        // Stores the message data under a key derived from the prefix and the message type.
                        String formattedKey = String.format("%s_%s", str, parseFrom.type);
                        int keyVersion = EntityKeyFormat.keyVersion;
                        ByteString keyBytes = ByteString.copyFromUtf8(formattedKey);
                        // The key goes into an EntityRecord with keyType 1, entityType 441 and the
                        // UTF-8 key bytes, and each field also sets its presence bit. copyOnWrite
                        // is called before every mutation of the builder's instance.
                        EntityRecordBuilder createBuilder = (EntityRecordBuilder) EntityRecord.DEFAULT_INSTANCE.newBuilderForType();
                        createBuilder.copyOnWrite();
                        EntityRecord record = (EntityRecord) createBuilder.instance;
                        record.keyType = 1;
                        record.bitField0_ |= 2;
                        createBuilder.copyOnWrite();
                        EntityRecord entityRecord = (EntityRecord) createBuilder.instance;
                        entityRecord.bitField0_ |= 1;
                        entityRecord.entityType = 441L;
                        createBuilder.copyOnWrite();
                        EntityRecord entityRecord2 = (EntityRecord) createBuilder.instance;
                        entityRecord2.bitField0_ |= 8;
                        entityRecord2.key = keyBytes;
                        EntityRecord metadata = (EntityRecord) createBuilder.build();
                        // The serialized record is Base64-encoded with flags 10 (URL_SAFE and
                        // NO_WRAP) and then URL-encoded as UTF-8 to form the store key.
                        byte[] encoded = EntityRecordSerializer.toByteArray(metadata);
                        String metadataKey = URLEncoder.encode(Base64.encodeToString(encoded, 10), StandardCharsets.UTF_8);
                        metadataKey.getClass();
                        // An empty key throws IllegalStateException. The
                        // InvalidProtocolBufferException handler below does not catch it, so it
                        // leaves handleUri.
                        if (metadataKey.isEmpty()) {
                            throw new IllegalStateException("key cannot be empty");
                        }
                        MetadataBuilder createBuilder2 = (MetadataBuilder) MetadataMessage.DEFAULT_INSTANCE.newBuilderForType();
                        createBuilder2.copyOnWrite();
                        MetadataMessage keyMessage = (MetadataMessage) createBuilder2.instance;
                        keyMessage.bitField0_ |= 1;
                        keyMessage.key = metadataKey;
                        MetadataWrapper wrapper = new MetadataWrapper(createBuilder2);
                        String e = parseFrom.data;
                        MetadataBuilder builder = wrapper.builder;
                        builder.copyOnWrite();
                        MetadataMessage valueMessage = (MetadataMessage) builder.instance;
                        // The message data becomes the metadata value; getClass throws
                        // NullPointerException here if data is null, before the value is set.
                        e.getClass();
                        valueMessage.bitField0_ |= 2;
                        valueMessage.value = e;
                        MetadataRequest request = new MetadataRequest((MetadataMessage) builder.build());
                        // The single put is committed in one transaction, and the returned
                        // completable is subscribed before the command is dispatched.
                        EntityTransaction transaction = entityStore.newTransaction();
                        transaction.put(request);
                        bvjr completable = ((EntityTransactionImpl) transaction).commit(true, baar.a);
                        bvnr observer = new bvnr();
                        try {
                            bvlt subscribeHook = ErrorReporter6.v;
                            completable.b(observer);
                        } catch (NullPointerException e2) {
                            throw e2;
                        } catch (Throwable error) {
                            Exceptions.throwIfFatal(error);
                            ErrorReporter6.onError(error);
                            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                            nullPointerException.initCause(error);
                            throw nullPointerException;
                        }
                        observer.b();
                    }
                    String messageType = parseFrom.type;
                    // With an interaction logger present, the command runs via executeWithContext
                    // with a one-entry map from the interaction_logger key to that logger;
                    // otherwise plain execute is used. Both routes decorate the Command with
                    // useCase and latestState first.
                    if (controller.interactionLogger != null) {
                        CommandExecutor resultCallback = controller.resultCallback;
                        Command targetModifiedCommand = AppConstants.decorateCommand(listener, controller.useCase, controller.latestState);
                        InteractionLogger clientInteractionLogger = controller.interactionLogger;
                        Object[] objArr = {"com.google.android.libraries.youtube.logging.interaction_logger", clientInteractionLogger};
                        // These getClass calls act as null checks on the map key and value before
                        // ImmutableMap.of.
                        objArr[0].getClass();

                        clientInteractionLogger.getClass();
                        resultCallback.executeWithContext(targetModifiedCommand, ImmutableMap.of(objArr[0], objArr[1]));
                        return;
                    }
                    CommandExecutor result = controller.resultCallback;
                    Command decoratedCommand = AppConstants.decorateCommand(listener, controller.useCase, controller.latestState);
                    result.execute(decoratedCommand);
                    return;
                }
                String type = parseFrom.type;
                // A type that matches no case falls out of the switch, and the message is ignored.
                switch (type) {
                    case "yt-mini-app-confirm-navigate-to-new-mini-app":
                        // Iterates an ImmutableList copy of clientListeners, so listeners added or
                        // removed inside a callback don't change this pass. The loop returns once
                        // the iterator's index b reaches its bound a.
                        barf itr = ImmutableList.copyOf(controller.clientListeners).listIterator(0);
                        while (true) {
                            int i = ((badx) itr).a;
                            int j = ((badx) itr).b;
                            if (j >= i) {
                                return;
                            }
                            if (j >= i) {
                                throw new NoSuchElementException();
                            }
                            ((badx) itr).b = j + 1;
                            WebViewLifecycleListener lifecycleListener = (WebViewLifecycleListener) ((bain) itr).c.get(j);
                            lifecycleListener.onNavigationConfirmed();
                        }
                    case "yt-mini-app-cancel-navigate-to-new-mini-app":
                        // Same snapshot iteration as the confirm case, but calling
                        // onNavigationCancelled on each listener.
                        barf itr2 = ImmutableList.copyOf(controller.clientListeners).listIterator(0);
                        while (true) {
                            int i = ((badx) itr2).a;
                            int j = ((badx) itr2).b;
                            if (j >= i) {
                                return;
                            }
                            if (j >= i) {
                                throw new NoSuchElementException();
                            }
                            ((badx) itr2).b = j + 1;
                            WebViewLifecycleListener lifecycleListener = (WebViewLifecycleListener) ((bain) itr2).c.get(j);
                            lifecycleListener.onNavigationCancelled();
                        }
                    case "yt-mini-app-game-audio-data-received":
                        parts.size();
                        // The audio metadata arrives in data as URL-encoded text of URL-safe
                        // Base64 (flag 8); decoding it gives the serialized MiniAppMetadata bytes.
                        String e3 = parseFrom.data;
                        // optional holds different types in turn: the decoded bytes, then the
                        // parsed MiniAppMetadata, then the decoded audio bytes. Any failure
                        // empties it, which skips every later step.
                        Optional optional;
                        if (e3 != null && !e3.isEmpty()) {
                            try {
                                optional = Optional.of(Base64.decode(URLDecoder.decode(e3, StandardCharsets.UTF_8), 8));
                            } catch (IllegalArgumentException e5) {
                                // Bad Base64 or URL encoding is logged as a warning in the
                                // mini-app category and treated as no data, not as an error for
                                // the caller.
                                ClientErrorLogger errorLogger = controller.errorLogger;
                                ClientErrorLoggable.Builder builder = ClientErrorLoggable.builder();
                                builder.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
                                builder.setCategory(ExceptionCategory.EXCEPTION_CATEGORY_MINI_APP);
                                StringBuilder sb = new StringBuilder();
                                sb.append("IllegalArgumentException while decoding serializedAdditionalMetadata for decodeSerializedMetadata: ");
                                sb.append(e5.getMessage() != null ? e5.getMessage() : "no error message");
                                builder.setMessage(sb.toString());
                                errorLogger.captureClientErrorLoggable(builder.build());
                                optional = Optional.empty();
                            }
                        } else {
                            optional = Optional.empty();
                        }
                        MiniAppMetadataParser miniAppMetadataParser = new MiniAppMetadataParser(controller);
                        if (true == optional.isPresent()) {
                            Object object = optional.get();
                            WebViewController host = miniAppMetadataParser.owner;
                            try {
                                ExtensionRegistryLite extensionRegistryLite = ExtensionRegistryLite.getEmptyRegistry();
                                optional = Optional.of((MiniAppMetadata) MiniAppMetadata.DEFAULT_INSTANCE.getParserForType().parseFrom((byte[]) object, extensionRegistryLite));
                            } catch (InvalidProtocolBufferException ise3) {
                                // A protobuf parse failure is logged the same way and also empties
                                // optional.
                                ClientErrorLogger clientErrorLogger = host.errorLogger;
                                ClientErrorLoggable.Builder builder = ClientErrorLoggable.builder();
                                builder.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
                                builder.setCategory(ExceptionCategory.EXCEPTION_CATEGORY_MINI_APP);
                                StringBuilder sb = new StringBuilder();
                                sb.append("InvalidProtocolBufferException while decoding MiniAppMetadata for parseMiniAppWebToNativeParams: ");
                                sb.append(ise3.getMessage() != null ? ise3.getMessage() : "no error message");
                                builder.setMessage(sb.toString());
                                clientErrorLogger.captureClientErrorLoggable(builder.build());
                                optional = Optional.empty();
                            }
                        }
                        if (true == optional.isPresent()) {
                            MiniAppMetadata miniAppMetadata = (MiniAppMetadata) optional.get();
                            AudioData audioData = miniAppMetadata.audioData;
                            // Metadata without audioData is read through the default instance.
                            if (audioData == null) {
                                audioData = AudioData.DEFAULT_INSTANCE;
                            }
                            String dataUrl = audioData.dataUrl;
                            // Only the part after the data URL's comma is Base64 audio.
                            String base64Data = dataUrl.substring(dataUrl.indexOf(",") + 1);
                            // With no comma, indexOf gives -1 and the whole string is used; for
                            // "data:audio/ogg;base64,xyz" the decoded part is "xyz". Decoding uses
                            // flag 0 (DEFAULT), and invalid Base64 here throws
                            // IllegalArgumentException, which this method does not catch.
                            optional = Optional.of(Base64.decode(base64Data, 0));
                        }
                        if (true != optional.isPresent()) {
                            return;
                        }
                        optional.get();
                        return;
                }
            } catch (InvalidProtocolBufferException invalidMessage) {
                // Malformed messages are ignored.
            }
        }
    }
}
