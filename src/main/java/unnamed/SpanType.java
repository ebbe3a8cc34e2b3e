package unnamed;

/**
 * Span types that a SpanFilter can switch on or off. Each type records its spans under its own
 * constant name, the same name the native span drain writes for the matching span type.
 */
public enum SpanType {
  COMPONENT_MATERIALIZATION,
  TEMPLATE_FETCHING,
  TEMPLATE_RESOLUTION,
  PB_TO_FB,
  NATIVE_LIBRARY_CHECK,
  NATIVE_LIBRARY_LOAD,
  WASM_TEMPLATE_LOADING;

  /** The name given to spans of this type. */
  public final String spanName = name();
}
