/*
 * Holds a collection of annotations that starts as an empty list and is marked ready once set; the
 * setter and the readiness check are synchronized on the instance.
 */
package unnamed;

import java.util.Collection;
import kotlin.collections.EmptyList;

public final class AnnotationHolder {
  private boolean ready;
  public Collection annotations;

  public AnnotationHolder() {
    this.annotations = EmptyList.INSTANCE;
  }

  public final synchronized void setAnnotations(Collection annotations) {
    this.annotations = annotations;
    this.ready = true;
  }

  public final synchronized boolean isReady() {
    boolean ready = this.ready;
    return ready;
  }
}
