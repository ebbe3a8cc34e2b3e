/*
 * Supplies an int option, boxed as an Integer, read from the FlagBuffer that the
 * DelegatingProvider's delegate yields.
 */
package unnamed;

public final class IntOptionSupplier implements Provider2 {
   private final InjectProvider source;
   public IntOptionSupplier(InjectProvider versionSource) {
      this.source = versionSource;
   }
   @Override
   public final Object get() {
      InjectProvider delegate = ((DelegatingProvider)this.source).delegate;
      // A DelegatingProvider without a delegate throws IllegalStateException instead of falling
      // back to a default.
      if(delegate == null) {
         throw new IllegalStateException();
      }
      FlagBuffer options = (FlagBuffer)delegate.get();
      int _pos = ThemeSupport.VERSION;
      int value;
      // A null FlagBuffer yields 0 rather than an error.
      if(options == null) {
         value = 0;
      } else {
         int _optionsVersion = StartupConstants.VALUE;
         value = options.getInt(1073896576);
      }
      return Integer.valueOf(value);
   }
}
