/*
 * Holds what load sessions are made with (the player events, the executor and the session factory)
 * along with the current session, key and generation, which start at their defaults here. The
 * constructor also decides, once, whether sessions are created asynchronously, from one experiment
 * flag in the flag values' snapshot.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class LoadSessionController {
  public final PlayerEvents playerEvents;
  public final Executor executor;
  public final LoadSessionFactory sessionFactory;
  public volatile LoadSession session;
  public String currentKey;
  public final boolean createAsync;
  public volatile int generation;

  public LoadSessionController(LoadSessionFactory loadSessionFactory,
                          PlayerEvents player,
                          Executor executor,
                          AppComponents components) {
    this.sessionFactory = loadSessionFactory;
    this.playerEvents = player;
    this.executor = executor;

    FlagValues valuesContainer = components.flags;
    boolean enabled = false;

    int dummy = valuesContainer.startOffset;
    if ((dummy + 243 >= 0)) {
      boolean checked = Flags.state.loaded;
    }

    boolean current = Flags.state.loaded;

    // Only a flag whose value case is 1 is read, as a boolean; no snapshot, no such flag or
    // another value case leaves createAsync false.
    if (valuesContainer.snapshot != null) {
      ConfigSource flags = valuesContainer.snapshot;
      ExperimentConfig flagsConfig = flags.getConfig().experimentConfig;
      if (flagsConfig == null) {
        flagsConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }

      flagsConfig.getClass();
      ExperimentFlag flag = (ExperimentFlag) flagsConfig.flags.get(45796757L);
      if (flag == null) {
        flag = null;
      }

      if ((flag != null) && (flag.valueCase == 1)) {
        enabled = (boolean) flag.value;
      }
    }

    this.createAsync = enabled;
  }
}
