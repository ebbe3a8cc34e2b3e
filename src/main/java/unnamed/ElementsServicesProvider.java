/*
 * Adapts the presenter's services provider: each get() returns the ElementsServices from it at
 * call time, not at construction.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.ElementsServices;

import javax.inject.Provider;

public final class ElementsServicesProvider implements Provider
{
    public final ElementsPanelPresenter owner;

    public ElementsServicesProvider(ElementsPanelPresenter owner)
    {
        this.owner = owner;
    }

    @Override
    public final Object get()
    {
        return (ElementsServices) this.owner.elementsServices.get();
    }
}
