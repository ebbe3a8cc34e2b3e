/*
 * Column "video_id" that gets the video id from the entity key instead of from metadata. The key
 * is URL-decoded, Base64-decoded with flags 8, parsed as an EntityRecord, and its key bytes are
 * read as UTF-8. This is the reverse of VideoIdEncoder.
 */
package unnamed;

import android.util.Base64;

import j$.net.URLDecoder;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

final class VideoIdProperty extends StringColumn {
    public VideoIdProperty() {
        super("video_id");
    }

    @Override
    public Object read(EntityKeyHolder entity, EntityMetadataHolder metadata) {
        UnpluggedOfflineVideoEntityModel offline = (UnpluggedOfflineVideoEntityModel) entity;
        String entityKey = offline.entityProto.c;
        ByteString record;
        // Any exception while decoding or parsing, such as a key that is not valid Base64, makes
        // the key bytes empty instead of failing the read.
        try {
            byte[] bytes = Base64.decode(URLDecoder.decode(entityKey, StandardCharsets.UTF_8), 8);
            Object parsed = EntityRecord.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes);
            record = ((EntityRecord) parsed).keyBytes;
        } catch (Exception e) {
            record = ByteString.EMPTY;
        }
        Charset charset = StandardCharsets.UTF_8;
        // Empty key bytes, whether from a failed parse or an empty record, read as "".
        if (record.size() == 0) {
            return "";
        }
        return record.toString(charset);
    }
}
