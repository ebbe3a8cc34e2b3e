package unnamed;

public final class NestedItemsConverterFactory implements InstanceFactory {
  @Override
  public final Object get() {
    // Has no dependencies; each call returns a new converter.
    return new NestedItemsConverter();
  }
}
