package unnamed;

/**
 * The module that holds the pair-with-TV activity binding the activity graph hands the pair-with-TV intent handler factory (a PairWithTvBinding), one shared INSTANCE.
 */
public final class PairWithTvModule {
  public static final PairWithTvBinding INSTANCE = new PairWithTvBinding();

  private PairWithTvModule() {
  }
}
