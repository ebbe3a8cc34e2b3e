package unnamed;

import java.util.Map;

/** A generated component base; EmptyMapModule supplies its map binding. */
public abstract class ServiceComponent {

    public abstract Map emptyMap();
}
