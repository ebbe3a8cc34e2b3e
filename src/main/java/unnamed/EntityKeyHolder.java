package unnamed;

import com.google.common.collect.ImmutableSet;

/**
 * An entity kept in the entity store under a string key. Its serialized bytes are what the store
 * persists; toBuilder returns a builder holding a copy of the entity for edits, and getType the
 * codec that reads the bytes back.
 */
public interface EntityKeyHolder {
    ClickLogEvent toBuilder();

    /** Keys of other entities this entity relates to. */
    ImmutableSet getRelatedKeys();

    String getKey();

    byte[] toBytes();

    EntityCodec getType();
}
