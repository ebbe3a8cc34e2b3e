/*
 * Wraps a Class as a Predicate that accepts exactly the objects that are instances of that class.
 * The and, or and negate combinators pass this instance to the default implementations in
 * Predicate$_CC.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class ClassPredicate implements Predicate
{
    public final Class type;
    
    public ClassPredicate(final Class type) {
        super();
        this.type = type;
    }
    
    public final Predicate and(final Predicate predicate) {
        return (Predicate)Predicate$_CC.$default$and((Predicate)this, predicate);
    }
    
    @Override
    public final Predicate negate() {
        return (Predicate)Predicate$_CC.$default$negate((Predicate)this);
    }
    
    public final Predicate or(final Predicate predicate) {
        return (Predicate)Predicate$_CC.$default$or((Predicate)this, predicate);
    }
    
    @Override
    public final boolean test(final Object o) {
        return this.type.isInstance(o);
    }
}
