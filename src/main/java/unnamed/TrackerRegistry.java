package unnamed;

@Deprecated
public interface TrackerRegistry {
  void registerTransform(Class<?> cls, ParamsProvider valueTransform);
  void registerName(Class<?> cls, String str);

  void registerRewriter(Class<?> cls, EventRewriter eventRewriter);

  /**
   * Registers a tracker factory for the class and returns its MatchingListener.
   */
  MatchingListener registerFactory(Class<?> cls, TrackerFactory trackerFactory);

}
