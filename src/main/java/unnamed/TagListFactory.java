package unnamed;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * Creates the empty tag list of an object seen for the first time by {@link ObjectTagRegistry}.
 */
public final class TagListFactory implements Function {
  @Override
  public final Object apply(Object target) {
    return new ArrayList();
  }
}
