/*
 * Presents a save-to-playlist entity message as an entity whose key is its c field and whose
 * playlist ids are its d list. It is stored using the message's own byte encoding. The static
 * block publishes one parser as codec, so getType and getEntityCodec return the object that
 * decodes these bytes. toBuilder goes back to an editable form through a factory around the
 * message builder.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;

public final class SaveToPlaylistListEntityModel
        implements EntityKeyHolder {
    static final SaveToPlaylistListEntityParser parser;
    public static final EntityCodec codec;
    private final SaveToPlaylistListEntity entity;

    public SaveToPlaylistListEntityModel(SaveToPlaylistListEntity entity) {
        this.entity = entity;
    }

    static {
        var created = new SaveToPlaylistListEntityParser();
        parser = created;
        codec = created;
    }

    public List getPlaylistIds() {
        return entity.d;
    }

    public EntityCodec getType() {
        return getEntityCodec();
    }

    @Override
    public final ClickLogEvent toBuilder() {
        GeneratedMessageLite current = this.entity;
        return new SaveToPlaylistListEntityBuilderFactory((SaveToPlaylistListEntityBuilder) current.toBuilder());
    }

    @Override
    public final ImmutableSet getRelatedKeys() {
        // This entity reports no related keys; every call returns an empty set.
        return new ImmutableSet.Builder().build();
    }

    @Override
    public final String getKey() {
        return entity.c;
    }

    @Override
    public final byte[] toBytes() {
        return entity.toByteArray();
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof SaveToPlaylistListEntityModel) {
            var other = ((SaveToPlaylistListEntityModel) o).entity;
            return entity.equals(other);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        var current = entity;
        // Equality follows the wrapped message, and hashing XORs the message hash with a fixed
        // constant, so equal models hash alike.
        var hash = current.hashCode();
        return hash ^ 0xf6181;
    }

    @Override
    public final String toString() {
        return "SaveToPlaylistListEntityModel{" + entity + "}";
    }

    public EntityCodec getEntityCodec() {
        return codec;
    }
}
