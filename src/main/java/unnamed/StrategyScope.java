package unnamed;

/** A scope that is closed when it is done with. */
public interface StrategyScope {
  void close();
}
