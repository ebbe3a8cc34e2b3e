/*
 * Commits a change of entity, metadata or both for one key. It reads the stored spec and drops the
 * write when the stored applicability wins over the requested one. It then checks the key by
 * decoding it as a URL-encoded Base64 EntityRecord with the required flag bits. It merges the new
 * values over the stored ones, adds an update to the caller's list if anything changed, and writes
 * the merged spec stamped with the clock's current time in milliseconds.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import android.util.Base64;

import j$.net.URLDecoder;
import j$.util.Objects;

import java.nio.charset.StandardCharsets;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Timestamp;

final class CommitOperation extends EntityOperation {
  private final EntityKeyHolder entity;
  private final String entityKey;
  private final EntityMetadata metadata;
  private final Timestamp applicability;
  private final TimeSource clock;
  private final ImmutableMap serializers;
  private final EntityTable store;

  public CommitOperation(EntityTable store, ImmutableMap serializers, EntityKeyHolder entity, EntityMetadata metadata, Timestamp applicability,
                  TimeSource clock, String entityKey) {

    // A null entity or null metadata means the stored value is kept; with both null there is
    // nothing to commit.
    if (entity == null && metadata == null) {
      throw new IllegalStateException("entity and metadata cannot both be null");
    }
    this.store = store;
    this.serializers = serializers;
    this.entity = entity;
    this.metadata = metadata;
    this.applicability = applicability;
    this.clock = clock;
    this.entityKey = entityKey;
  }

  @Override
  public final void commit(EntityStorage db, SqlDatabase writableDatabase, ImmutableList.Builder updates) throws EntityStoreException {
    Timestamp obj;
    String str = entityKey;
    // The spec stored under entityKey supplies the existing entity, the existing metadata and the
    // applicability that the request is checked against.
    StoreSpec storeSpec = store.getSpec(writableDatabase, str);
    Timestamp maxTimestamp = storeSpec.getApplicability();
    Timestamp timestamp2 = applicability;
    // UNSET means the stored applicability is used; otherwise the requested timestamp is kept only
    // when bdln.a(stored, requested) is not positive, and obj becomes null in every other case.
    if (!EntityDefaults.UNSET.equals(timestamp2)) {
      Timestamp timestamp3 = bdlo.a_2;
      obj = (bdln.a(maxTimestamp, timestamp2) <= 0) ? timestamp2 : null;
    } else {
      obj = maxTimestamp;
    }
    // The stored value is newer than the requested applicability.
    if (obj == null) {
      return;
    }
    EntityKeyHolder existingEntityHolder = storeSpec.getKey();
    EntityMetadata existingMetadata = storeSpec.getMetadata();

    // A null entity counts as unchanged because the stored entity is carried over below.
    boolean isEntitySame = entity == null || Objects.equals(entity, existingEntityHolder);
    EntityMetadata nMetadata = metadata;
    if (nMetadata == null) {
      nMetadata = existingMetadata;
    }
    // Sameness is judged on the effective metadata, which is the requested value or, when none was
    // requested, the stored one.
    boolean isMetadataSame = Objects.equals(nMetadata, existingMetadata);
    Timestamp maxTimestamp2 = storeSpec.getApplicability();
    // Chooses the applicability that is written: the stored one when the request is UNSET or when
    // bdln.a ranks the stored one higher, otherwise the requested one.
    if (EntityDefaults.UNSET.equals(timestamp2)) {
      timestamp2 = maxTimestamp2;
    } else {
      Timestamp timestamp3 = bdlo.a_2;
      if (bdln.a(maxTimestamp2, timestamp2) > 0) {
        timestamp2 = null;
      }
    }
    if (timestamp2 == null) {
      timestamp2 = maxTimestamp2;
    }
    int defaultValue = EntityPaging.DEFAULT_VALUE;
    EntityRecord entityRecord;
    try {
      // The key must be URL-encoded Base64 using the URL_SAFE alphabet (flag 8). Bad escapes, bad
      // Base64 or a bad protobuf leave entityRecord null, and the key is then reported as invalid.
      byte[] decoded = Base64.decode(URLDecoder.decode(str, StandardCharsets.UTF_8), 8);
      entityRecord = (EntityRecord) EntityRecord.DEFAULT_INSTANCE.getParserForType().parseFrom(decoded);
    } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
      entityRecord = null;
    }
    // The key is valid only with flag bits 1, 2 and 8 set and bit 4 clear: for example, flags 11
    // pass, 15 fails because of bit 4, and 3 fails for lack of bit 8.
    if ((entityRecord != null) && (entityRecord.flags & 1) != 0 && (entityRecord.flags & 2) != 0 && (entityRecord.flags & 4) == 0 && (entityRecord.flags & 8) != 0) {
      // A metadata-only commit needs a stored entity to attach to.
      if (entity == null && existingEntityHolder == null) {
        Exception o = new Exception("Cannot commit metadata without an existing entity");
        throw new EntityStoreException(o, -1, 4, 5);
      }
      EntityValueBuilder entityValueBuilder = new EntityValueBuilder();
      // These defaults are replaced below by the effective metadata and applicability before
      // build.
      EntityMetadata entityMetadata = EntityMetadata.DEFAULT;
      if (entityMetadata == null) {
        throw new NullPointerException("Null metadata");
      }
      entityValueBuilder.metadata = entityMetadata;
      Timestamp up = EntityUpdater.applicability;
      if (up == null) {
        throw new NullPointerException("Null applicability");
      }
      entityValueBuilder.applicability = up;
      EntityKeyHolder newEntityKeyHolder = entity;
      if (newEntityKeyHolder != null) {
        // When a different stored entity instance is being replaced, a converter registered for
        // the new entity's class, if there is one, substitutes the result of convert().
        if (existingEntityHolder != null && existingEntityHolder != newEntityKeyHolder) {
          EntityConverter entityConverter = (EntityConverter) serializers.get(newEntityKeyHolder.getClass());
          if (entityConverter != null) {
            newEntityKeyHolder = entityConverter.convert();
          }
        }
      } else {
        newEntityKeyHolder = existingEntityHolder;
      }
      entityValueBuilder.entity = newEntityKeyHolder;
      EntityMetadata newMetadata = metadata;
      if (newMetadata == null) {
        newMetadata = existingMetadata;
      }
      if (newMetadata == null) {
        throw new NullPointerException("Null metadata");
      }
      entityValueBuilder.metadata = newMetadata;
      if (timestamp2 == null) {
        throw new NullPointerException("Null applicability");
      }
      entityValueBuilder.applicability = timestamp2;
      StoreSpec newStoreSpec = entityValueBuilder.build();
      // An update is reported only when the caller passes a list and the entity or metadata
      // changed; an unchanged commit still rewrites the row.
      if (updates != null && (!isEntitySame || !isMetadataSame)) {
        EntityUpdateBuilder entityUpdateBuilder = new EntityUpdateBuilder();
        String str2 = entityKey;
        if (str2 == null) {
          throw new NullPointerException("Null entityKey");
        }
        entityUpdateBuilder.entityKey = str2;
        entityUpdateBuilder.previousEntity = existingEntityHolder;
        // The built spec is read back as EntityMetadataDefaults so that the update records exactly
        // the entity and metadata being written.
        EntityMetadataDefaults newValue = (EntityMetadataDefaults) newStoreSpec;
        entityUpdateBuilder.currentEntity = newValue.entity;
        // A change to a key with no stored metadata fails here with NullPointerException, before
        // anything is written.
        if (existingMetadata == null) {
          throw new NullPointerException("Null previousMetadata");
        }
        entityUpdateBuilder.previousEntityMetadata = existingMetadata;
        EntityMetadata currentMetadata = newValue.metadata;
        if (currentMetadata == null) {
          throw new NullPointerException("Null currentMetadata");
        }
        entityUpdateBuilder.currentEntityMetadata = currentMetadata;
        updates.add(entityUpdateBuilder.build());
      }
      write(db, writableDatabase, newStoreSpec, clock.now().toEpochMilli());
    } else {
      // Any key that fails decoding or the flag test raises EntityStoreException with codes -1, 4,
      // 5.
      Exception invalidKey = new Exception("Invalid EntityKey");
      throw new EntityStoreException(invalidKey, -1, 4, 5);
    }
  }
}
