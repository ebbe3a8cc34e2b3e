package unnamed;

/**
 * Base of the static flag holders such as {@link DynamicSkuTestFlags}; the holders keep their
 * values in static fields, so the base adds no members.
 */
abstract class FlagsBase {
}
