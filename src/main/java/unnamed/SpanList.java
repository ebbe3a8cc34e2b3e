/*
 * Contract for an object that exposes its spans as a raw List.
 */
package unnamed;

import java.util.List;

public interface SpanList {
  List getSpans();
}
