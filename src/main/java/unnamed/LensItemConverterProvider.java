package unnamed;

public final class LensItemConverterProvider implements bugp {

  @Override
  public final Object get() {
    // Returns a new converter on every call; nothing is cached.
    return new LensItemConverter();
  }
}
