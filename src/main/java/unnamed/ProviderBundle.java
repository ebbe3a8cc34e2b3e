package unnamed;

import java.util.Objects;

/**
 * Holds twelve sources and builds a new ContentBundle on every get(); nothing is cached between
 * calls.
 */
public final class ProviderBundle implements Provider2 {
   private final ProviderSource providerA;
   private final ProviderSource providerB;
   private final ProviderSource providerC;
   private final ProviderSource providerD;
   private final ProviderSource providerE;
   private final ProviderSource providerF;
   private final ProviderSource providerG;
   private final ProviderSource providerH;
   private final ProviderSource providerI;
   private final ProviderSource providerJ;
   private final ProviderSource providerK;
   private final ProviderSource providerL;

   public ProviderBundle(ProviderSource providerA, ProviderSource providerB, ProviderSource providerC, ProviderSource providerD, ProviderSource providerE, ProviderSource providerF, ProviderSource providerG, ProviderSource providerH, ProviderSource providerI, ProviderSource providerJ, ProviderSource providerK, ProviderSource providerL) {
      this.providerA = providerA;
      this.providerB = providerB;
      this.providerC = providerC;
      this.providerD = providerD;
      this.providerE = providerE;
      this.providerF = providerF;
      this.providerG = providerG;
      this.providerH = providerH;
      this.providerI = providerI;
      this.providerJ = providerJ;
      this.providerK = providerK;
      this.providerL = providerL;
   }

   @Override
   public final Object get() {
      ProviderSource providerE = this.providerE;
      // Only providerE is wrapped and null-checked, so a null providerE throws
      // NullPointerException from get(), not from the constructor; the other sources pass through
      // as given.
      ProviderWrapper2 wrappedE = new ProviderWrapper2(Objects.requireNonNull(providerE));
      return new ContentBundle(this.providerA, this.providerB, this.providerC, this.providerD, wrappedE, this.providerF, this.providerG, this.providerH, this.providerI, this.providerJ, this.providerK, this.providerL);
   }
}
