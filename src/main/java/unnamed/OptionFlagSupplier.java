/*
 * Turns an int option from a FlagBuffer into a Boolean that is true only when the buffer exists
 * and the option reads nonzero.
 */
package unnamed;

public final class OptionFlagSupplier implements Provider2 {
   private final InjectProvider optionSource;
   public OptionFlagSupplier(InjectProvider optionSource) {
      this.optionSource = optionSource;
   }
   @Override
   public final Object get() {
      boolean enabled = false;
      DelegatingProvider optionReader = (DelegatingProvider)this.optionSource;
      InjectProvider delegate = optionReader.delegate;
      // The delegate must be set before get() runs, otherwise IllegalStateException is thrown.
      if(delegate == null) {
         throw new IllegalStateException();
      } else {
         FlagBuffer options = (FlagBuffer)delegate.get();
         int _pos = ThemeSupport.VERSION;
         if(options != null) {
            int _optionsVersion = StartupConstants.VALUE;
            // Any nonzero value counts, so 1 and -1 both give true and 0 gives false; a null
            // buffer also gives false.
            if(options.getInt(1073896578) != 0) {
               enabled = true;
            }
         }

         return Boolean.valueOf(enabled);
      }
   }
}
