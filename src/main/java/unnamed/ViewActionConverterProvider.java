package unnamed;

public final class ViewActionConverterProvider implements Provider {

  @Override
  public final Object get() {
    // Each get() builds a new converter.
    return new ViewActionConverter();
  }
}
