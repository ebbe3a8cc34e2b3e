package unnamed;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * Makes the empty error list of a video on its first playback error while the binder's host is in
 * its alternate list mode (PlaybackAddConsumer).
 */
public final class AlternateErrorListFactory implements Function {
  @Override
  public final Object apply(Object videoId) {
    return new ArrayList();
  }
}
