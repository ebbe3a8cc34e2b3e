/*
 * Abstract pair of a SQL string and its bind-argument list, implemented by SafeSql.
 */
package unnamed;

import java.util.List;

public abstract class SafeSqlQuery {
    public abstract String getQuery();

    public abstract List getQueryArgs();
}
