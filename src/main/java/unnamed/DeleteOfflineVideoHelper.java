/*
 * Deletes one downloaded video by submitting a single client action, keyed by the entity token, to
 * a queue provider. If submission throws a QueueException, an error is logged together with a
 * payload decoded from the same token rather than the raw token.
 */
package unnamed;

import android.util.Base64;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import j$.net.URLDecoder;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.common.collect.ImmutableList;

public final class DeleteOfflineVideoHelper {
    private final QueueProvider dataStore;

    public DeleteOfflineVideoHelper(QueueProvider queueProvider) {
        this.dataStore = queueProvider;
    }

    /**
     * A null token fails with NullPointerException at the getClass check below, and that exception
     * is not caught here.
     */
    public final void deleteVideo(String entityToken) {
        try {
            if (false) {
                throw (QueueException) null;
            }
            QueueProvider queueProvider = this.dataStore;
            ClientActionBuilder builder =
                    (ClientActionBuilder) ClientAction.DEFAULT_INSTANCE.createBuilder();
            builder.copyOnWrite();
            ClientAction clientAction = (ClientAction) builder.instance;
            // Sets type to 2 and marks it present in bit 1 of bitField; bit 2 below marks
            // entityKey the same way.
            clientAction.type = 2;
            clientAction.bitField |= 1;
            builder.copyOnWrite();
            ClientAction clientAction2 = (ClientAction) builder.instance;
            entityToken.getClass();
            clientAction2.bitField |= 2;
            clientAction2.entityKey = entityToken;
            Object[] clientActions = {(ClientAction) builder.build()};
            // Checks the single array slot for null before ImmutableList.copyOf, which rejects
            // null elements.
            for (int i = 0; i <= 0; ++i) {
                if (clientActions[i] == null) {
                    throw new NullPointerException(StringConcat.concatInt(i, "at index "));
                }
            }
            ConfigLoader response = (ConfigLoader) queueProvider.submit(ImmutableList.copyOf(clientActions)).get(0);
        } catch (QueueException queueException) {
            basz logBuilder = (basz) ((basz) ((basz) PrimesLoggerHolder.singletonLogger.atError()).withCause(queueException))
                    .withLogSite("com/google/android/apps/youtube/unplugged/offline/utils/DeleteOfflineVideoHelper",
                    "deleteVideo", 34, "DeleteOfflineVideoHelper.java");
            int marker = EntityTokens.marker;
            ByteString unpluggedData;
            try {
                // URL-decodes the token as UTF-8, Base64-decodes it with flag 8 (URL_SAFE) and
                // parses an EntityRecord; any failure in these steps leaves the logged value
                // empty.
                byte[] decoded = Base64.decode(URLDecoder.decode(entityToken, StandardCharsets.UTF_8), 8);
                unpluggedData = ((EntityRecord) EntityRecord.DEFAULT_INSTANCE.getParserForType().parseFrom(decoded)).data;
            } catch (Exception exception) {
                unpluggedData = ByteString.EMPTY;
            }
            Charset charset = StandardCharsets.UTF_8;
            // An empty payload is logged as an empty string.
            logBuilder.log("Failed to delete downloaded video: %s", unpluggedData.size() == 0 ? "" : unpluggedData.toString(charset));
        }
    }
}
