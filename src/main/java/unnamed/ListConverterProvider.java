/*
 * Supplies a new ListConverter on every get call.
 */
package unnamed;

public final class ListConverterProvider implements InjectProvider {

  @Override
  public final Object get() {
    return new ListConverter();
  }
}
