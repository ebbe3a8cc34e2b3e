package unnamed;

/** State returned by the resolution options fetcher. */
public abstract class ResultState {
  public abstract int getCount();
  public abstract FrozenList getSpans();
  public abstract boolean isReady();
}
