/*
 * Each get call returns a new CardConverter2 built with this provider's fixed layout resource id.
 */
package unnamed;

public final class CardConverterProvider2 implements Provider2 {
  @Override
  public final Object get() {
    return new CardConverter2(2131624189);
  }
}
