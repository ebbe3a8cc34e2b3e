package unnamed;

import com.google.common.collect.ImmutableList;

/** State returned by the resolution options fetcher. */
public abstract class ResultState {
  public abstract int getCount();
  public abstract ImmutableList getSpans();
  public abstract boolean isReady();
}
