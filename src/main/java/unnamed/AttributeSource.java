package unnamed;

import java.util.Map;

/**
 * Supplies the attributes ServiceProvider2 sends as request headers: one map for a query and one
 * for a click.
 */
public interface AttributeSource {
    Map queryAttributes();

    Map clickAttributes();
}
