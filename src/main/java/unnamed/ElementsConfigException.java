/*
 * ElementsException subclass whose only state is the message passed to its constructor.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.ElementsException;

public final class ElementsConfigException extends ElementsException
{
    public ElementsConfigException(final String s) {
        super(s);
    }
}
