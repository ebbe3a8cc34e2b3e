/*
 * Lets the host builder fetch the presenter's elementsContext on demand; each get() returns that
 * field's current value.
 */
package unnamed;

import javax.inject.Provider;

public final class TimelineContextProvider implements Provider
{
    public final ElementsPanelPresenter owner;

    public TimelineContextProvider(ElementsPanelPresenter owner)
    {
        this.owner = owner;
    }

    @Override
    public final Object get()
    {
        return this.owner.elementsContext;
    }
}
