/*
 * Supplies a new ContentBundle on every get, built from twelve injected providers in their stored
 * order. The fifth provider is wrapped in a ProviderWrapper2 at that point, after a null check,
 * while the other eleven are passed through as they are.
 */
package unnamed;

import java.util.Objects;

public final class ProviderBundle implements Provider2 {
   private final InjectProvider providerA;
   private final InjectProvider providerB;
   private final InjectProvider providerC;
   private final InjectProvider providerD;
   private final InjectProvider providerE;
   private final InjectProvider providerF;
   private final InjectProvider providerG;
   private final InjectProvider providerH;
   private final InjectProvider providerI;
   private final InjectProvider providerJ;
   private final InjectProvider providerK;
   private final InjectProvider providerL;

   public ProviderBundle(InjectProvider providerA, InjectProvider providerB, InjectProvider providerC, InjectProvider providerD, InjectProvider providerE, InjectProvider providerF, InjectProvider providerG, InjectProvider providerH, InjectProvider providerI, InjectProvider providerJ, InjectProvider providerK, InjectProvider providerL) {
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
      InjectProvider providerE = this.providerE;
      // A null providerE fails here with NullPointerException when get is called, not at
      // construction; each call makes a fresh wrapper.
      ProviderWrapper2 wrappedE = new ProviderWrapper2(Objects.requireNonNull(providerE));
      return new ContentBundle(this.providerA, this.providerB, this.providerC, this.providerD, wrappedE, this.providerF, this.providerG, this.providerH, this.providerI, this.providerJ, this.providerK, this.providerL);
   }
}
