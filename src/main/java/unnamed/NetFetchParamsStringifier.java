/*
 * Formats a class name with one named value as Name[httpRequest=value]. Splitting the single name
 * gives one entry, so the loop runs once and writes no separator.
 */
package unnamed;

public final class NetFetchParamsStringifier {
    public static String toStringWithFields(Object[] values, Class targetClass) {
        String[] fields = "httpRequest".split(";");
        StringBuilder sb = new StringBuilder();
        sb.append(targetClass.getSimpleName());
        sb.append('[');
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
