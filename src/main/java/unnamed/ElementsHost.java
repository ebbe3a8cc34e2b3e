/*
 * Shows an elements model inside a FrameLayout. The constructor builds an ElementsPresenter from
 * the injected provider, loader, registry, services and screen width, and prepares an ItemState2
 * that carries an empty extras map and the event logger. setContent presents a model only while
 * visible is true and the model differs from the last one recorded. It then stores the model and
 * shows or hides the container. Callers must set container and visible first: a null container
 * throws at getClass() as soon as a new non-null model arrives.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.libraries.multiplatform.elements.ElementsServices;

import java.util.HashMap;

import javax.inject.Provider;

public final class ElementsHost {
    private final ItemState2 delegate;
    public final ElementsPresenter presenter;
    public FrameLayout container;
    public boolean visible;
    ElementsModel pendingBinding;

    public ElementsHost(Context context, Provider provider, ElementsLoader elementsConfig, ComponentRegistry2 elementsController, ElementsServices componentRegistry, HandlerFactory2 handlerFactory, EventLogger eventLogger) {
        // Screen width in pixels from the display metrics, handed to the presenter builder.
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        int defaultFlags = ElementsPresenter.DEFAULT_FLAGS;
        ElementsPresenterBuilder presenterBuilder = new ElementsPresenterBuilder(provider, elementsConfig, elementsController, widthPixels);
        ElementsServicesProvider3 servicesProvider = new ElementsServicesProvider3(componentRegistry);
        ElementsControllerProvider controllerProvider = new ElementsControllerProvider(handlerFactory, eventLogger);
        presenterBuilder.servicesProvider = servicesProvider;
        presenterBuilder.controllerProvider = controllerProvider;
        this.presenter = new ElementsPresenter(presenterBuilder);
        this.delegate = new ItemState2();
        this.delegate.putExtras(new HashMap<>());
        this.delegate.eventLogger = eventLogger;
    }

    public final void setContent(ElementsModel content) {
        if (this.visible) {
            // The equals check against the last model skips re-presenting equal content, so two
            // calls with equal models present once. A null model is never presented.
            if (content != null && !content.equals(this.pendingBinding)) {
                ElementsPresenter presenter = this.presenter;
                FrameLayout container = this.container;
                container.getClass();
                presenter.present(container, this.delegate, presenter.presentationContext.createState(content));
            }

            this.pendingBinding = content;
            // A null model hides the container; any non-null model shows it, even when it was not
            // presented again.
            this.setVisible(content != null);
        }
    }

    /**
     * The Boolean is unboxed, so a null argument throws NullPointerException once a container is
     * set. With no container the call does nothing at all.
     */
    public final void setVisible(Boolean shown) {
        if (this.container != null) {
            boolean isShown = shown;
            FrameLayout container = this.container;
            if (isShown) {
                container.setVisibility(View.VISIBLE);
            } else {
                container.setVisibility(View.GONE);
            }
        }

    }
}
