/*
 * Guava Function used by TransformingRequest.executeAsync that casts its input to MessageLite and
 * returns the held request's convert result.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import com.google.common.base.Function;

/**
 * Function that invokes a {@link TransformingRequest}'s preprocess and convert methods.
 */
public final class ResponseTransformer implements Function {
  public final TransformingRequest transformer;

  public ResponseTransformer(TransformingRequest transformer) {
    this.transformer = transformer;
  }

  @Override
  public final Object apply(Object obj) {
    MessageLite messageLite = (MessageLite) obj;
    TransformingRequest transformingRequest = transformer;
    // preprocess runs first and sees the same message that convert gets. An exception from either
    // method fails the future that this function transforms.
    transformingRequest.preprocess(messageLite);
    return transformingRequest.convert(messageLite);
  }
}
