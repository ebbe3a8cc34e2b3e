/*
 * Nine constants: NONE first, then the eight compass points clockwise starting from NORTH.
 */
package unnamed;

public enum CompassDirection {
    NONE,
    NORTH,
    NORTH_EAST,
    EAST,
    SOUTH_EAST,
    SOUTH,
    SOUTH_WEST,
    WEST,
    NORTH_WEST;

}
