package unnamed;

/**
 * The worker name and tag name WorkerTaskRunner logs with each start and result. The tag name is
 * read through its supplier each time it is logged.
 */
public final class WorkerLogConfig {
  public final String workerName;
  public final TagNameSupplier tagNameSupplier;

  public WorkerLogConfig(String workerName, TagNameSupplier tagNameSupplier) {
    this.workerName = workerName;
    this.tagNameSupplier = tagNameSupplier;
  }

  /** Supplies the tag name, a String, through a(). */
  public interface TagNameSupplier {
    Object a();
  }
}
