/*
 * Binds a section model to an element presenter. When the model has both required fields, it
 * publishes the resolver key, converts the model's element extension into a payload and binds the
 * presenter. The presenter's view then becomes this holder's item view, and unbind clears all of
 * that.
 */
package unnamed;

import android.view.View;

import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Optional;
import dagger.Lazy;

public final class SectionViewHolder implements ItemHolder2 {
    private final Lazy contextProvider;
    public final StringResolver resolver;
    public final ElementPresenter renderer;
    public View view;
    /**
     * Holds an Optional of the current resolver key; it is empty until a complete model is bound
     * and again after unbind.
     */
    public final bwjr optionalState;

    public SectionViewHolder(Lazy contextProvider, ElementPresenter renderer, StringResolver resolver) {
        Optional optional = Optional.empty();
        this.optionalState = new bwjr(optional);
        this.contextProvider = contextProvider;
        this.renderer = renderer;
        this.resolver = resolver;
    }

    /**
     * view is null before the first complete bind and after unbind, and getClass then throws
     * NullPointerException.
     */
    @Override
    public final View getItemView() {
        View itemView = this.view;
        itemView.getClass();
        return itemView;
    }

    @Override
    public final void unbind(HolderRegistry registry) {
        view = null;
        optionalState.b(Optional.empty());
        renderer.unbind(registry);
    }

    // Binds the element extension of the model when both presence bits are set.
    public final void applyModel(ItemState2 state, SectionRendererModel model) {
        int bitField = model.presenceBits;
        if ((bitField & 1) != 0 && (bitField & 2) != 0) {
            this.optionalState.publish(Optional.of(model.resolverKey));
            ExtendableContent extension = model.content;
            // A missing content message falls back to the default instance, so the extension
            // lookup always has a message to read.
            if (extension == null) {
                extension = ExtendableContent.DEFAULT_INSTANCE;
            }

            // An absent field falls back to the extension default, so the converter always gets a
            // model.
            Object defaultValue = extension.getExtension(ElementsModelExtension.descriptor);

            Lazy holder = this.contextProvider;
            ElementPayload elementPayload = ((ElementsSubscriber) holder.get()).cacheSource.toElement((ElementsModel) defaultValue);
            ElementPresenter presenter = this.renderer;
            presenter.bindElement(state, elementPayload);
            this.view = presenter.getItemView();
        }
        else {
            // An incomplete model clears the key but leaves any earlier presenter binding and view
            // in place.
            this.optionalState.b(Optional.empty());
        }
    }

    @Override
    public final void bindItem(ItemState2 state, Object item) {
        SectionRendererModel model = (SectionRendererModel) item;
        applyModel(state, model);
    }
}
