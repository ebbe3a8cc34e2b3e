/*
 * On each expiration event, writes the current time in whole seconds into an ExpirationMessage,
 * attaches that as an extension of an ActionExtension and wraps it in an EntityUpdate. The update
 * is addressed by an encoded entity key built from the event's key. It is submitted to the
 * dependencies' queue provider as a one-element list. Only QueueException is caught and logged;
 * other failures propagate to the caller of accept.
 */
package unnamed;
import com.google.common.collect.RegularImmutableList;

import android.util.Base64;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import j$.net.URLEncoder;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;

/** Listens for DRM expiration update events and writes the current time for the event's entity. */
public final class OfflineDrmExpirationUpdater implements Consumer {

    public final OfflineDrmDependencies dependencies;

    public OfflineDrmExpirationUpdater(OfflineDrmDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final void accept(Object o) {
        ExpirationEvent expirationEvent = (ExpirationEvent) o;
        ExpirationMessageBuilder expirationBuilder =
                (ExpirationMessageBuilder) ExpirationMessage.DEFAULT_INSTANCE.createBuilder();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Integer division truncates to whole seconds; for example, 12,345 ms since the epoch
        // becomes 12.
        long expirationTime = dependencies.clock.now().toEpochMilli() / 1000L;
        // Protobuf-lite builders need copyOnWrite before each direct field write so that the
        // builder's instance is its own mutable copy, which is also why the instance is re-read
        // after each call.
        expirationBuilder.copyOnWrite();
        ExpirationMessage expirationInstance = (ExpirationMessage) expirationBuilder.instance;
        expirationInstance.bitField |= 8;
        expirationInstance.timestampSeconds = expirationTime;
        ExpirationMessage expirationMessage = (ExpirationMessage) expirationBuilder.build();
        ActionBuilder actionBuilder = (ActionBuilder) ActionExtension.DEFAULT_INSTANCE.createBuilder();
        ExtensionDescriptor2 extensionDescriptor2 = GeneratedMessageLite.checkIsLite(ExpirationMessage.EXTENSION);
        // The extension must extend ActionExtension's message type; a mismatch throws
        // IllegalArgumentException before anything is written.
        if (extensionDescriptor2.containingDefault != actionBuilder.getDefaultInstanceForType()) {
            throw new IllegalArgumentException(
                    "This extension is for a different message type.  Please make sure that "
                            + "you are not suppressing any generics type warnings.");
        }
        actionBuilder.copyOnWrite();
        actionBuilder.mutableExtensions().put(extensionDescriptor2.descriptor,
                extensionDescriptor2.toFieldValue(expirationMessage));

        ActionExtension actionExtension = (ActionExtension) actionBuilder.build();
        try {
            if (false) {
                throw (QueueException) null;
            }
            QueueProvider queueProvider = dependencies.sessionKeys;
            EntityUpdateBuilder updateBuilder = (EntityUpdateBuilder) EntityUpdate.DEFAULT_INSTANCE.createBuilder();
            updateBuilder.copyOnWrite();
            EntityUpdate updateInstance = (EntityUpdate) updateBuilder.instance;
            updateInstance.type = 4;
            updateInstance.bitField |= 1;
            // The event key is stored as its UTF-8 bytes inside an EntityKeyMessage, alongside a
            // fixed format and a fixed entity type.
            String key = expirationEvent.getKey();
            int initFlag = EntityKeyUtil.initFlag;
            ByteString keyBytes = ByteString.copyFromUtf8(key);
            keyBytes.getClass();
            EntityKeyMessageBuilder keyBuilder =
                    (EntityKeyMessageBuilder) EntityKeyMessage.DEFAULT_INSTANCE.createBuilder();
            keyBuilder.copyOnWrite();
            EntityKeyMessage keyInstance = (EntityKeyMessage) keyBuilder.instance;
            keyInstance.format = 1;
            keyInstance.bitField |= 2;
            keyBuilder.copyOnWrite();
            keyInstance = (EntityKeyMessage) keyBuilder.instance;
            keyInstance.bitField |= 1;
            keyInstance.entityType = 146L;
            keyBuilder.copyOnWrite();
            keyInstance = (EntityKeyMessage) keyBuilder.instance;
            keyInstance.bitField |= 8;
            keyInstance.keyBytes = keyBytes;
            // Flag value 10 combines Android Base64 URL_SAFE and NO_WRAP, giving a single line
            // without + or /. URLEncoder then escapes any remaining reserved characters, such as =
            // padding.
            String encodedKey = URLEncoder.encode(
                    Base64.encodeToString(EntityKeySerializer.toBytes((EntityKeyMessage) keyBuilder.build()), 10),
                    StandardCharsets.UTF_8);
            updateBuilder.copyOnWrite();
            updateInstance = (EntityUpdate) updateBuilder.instance;
            encodedKey.getClass();
            updateInstance.bitField |= 2;
            updateInstance.encodedKey = encodedKey;
            updateBuilder.copyOnWrite();
            updateInstance = (EntityUpdate) updateBuilder.instance;
            actionExtension.getClass();
            // The update carries its type, encoded key and action, each set together with its
            // presence bit.
            updateInstance.action = actionExtension;
            updateInstance.bitField |= 4;
            // The one-element array is null-checked, so a null update fails with a
            // NullPointerException whose message is built from the index before the list is built.
            Object[] updates = {(EntityUpdate) updateBuilder.build()};
            for (int i = 0; i <= 0; i++) {
                if (updates[i] == null) {
                    throw new NullPointerException(StringConcat.concat(i, "at index "));
                }
            }
            // The update goes out as a single-element immutable list that wraps the array
            // directly.
            ReactiveSource result = (ReactiveSource) queueProvider.update(new RegularImmutableList(updates, 1)).get(0);
        } catch (QueueException querybilderException) {
            ((basz) ((basz) PrimesLoggerHolder.singletonLogger.newEntry())
                            .withLogSite("com/google/android/libraries/youtube/offline/player/OfflineDrmSessionExpirationMonitor", "onOfflineDrmSessionExpirationUpdateEvent", 82, "OfflineDrmSessionExpirationMonitor.java"))
                    .logFormatted("Couldn't update: %s", querybilderException.getMessage());
        }
    }

}
