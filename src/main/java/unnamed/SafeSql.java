/*
 * Holds a SQL string and its bind arguments in final fields and gives them value semantics through
 * equals, hashCode and toString.
 */
package unnamed;

import java.util.List;

public final class SafeSql extends SafeSqlQuery {
    public final String query;
    public final List queryArgs;

    public SafeSql(final String query, final List queryArgs) {
        this.query = query;
        this.queryArgs = queryArgs;
    }

    @Override
    public final String getQuery() {
        return this.query;
    }

    @Override
    public final List getQueryArgs() {
        return this.queryArgs;
    }

    @Override
    public final boolean equals(final Object o) {
        // Equality accepts any SafeSqlQuery and compares through its getters, so a SafeSql can
        // equal another implementation with the same query and arguments.
        return o == this || (o instanceof SafeSqlQuery && this.query.equals(((SafeSqlQuery)o).getQuery()) && this.queryArgs.equals(((SafeSqlQuery)o).getQueryArgs()));
    }

    @Override
    public final int hashCode() {
        // Multiplication binds before XOR: the query hash is XORed with 0xF4243, multiplied by
        // 1000003 with int overflow, then XORed with the list hash.
        return (this.query.hashCode() ^ 0xF4243) * 1000003 ^ this.queryArgs.hashCode();
    }

    @Override
    public final String toString() {
        final String value = String.valueOf(this.query);
        final String value2 = String.valueOf(this.queryArgs.toString());
        // The length sum only sets the builder's starting capacity; the output is correct whatever
        // its size.
        return new StringBuilder(value.length() + 35 + value2.length()).append("SafeSql{query=").append(value).append(", queryArgs=").append(value2).append("}").toString();
    }
}
