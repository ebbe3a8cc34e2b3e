/*
 * The kinds a FilterItem can report; ChipEntry orders entries with equal scores by this
 * declaration order.
 */
package unnamed;

public enum ItemType3 {
    UNKNOWN,
    TEAM,
    PLAYER,
    PLAY_TYPE
}
