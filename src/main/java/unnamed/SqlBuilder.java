package unnamed;

import java.util.ArrayList;

/**
 * SQL text being built, with the arguments bound to its placeholders in order.
 */
public final class SqlBuilder {
  public final StringBuilder builder = new StringBuilder();
  public final ArrayList args = new ArrayList();
}
