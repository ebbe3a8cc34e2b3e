/*
 * Empty base type; EnumStateConverter receives it and casts it to LayoutState.
 */
package unnamed;

public class LayoutStateBase {}
