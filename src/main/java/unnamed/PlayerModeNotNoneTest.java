package unnamed;

/**
 * Same test as PlayerModeNotNoneFilter: true for every mode except NONE.
 */
public final class PlayerModeNotNoneTest  implements Predicate2{
    @Override
    public final boolean test(Object obj) { //obj is of type PlayerMode
        return ((PlayerMode)obj) != PlayerMode.NONE;
    }
}
