package unnamed;

/**
 * Holds one shared provider, created when this class is first loaded.
 */
public final class SectionConverterHolder2 {

  public static final SectionConverterProvider2 provider;

  static {
      provider = new SectionConverterProvider2();
  }
}
