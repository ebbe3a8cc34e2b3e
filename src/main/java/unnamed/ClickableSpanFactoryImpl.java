package unnamed;

import android.text.style.ClickableSpan;

public final class ClickableSpanFactoryImpl implements ClickableSpanFactory {
   private final ClickContext provider;

   public ClickableSpanFactoryImpl(ClickContext provider) {
      this.provider = provider;
   }

   /**
    * The enabled option is read again on each create, so spans reflect the current LinkSpan
    * options.
    */
   @Override
   public final ClickableSpan create(Command command) {
      boolean enabled = LinkSpan.options(false).enabled;
      return new LinkSpan(this.provider, command, enabled);
   }
}
