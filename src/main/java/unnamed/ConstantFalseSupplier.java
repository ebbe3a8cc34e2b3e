package unnamed;

/**
 * Always yields false. The context read from the source never affects the result.
 */
public final class ConstantFalseSupplier implements Provider2 {
   private final InjectProvider source;
   public ConstantFalseSupplier(InjectProvider source) {
      this.source = source;
   }
   @Override
   public final Object get() {
      ContextHandle context = ((ContextSource)this.source).context;
      int _pos = ThemeSupport.VERSION;
      return Boolean.valueOf(false);
   }
}
