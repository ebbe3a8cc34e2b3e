/*
 * Lists four presentation modes, from NONE to POP_UP, with no attached data.
 */
package unnamed;

public enum PresentationMode {
  NONE,
  BOTTOM_SHEET,
  FULL_SCREEN,
  POP_UP;

  PresentationMode() {}

}
