/*
 * Holds a context and an ItemSource: the optional's value when it is present, otherwise a
 * DefaultItemSource from a fresh builder, whose null items HolderSupplier replaces with an empty
 * set.
 */
package unnamed;

import android.content.Context;

import j$.util.Optional;

public final class SourceHolder 
{
    public final ItemSource source;
    public final Context context;

    public SourceHolder(Context context, Optional optionalSource) {
        HolderSupplier supplier = new HolderSupplier(new DefaultItemSourceBuilder());
        Object source = !(optionalSource.isPresent() == true) ? ((DefaultItemSource) supplier.get()) : optionalSource.get();
        this.source = (ItemSource)source;
        this.context = (Context) context;
    }
}
