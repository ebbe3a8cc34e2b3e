/*
 * Two seek modes, DEFAULT and SEAMLESS; no behavior is attached to either constant.
 */
package unnamed;

public enum SeekMode {
  DEFAULT,

  SEAMLESS
}
