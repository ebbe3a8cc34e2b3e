package unnamed;

import java.util.Comparator;

/**
 * Orders snakes by their start in the old list, then by their start in the new list.
 */
final class SnakeOrderComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        Snake first = (Snake) o1;
        Snake second = (Snake) o2;
        int byOld = first.startOld - second.startOld;
        return byOld == 0 ? first.startNew - second.startNew : byOld;
    }
}
