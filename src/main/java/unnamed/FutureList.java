package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * The futures of a combined wait, with whether all of them must succeed (whenAllSucceed) or only
 * complete (whenAllComplete).
 */
public final class FutureList {
  public final boolean allMustSucceed;
  public final ImmutableList futures;

  public FutureList(boolean allMustSucceed, ImmutableList futures) {
    this.allMustSucceed = allMustSucceed;
    this.futures = futures;
  }
}
