/*
 * Predicate that drops PlayerMode.NONE; every other mode, including null, passes.
 */
package unnamed;

public final class PlayerModeNotNoneFilter  implements Predicate2{
    @Override
    public final boolean test(Object obj) {
        PlayerMode playerMode1 = PlayerMode.NONE;
        return ((PlayerMode)obj) != playerMode1;
    }
}
