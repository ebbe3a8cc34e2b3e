/*
 * A Function run on a Boolean flag value. For false it returns null at once. For true it gathers
 * what a start entry needs: the single worker tag of the parameters, the event logger from the
 * runner's enabledFlag, and the worker and tag names from its log config.
 */
package unnamed;

import androidx.work.WorkerParameters;

import java.util.Iterator;

import javax.inject.Provider;
import com.google.common.base.Function;
import com.google.common.collect.Iterators;

public final class TaskLogStart implements Function {
  public final WorkerTaskRunner taskRunner;
  public final WorkerParameters parameters;

  public TaskLogStart(WorkerTaskRunner taskRunner, WorkerParameters parameters) {
    this.taskRunner = taskRunner;
    this.parameters = parameters;
  }

  @Override
  public final Object apply(Object bool) {
    if (!((Boolean) bool).booleanValue()) {
      return null;
    }
    WorkerParameters parameters = this.parameters;
    WorkerTaskRunner taskRunner = this.taskRunner;
    int defaultFlags = WorkerTags.defaultFlags;
    Iterator iterator = WorkerTags.extractWorkerTags(parameters.getTags()).iterator();
    // getOnlyElement throws unless exactly one tag has the worker prefix. No such tag gives
    // NoSuchElementException, and several give IllegalArgumentException.
    String tag = (String) Iterators.getOnlyElement(iterator);
    WorkerEventLogger logger = (WorkerEventLogger) ((Provider) taskRunner.enabledFlag.get()).get();
    WorkerLogConfig workerConfig = taskRunner.workerConfig;
    String workerName = workerConfig.workerName;
    String tagName = (String) workerConfig.tagNameSupplier.a();
    throw null;
  }
}
