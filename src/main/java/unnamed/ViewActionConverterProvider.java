/*
 * Supplies a new ViewActionConverter on every get call.
 */
package unnamed;

public final class ViewActionConverterProvider implements InjectProvider {

  @Override
  public final Object get() {
    return new ViewActionConverter();
  }
}
