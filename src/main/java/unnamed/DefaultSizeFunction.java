/*
 * Function that ignores the value of its input and returns a token from the logger's nonce
 * generator, sized by that generator's first setting.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DefaultSizeFunction implements Function {
  public final ActionLatencyLogger logger;

  public DefaultSizeFunction(ActionLatencyLogger logger) {
    this.logger = logger;
  }

  @Override 
  public final Function andThen(Function function) {
    return Function$_CC.$default$andThen(this, function);
  }

  @Override
  public final Object apply(Object obj) {
    ObjectPair pair = (ObjectPair) obj;
    TokenGenerator gen = logger.nonceGenerator;
    int firstChild = gen.firstConfig;
    // Only a positive setting is used: 6 gives 6, while 0 or -3 both fall back to 4.
    int threshold = firstChild > 0 ? firstChild : 4;
    return gen.generateToken(threshold);
  }

  @Override 
  public final Function compose(Function function) {
    return Function$_CC.$default$compose(this, function);
  }
}
