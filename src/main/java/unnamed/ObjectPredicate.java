package unnamed;

import com.google.common.base.Predicate;

/** A predicate over plain objects, as the filtered handler collections use it. */
public interface ObjectPredicate extends Predicate {
}
