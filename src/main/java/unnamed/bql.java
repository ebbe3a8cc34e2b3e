package unnamed;

import kotlin.reflect.KClass;

/**
 * Lookups returning a bqh by Class or KClass; b and c add bqz extras.
 */
public interface bql {

    public bqh a(Class type);

    public bqh b(Class type, bqz extras);

    public bqh c(KClass desc, bqz extras);
}
