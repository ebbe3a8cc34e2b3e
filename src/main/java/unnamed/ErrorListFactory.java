package unnamed;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * Makes the empty error list of a video on its first playback error (PlaybackAddConsumer).
 */
public final class ErrorListFactory implements Function {
  @Override
  public final Object apply(Object videoId) {
    return new ArrayList();
  }
}
