package unnamed;

/**
 * The type of one response in a streamed watch reply. Its numbers appear nowhere in the tree, so
 * the constants are numbered in the order the tree names them (under this name and its other names
 * StreamingWatchResponseType and StreamingResponseType, files in path order), from 0.
 */
public enum WatchResponseType {
  STREAMING_WATCH_RESPONSE_TYPE_UNKNOWN(0),
  STREAMING_WATCH_RESPONSE_TYPE_AD_WATCH_NEXT_RESPONSE(1),
  STREAMING_WATCH_RESPONSE_TYPE_WATCH_NEXT_RESPONSE(2),
  STREAMING_WATCH_RESPONSE_TYPE_INCREMENTAL_WATCH_NEXT_RESPONSE(3),
  STREAMING_WATCH_RESPONSE_TYPE_AD_WATCH_PAGE_RESPONSE(4);

  public final int number;

  WatchResponseType(int number) {
    this.number = number;
  }

  public final int getNumber() {
    return number;
  }

  /** The constant with this number, or null for a number the enum does not know. */
  public static WatchResponseType forNumber(int number) {
    for (WatchResponseType type : values()) {
      if (type.number == number) {
        return type;
      }
    }
    return null;
  }
}
