/*
 * Exposes an entity store's applicability, key and metadata; DEFAULT is built once at class
 * initialization from EntityMetadata.EMPTY and EntityUpdater.applicability, with no key assigned.
 */
package unnamed;

import com.google.protobuf.Timestamp;

/**
 * Specification for an entity store.
 */
public abstract class StoreSpec {

  public abstract Timestamp getApplicability();

  public abstract EntityKeyHolder getKey();

  public abstract EntityMetadata getMetadata();

  public static final StoreSpec DEFAULT;

  static {
    StoreSpecBuilder builder = new StoreSpecBuilder();
    EntityMetadata metadata = EntityMetadata.EMPTY;
    if (metadata == null)
      throw new NullPointerException("Null metadata");
    builder.metadata = metadata;
    // Reading this field initializes EntityUpdater first; a null value throws NullPointerException
    // and fails StoreSpec's class initialization.
    Timestamp timestamp = EntityUpdater.applicability;
    if (timestamp == null)
      throw new NullPointerException("Null applicability");
    builder.applicability = timestamp;
    DEFAULT = builder.build();
  }
}
