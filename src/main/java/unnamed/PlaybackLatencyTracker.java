/*
 * Builds one shared observable at construction and exposes it through the public observable field
 * for callers to subscribe to. The observable publishes from a private buffer and is wrapped for
 * reference-counted sharing. Each tracker instance owns its own buffer and chain.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class PlaybackLatencyTracker {
   /**
    * Source that the published stream draws from; it is created once per tracker and never
    * replaced.
    */
   private final bwja buffer;
   public final Observable2 observable;

   public PlaybackLatencyTracker(FlagValues args) {
      // Flag lookup whose result is not used.
      if(args.startOffset + 1 >= 0) {
         boolean loaded = Flags.state.loaded;
      }

      // A null args.snapshot skips the experiment lookup entirely.
      boolean loaded = Flags.state.loaded;
      ConfigSource config = args.snapshot;
      if(config != null) {
         ExperimentConfig experiments = config.getConfig().experimentConfig;
         if(experiments == null) {
            experiments = ExperimentConfig.DEFAULT_INSTANCE;
         }

         experiments.getClass();
         ExperimentFlag flag = (ExperimentFlag)experiments.flags.get(45371393L);
         if(flag == null) {
            flag = null;
         }

         if(flag != null && flag.valueCase == 1) {
            ((Boolean)flag.value).booleanValue();
         }
      }

      // Must be assigned before the bvti is built, because its constructor receives this.buffer
      // and would otherwise get null.
      this.buffer = new bwja();
      int size = Observable2.BUFFER_SIZE;
      bvnd.a(size, "bufferSize");
      int requestLimit = bvti.f;
      // The same reference is handed to both the connection and the published stream, so both see
      // one value.
      AtomicReference reference = new AtomicReference<>();
      bvtf connection = new bvtf(reference, size);
      bvti published = new bvti(connection, this.buffer, reference, size);
      Scheduler3 mapper = ErrorReporter6.k;
      // Shares the published stream with reference counting.
      Observable2 source = published.b;
      int sourceSize = published.d;
      // The published stream's own observable and size feed the reference-counted wrapper, not the
      // raw buffer.
      bvtl refCounted = new bvtl(source, sourceSize);
      Scheduler3 mapper1 = ErrorReporter6.k;
      bvts shared = new bvts(refCounted);
      Scheduler3 scheduler = ErrorReporter6.j;
      this.observable = shared;
   }
}
