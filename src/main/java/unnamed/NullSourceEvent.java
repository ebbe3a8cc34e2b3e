/*
 * BaseEvent2 subclass base that always passes null to its superclass constructor.
 */
package unnamed;

public class NullSourceEvent extends BaseEvent2 {

  protected NullSourceEvent() {
    super(null);
  }
}
