/*
 * Schedules the next fetch through the manager once a DownloadState arrives. Every call passes
 * attempt plus one and the same limit. The flags are chosen as in the list below; for example,
 * with force false, wifiOnly false and attempt 2, DOWNLOAD_IN_PROGRESS calls scheduleFetch(file,
 * false, true, 3, limit).
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Random;

/**
 * Schedules the next fetch attempt according to the current {@link DownloadState}:
 * <ul>
 *   <li>{@code DOWNLOAD_COMPLETE}: the flags are passed on unchanged.</li>
 *   <li>{@code SUBSCRIBED} / {@code DOWNLOAD_IN_PROGRESS}: {@code wifiOnly} is set.</li>
 *   <li>any other state: {@code force} is set.</li>
 * </ul>
 */
public final class StateDependentFetchFunction implements AsyncFunction {
  public final SharedFileManager manager;
  public final FileKey key;
  public final FileRecord file;
  public final boolean force;
  public final boolean wifiOnly;
  public final int attempt;
  public final int limit;

  public StateDependentFetchFunction(SharedFileManager manager, FileKey key, FileRecord file, boolean force, boolean wifiOnly, int attempt, int limit) {
    this.manager = manager;
    this.key = key;
    this.file = file;
    this.force = force;
    this.wifiOnly = wifiOnly;
    this.attempt = attempt;
    this.limit = limit;
  }

  @Override
  public final ListenableFuture apply(Object obj) {
    DownloadState state = (DownloadState) obj;
    SharedFileManager manager = this.manager;
    FileRecord file = this.file;
    boolean force = this.force;
    boolean wifiOnly = this.wifiOnly;
    int attempt = this.attempt;
    // The increment comes before the branch, so every scheduled fetch counts as the next attempt
    // whatever the state.
    attempt++;
    FileKey key = this.key;
    int limit = this.limit;

    ListenableFuture result;
    if (state == DownloadState.DOWNLOAD_COMPLETE) {
      String name = key.name;
      Random rng = RandomSource.random;
      result = manager.scheduleFetch(file, force, wifiOnly, attempt, limit);
    } else if (state != DownloadState.SUBSCRIBED
               && state != DownloadState.DOWNLOAD_IN_PROGRESS) {
      String name = key.name;
      Random rng = RandomSource.random;
      result = manager.scheduleFetch(file, true, wifiOnly, attempt, limit);
    } else {
      String name = key.name;
      Random rng = RandomSource.random;
      result = manager.scheduleFetch(file, force, true, attempt, limit);
    }
    return result;
  }
}
