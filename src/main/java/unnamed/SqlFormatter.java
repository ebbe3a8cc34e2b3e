package unnamed;

/**
 * Writes the comparison operator of a column comparison (LongComparison, AndLongComparison,
 * StringComparison, AndCondition) into the statement being built, between the column name and the
 * placeholder. The codes are those the callers pass: 1 equal (pending-deletion flag = 0 or 1), 2 not
 * equal (AndCondition, on the video id), 3 less than and 6 greater than (a timestamp compared with
 * the value stored for "no timestamp").
 */
public final class SqlFormatter {
    private SqlFormatter() {
    }

    public static void appendOperator(SqlBuilder builder, int operator) {
        StringBuilder sql = builder.builder;
        switch (operator) {
            case 1:
                sql.append(" = ");
                break;
            case 2:
                sql.append(" != ");
                break;
            case 3:
                sql.append(" < ");
                break;
            case 6:
                sql.append(" > ");
                break;
            default:
                throw new IllegalArgumentException("Unknown comparison operator " + operator);
        }
    }
}
