/*
 * Three lifecycle states of an update, carried by StatusUpdate and compared by identity.
 */
package unnamed;

public enum UpdateState {
  STARTED,
  FINISHED,
  CANCELLED;
}
