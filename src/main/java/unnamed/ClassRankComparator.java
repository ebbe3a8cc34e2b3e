/*
 * Orders handlers ascending by the rank that ClassHierarchyUtil.rankOf gives their runtime classes
 * within StylePropertyLists.excludedTypes. Equal ranks compare as 0, so a stable sort keeps their
 * existing order.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.Comparator;

public final class ClassRankComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        ElementsComponentHandler ext1 = (ElementsComponentHandler) a;
        ElementsComponentHandler ext2 = (ElementsComponentHandler) b;
        ImmutableSet ranking = StylePropertyLists.excludedTypes;
        Class cls1 = ext1.getClass();
        int rank1 = cls1 == null ? -1 : ClassHierarchyUtil.rankOf(ranking, cls1);
        Class cls2 = ext2.getClass();
        int rank2 = cls2 == null ? -1 : ClassHierarchyUtil.rankOf(ranking, cls2);
        return rank1 - rank2;
    }
}
