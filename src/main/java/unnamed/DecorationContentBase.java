package unnamed;

import com.google.common.base.Optional;

/**
 * The optional badge and ring contents of a decoration; DecorationContent holds them.
 */
public abstract class DecorationContentBase {
    public DecorationContentBase() {
    }

    public abstract Optional getBadgeContent();

    public abstract Optional getRingContent();
}
