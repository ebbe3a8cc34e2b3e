/*
 * Turns a Command into a clickable CommandSpan that holds the shared dispatcher and a boolean
 * flag, building a new span on each create call.
 */
package unnamed;

import android.text.style.ClickableSpan;

public final class ClickableSpanFactoryImpl implements ClickableSpanFactory {
   private final CommandHandlerDispatcher provider;

   public ClickableSpanFactoryImpl(CommandHandlerDispatcher provider) {
      this.provider = provider;
   }

   @Override
   public final ClickableSpan create(Command command) {
      boolean enabled = CommandSpan.getCachedFlag(false).value;
      return new CommandSpan(this.provider, command, enabled);
   }
}
