package unnamed;

import java.util.Arrays;

/**
 * Prints a ToStringNode chain as {@code ClassName{name=value, other=value}}. The head node is not
 * printed; a node with no name prints its value alone, and arrays print their contents.
 */
public final class ToStringFormatter {
    private ToStringFormatter() {
    }

    public static String format(String className, ToStringNode head, boolean omitNullValues) {
        StringBuilder builder = new StringBuilder(32).append(className).append('{');
        String separator = "";
        for (ToStringNode node = head.next; node != null; node = node.next) {
            Object value = node.value;
            if (omitNullValues && value == null) {
                continue;
            }
            builder.append(separator);
            separator = ", ";
            if (node.name != null) {
                builder.append(node.name).append('=');
            }
            if (value != null && value.getClass().isArray()) {
                String text = Arrays.deepToString(new Object[] {value});
                builder.append(text, 1, text.length() - 1);
            } else {
                builder.append(value);
            }
        }
        return builder.append('}').toString();
    }
}
