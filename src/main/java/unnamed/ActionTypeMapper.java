/*
 * Maps a LogSourceConfig's integer action to its ClearcutLogAction, using
 * CLEARCUT_LOG_ACTION_UNKNOWN for numbers with no match. andThen and compose use the j$
 * default-method helpers.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ActionTypeMapper implements Function {
   @Override
   public final Function andThen(Function next) {
      return Function$_CC.$default$andThen(this, next);
   }

   @Override
   public final Object apply(Object input) {
      ClearcutLogAction action = ClearcutLogAction.forNumber(((LogSourceConfig)input).action);
      return action == null ? ClearcutLogAction.CLEARCUT_LOG_ACTION_UNKNOWN : action;
   }

   @Override
   public final Function compose(Function previous) {
      return Function$_CC.$default$compose(this, previous);
   }
}
