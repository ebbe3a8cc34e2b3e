package unnamed;

import java.util.function.Function;

/** Maps a logged number to its LatencyAdBreakType (null when no constant has it). */
public final class AdBreakTypeParser implements Function {
  public AdBreakTypeParser() {
  }

  @Override
  public final Object apply(Object number) {
    return LatencyAdBreakType.forNumber((Integer) number);
  }
}
