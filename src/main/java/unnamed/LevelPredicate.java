/*
 * Predicate on StatusMessage2 that passes only one level. The and, or and negate methods use the
 * library's default implementations.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class LevelPredicate implements Predicate {
    public LevelPredicate() {
    }

    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    public final boolean test(Object obj) {
        int level = ((StatusMessage2) obj).e;
        // Map the wire value to its level number; only level number 2 passes
        int levelNumber;
        // Traced examples: e = 1 maps to 2 and passes; e = 2 maps to 3 and fails; e = 7 maps to 0
        // and fails. So only e == 1 passes.
        if (level == 0) {
            levelNumber = 1;
        } else if (level == 1) {
            levelNumber = 2;
        } else if (level == 2) {
            levelNumber = 3;
        } else {
            levelNumber = 0;
        }
        return levelNumber != 0 && levelNumber == 2;
    }
}
