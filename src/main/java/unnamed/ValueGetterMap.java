/*
 * Lookup from a Value subclass to the object it wraps, built by of from a list of Values keyed by
 * their runtime class. Callers pass the wrapper class, such as StringValueA.class, to getValueFor.
 * Equality and hashing compare the wrapped objects, not the Value instances.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import j$.util.Collection$_EL;
import j$.util.Objects;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class ValueGetterMap {
    /**
     * Built from an empty list, so lookups on it find no getter and getValueFor throws
     * IllegalStateException.
     */
    public static final ValueGetterMap EMPTY = of(Arrays.asList(new Value[0]));

    public abstract ImmutableMap getters();

    // Keys each value by its class.
    public static ValueGetterMap of(List list) {
        // ImmutableMap.toImmutableMap throws IllegalArgumentException if two Values share a class,
        // for example two StringValueA entries.
        return new ClientMetadata((ImmutableMap) Collection$_EL.stream(list).collect(ImmutableMap.toImmutableMap(new GetterClassFunction(), new GetterValueFunction())));
    }

    public final Object getValueFor(Class clazz) {
        Value getter = (Value) getters().get(clazz);
        if (getter == null) {
            throw new IllegalStateException("Unable to retrieve getter for class: ".concat(String.valueOf(clazz.getName())));
        }
        return getter.value;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof ValueGetterMap)) {
            return false;
        }
        ValueGetterMap other = (ValueGetterMap) obj;
        // Sizes are compared first, so the key walk below only needs to check one direction.
        if (getters().size() != other.getters().size()) {
            return false;
        }
        Iterator iterator = getters().keySet().iterator();
        while (iterator.hasNext()) {
            Class objectClass = (Class) iterator.next();
            if (!other.getters().containsKey(objectClass)) {
                return false;
            }
            Value getter = (Value) getters().get(objectClass);
            getter.getClass();
            Value otherGetter = (Value) other.getters().get(objectClass);
            otherGetter.getClass();
            if (!Objects.equals(getter.value, otherGetter.value)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int hash = 0;
        Iterator iterator = getters().keySet().iterator();
        while (iterator.hasNext()) {
            Class objectClass = (Class) iterator.next();
            // Summing keeps the hash independent of iteration order. A null wrapped object adds
            // just its class hash, because Objects.hashCode(null) is 0.
            hash += objectClass.hashCode() ^ Objects.hashCode(((Value) getters().get(objectClass)).value);
        }
        return hash;
    }
}
