package unnamed;

/**
 * Accepts a handler only when its class has a rank of zero or more in excludedTypes.
 */
public final class ClassMatchPredicate implements ObjectPredicate {
    @Override
    public final boolean apply(Object value) {
        ElementsComponentHandler ext = (ElementsComponentHandler) value;
        ClassRanking ranking = StylePropertyLists.excludedTypes;
        Class cls = ext.getClass();
        boolean result;
        if (cls == null) {
            result = false;
        } else {
            int rank = ClassHierarchyUtil.rankOf(ranking, cls);
            result = rank >= 0;
        }
        return result;
    }
}
