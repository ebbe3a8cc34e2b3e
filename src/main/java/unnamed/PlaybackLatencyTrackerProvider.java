package unnamed;

public final class PlaybackLatencyTrackerProvider implements bugp {
   private final bugu argsProvider;

   public PlaybackLatencyTrackerProvider(bugu argsProvider) {
      this.argsProvider = argsProvider;
   }

   @Override
   public final Object get() {
      // argsProvider must be a TrackerArgsProvider. A new tracker is built on each call.
      TrackerArgs args = ((TrackerArgsProvider)this.argsProvider).get();
      return new PlaybackLatencyTracker(args);
   }
}
