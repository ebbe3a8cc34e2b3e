package unnamed;

/**
 * The pair-with-TV activity binding the activity graph hands the pair-with-TV intent handler factory (PairWithTvModule.INSTANCE). It carries no state.
 */
public final class PairWithTvBinding {
}
