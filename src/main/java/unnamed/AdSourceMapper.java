package unnamed;

/**
 * Maps a numeric ad tracking code to its ad system code: a code of a known AdSource stays as it
 * is, any other gives 0 (unknown).
 */
public final class AdSourceMapper {
  private AdSourceMapper() {
  }

  public static int map(int code) {
    String text = Integer.toString(code);
    for (AdSource source : AdSource.values()) {
      if (source.code.equals(text)) {
        return code;
      }
    }
    return 0;
  }
}
