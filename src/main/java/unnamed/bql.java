package unnamed;

/**
 * Lookups returning a bqh by Class or bwsm; b and c add bqz extras.
 */
public interface bql {

    public bqh a(Class type);

    public bqh b(Class type, bqz extras);

    public bqh c(bwsm desc, bqz extras);
}
