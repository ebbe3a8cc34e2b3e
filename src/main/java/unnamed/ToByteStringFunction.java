package unnamed;

import com.google.common.base.Function;

/**
 * Function that converts the supplied {@link ParsableMessage} to its byte string.
 */
public final class ToByteStringFunction implements Function {

  @Override
  public final Object apply(Object message) {
    // Input that is not a ParsableMessage throws ClassCastException.
    return ((ParsableMessage) message).toByteString();
  }
}
