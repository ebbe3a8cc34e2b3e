/*
 * Formats a class name and field values as Name[field=value, ...], using a fixed list of three
 * field names.
 */
package unnamed;

public final class DataSourceParamsStringifier {
    public static String toStringWithFields(Object[] values, Class targetClass) {
        String[] fields = "dataSourceProvider;executor;onesieNetworkRequestListener".split(";");
        StringBuilder sb = new StringBuilder();
        sb.append(targetClass.getSimpleName());
        sb.append('[');
        // The loop follows the name list, so values needs at least three entries; the separator is
        // skipped after the last field.
        for (int i = 0; i < fields.length; i++) {
            sb.append(fields[i]);
            sb.append('=');
            sb.append(values[i]);
            if (i != fields.length - 1) {
                sb.append(", ");
            }
        }
        sb.append(']');
        return sb.toString();
    }
}
