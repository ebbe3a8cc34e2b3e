package unnamed;

public final class PlaybackLatencyTrackerProvider implements Provider2 {
   private final InjectProvider argsProvider;

   public PlaybackLatencyTrackerProvider(InjectProvider argsProvider) {
      this.argsProvider = argsProvider;
   }

   @Override
   public final Object get() {
      // argsProvider must be a FlagValuesProvider. A new tracker is built on each call.
      FlagValues args = ((FlagValuesProvider)this.argsProvider).get();
      return new PlaybackLatencyTracker(args);
   }
}
