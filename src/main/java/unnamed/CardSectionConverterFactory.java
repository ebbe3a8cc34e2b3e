/*
 * Provider whose get builds a fresh SectionConverter3 on every call.
 */
package unnamed;

public final class CardSectionConverterFactory implements Provider2 {
   @Override
   public final Object get() {
      return new SectionConverter3();
   }
}
