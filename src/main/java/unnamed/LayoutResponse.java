package unnamed;

import com.google.protobuf.ByteString;
import java.util.ArrayList;
import java.util.List;

/**
 * The layout response MainFragment observes (ContentObserver): tracking params, commands to run and the
 * contents to show.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields.
 * Not on the wire (numbers unknown): trackingParams, commands, contents. They are plain Java fields.
 */
public final class LayoutResponse extends FieldlessMessage {
  public static final LayoutResponse DEFAULT_INSTANCE;

  static {
    final LayoutResponse defaultInstance = new LayoutResponse();
    registerDefaultInstance(LayoutResponse.class, DEFAULT_INSTANCE = defaultInstance);
  }

  /** Not on the wire: number unknown. */
  public ByteString trackingParams = ByteString.EMPTY;
  /** Not on the wire: number unknown. The commands run before the contents are shown. */
  public List commands = new ArrayList();
  /** Not on the wire: number unknown. */
  public ResponseContents contents;

  private LayoutResponse() {
  }

  @Override
  protected LayoutResponse defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected LayoutResponse newInstance() {
    return new LayoutResponse();
  }
}
