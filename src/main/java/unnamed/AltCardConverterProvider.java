/*
 * Each get call returns a new CardConverter2 built with this provider's fixed layout resource id.
 */
package unnamed;

public final class AltCardConverterProvider implements Provider2 {
  @Override
  public final Object get() {
    return new CardConverter2(2131624191);
  }
}
