package unnamed;

import com.google.protobuf.Internal;

/**
 * The response a feedback request returns: the commands to dispatch on success (items). Its field
 * numbers appear nowhere in the tree, so its fields are plain Java fields, not on the wire.
 */
public final class ItemListResponse extends FieldlessMessage {
  public static final ItemListResponse DEFAULT_INSTANCE;

  /** The commands dispatched with the request's params. */
  public Internal.ProtobufList items = emptyProtobufList();

  static {
    final ItemListResponse defaultInstance = new ItemListResponse();
    registerDefaultInstance(ItemListResponse.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private ItemListResponse() {
  }

  @Override
  protected ItemListResponse defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected ItemListResponse newInstance() {
    return new ItemListResponse();
  }
}
