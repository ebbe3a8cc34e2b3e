/*
 * Turns trim-memory callbacks into sampled memory events. onTrimMemory maps the raw level to a
 * memory level, skips level 1, and calls logMemoryUsage either inline or on the executor,
 * depending on a boolean experiment flag. logMemoryUsage reads a sampling rate from a second flag,
 * asks a PerfSampler whether to sample, and builds a MemoryEvent; when a third flag is on, it adds
 * the resident set size read from /proc/self/status. The event goes through the
 * InteractionEventLogger, either queued as a delayed event or logged at once.
 */
package unnamed;

import j$.util.Objects;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class MemoryJankLogger implements TrimMemoryListener {

  private final FlagValues flagValues;
  private final Provider loggerProvider;
  private final Provider clockProvider;
  private final Executor executor;

  public MemoryJankLogger(FlagValues flagValues, Provider loggerProvider, Provider clockProvider, Executor executor) {
    this.flagValues = flagValues;
    this.loggerProvider = loggerProvider;
    this.clockProvider = clockProvider;
    this.executor = executor;
  }

  @Override
  public final void onTrimMemory(int level) {
    int memoryLevel;
    // Raw levels 5, 10 and 15 map to 4, 3 and 2, and any other level maps to 1, which logs
    // nothing.
    if (level != 5) {
      if (level != 10) {
        if (level != 15) {
          memoryLevel = 1;
        } else {
          memoryLevel = 2;
        }
      } else {
        memoryLevel = 3;
      }
    } else {
      memoryLevel = 4;
    }
    if (memoryLevel != 1) {
      FlagReader flagValues = this.flagValues;
      if (flagValues.startOffset + 53 >= 0) {
        boolean loaded = FlagRegistry.state.loaded;
      }
      boolean loaded = FlagRegistry.state.loaded;
      // With no config snapshot the flag can't be read, so logging runs on the calling thread.
      ConfigSource snapshot = flagValues.snapshot;
      if (snapshot != null) {
        ExperimentConfig flags = snapshot.getConfig().experimentFlags;
        if (flags == null) {
          flags = ExperimentConfig.DEFAULT_INSTANCE;
        }
        flags.getClass();
        // Flags are looked up by numeric id, and a missing entry falls through to inline logging.
        ExperimentFlag flag = (ExperimentFlag) flags.flags.get(45401892L);
        if (flag == null) {
          flag = null;
        }
        // Logging is moved off the calling thread when this flag is on
        if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
          // The level is copied into an effectively final local so the lambda can capture it.
          int finalLevel = memoryLevel;
          executor.execute(TaskWrapper.wrap(() -> logMemoryUsage(finalLevel)));
          return;
        }
      }
      logMemoryUsage(memoryLevel);
    }
  }

  public final void logMemoryUsage(int level) {
    FlagReader flagValues = this.flagValues;
    if (flagValues.endOffset + 2 >= 0) {
      boolean loaded = FlagRegistry.state.loaded;
    }
    FlagLoadState state = FlagRegistry.state;
    boolean loaded = state.loaded;
    ConfigSource snapshot = flagValues.snapshot;
    ExperimentFlag rssFlag = null;
    // The rate stays 0 unless the flag holds a double (value case 4), and a zero rate logs
    // nothing.
    double samplingRate = 0.0;
    if (snapshot != null) {
      ExperimentConfig flags = snapshot.getConfig().experimentFlags;
      if (flags == null) {
        flags = ExperimentConfig.DEFAULT_INSTANCE;
      }
      flags.getClass();
      ExperimentFlag rateFlag = (ExperimentFlag) flags.flags.get(45399385L);
      if (rateFlag == null) {
        rateFlag = null;
      }
      if (rateFlag != null && rateFlag.valueCase == 4) {
        samplingRate = (Double) rateFlag.value;
      }
    }
    float rate = (float) samplingRate;
    if (Float.compare(rate, 0.0F) != 0) {
      // clockProvider is used as a PerfSamplerProvider; its store provider must have a delegate
      // set, or an IllegalStateException is thrown.
      PerfSamplerProvider factory = (PerfSamplerProvider) this.clockProvider;
      InjectProvider provider = ((DelegatingProvider) factory.storeProvider).delegate;
      if (provider == null) {
        throw new IllegalStateException();
      }
      PerfSampler sampler = PerfSamplers.create((SamplingStore) provider.get(), factory.params, factory.options);
      sampler.getClass();
      // A new sampler is built on each call and decides using the flag's rate under low-memory
      // sampling.
      if (sampler.shouldSample(rate, SamplingType.LOW_MEMORY_SAMPLING)) {
        MemoryEventBuilder subBuilder = (MemoryEventBuilder) MemoryEvent.defaultInstance.createBuilder();
        subBuilder.copyOnWrite();
        MemoryEvent info = (MemoryEvent) subBuilder.instance;
        info.bitField |= 1;
        info.lowMemory = true;
        subBuilder.copyOnWrite();
        MemoryEvent info1 = (MemoryEvent) subBuilder.instance;
        // trimLevel is stored one lower than the mapped level, so raw level 5 maps to 4 and is
        // stored as 3.
        info1.trimLevel = level - 1;
        info1.bitField |= 4;
        if (flagValues.startOffset + 47 >= 0) {
          boolean loadedAgain = state.loaded;
        }
        boolean loadedAgain = state.loaded;
        if (snapshot != null) {
          ExperimentConfig flags = snapshot.getConfig().experimentFlags;
          if (flags == null) {
            flags = ExperimentConfig.DEFAULT_INSTANCE;
          }
          flags.getClass();
          ExperimentFlag flag = (ExperimentFlag) flags.flags.get(45400157L);
          if (flag != null) {
            rssFlag = flag;
          }
          // The resident size is read only when this flag holds Boolean true (value case 1).
          if (rssFlag != null && rssFlag.valueCase == 1 && (Boolean) rssFlag.value) {
            try {
              // Any IOException, including a missing VmRSS line or a unit other than kB, leaves
              // residentBytes unset, and the event is still logged.
              FileReader reader = new FileReader("/proc/self/status");
              long residentKb;
              // The resident set size is reported in kB on the "VmRSS:" line
              try (BufferedReader bufferedReader = new BufferedReader(reader)) {
                String line;
                do {
                  line = bufferedReader.readLine();
                  if (line == null) {
                    throw new IOException("Failed to find: VmRSS");
                  }
                } while (!line.startsWith("VmRSS:"));
                // Splitting on whitespace turns "VmRSS:   123456 kB" into ["VmRSS:", "123456",
                // "kB"], so parts[1] holds the number and parts[2] the unit.
                String[] parts = line.split("\\s+", -1);
                if (!Objects.equals(parts[2], "kB")) {
                  throw new IOException("Failed to find status bytes");
                }
                residentKb = Long.parseLong(parts[1]);
              }
              subBuilder.copyOnWrite();
              MemoryEvent info2 = (MemoryEvent) subBuilder.instance;
              info2.bitField |= 2;
              // Shifting left by 10 multiplies by 1024 to convert kB to bytes, so 123456 kB
              // becomes 126418944.
              info2.residentBytes = residentKb << 10;
            } catch (IOException ignored) {
            }
          }
        }
        // loggerProvider must be a DelegatingProvider with its delegate set, or an
        // IllegalStateException is thrown.
        InjectProvider provider2 = ((DelegatingProvider) loggerProvider).delegate;
        if (provider2 == null) {
          throw new IllegalStateException();
        }
        InteractionEventLogger logger = (InteractionEventLogger) provider2.get();
        if (logger.useDelayedEvents) {
          // The delayed path queues the unbuilt builder as an OUT_OF_MEMORY event using the event
          // manager's timeout.
          LogAction logAction = logger.createEvent(subBuilder, EventType.OUT_OF_MEMORY);
          EventSink2 scribeEventManager = logAction.environment.eventManager;
          logAction.timeoutMs = scribeEventManager.getTimeoutMs();
          scribeEventManager.addEvent(logAction);
        } else {
          // The immediate path wraps the built MemoryEvent as the LogEvent payload under case 187.
          LogEventBuilder b = (LogEventBuilder) LogEvent.defaultInstance.createBuilder();
          b.copyOnWrite();
          LogEvent info3 = (LogEvent) b.instance;
          MemoryEvent memoryEvent = (MemoryEvent) subBuilder.build();
          memoryEvent.getClass();
          info3.payload = memoryEvent;
          info3.payloadCase = 187;
          logger.logEvent((LogEvent) b.build());
        }
      }
    }
  }
}
