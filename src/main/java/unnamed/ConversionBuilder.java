package unnamed;

import com.google.common.collect.ImmutableMap;

import java.lang.ref.WeakReference;

/**
 * Builder of a command's conversion context ({@link CommandContext2}). Entries put into
 * {@link #properties} reach the built context once they are handed over with
 * {@link #setProperties}; the context's implementation builds the rest.
 */
public abstract class ConversionBuilder {
    public final ImmutableMap.Builder properties = ImmutableMap.builder();

    public abstract ConversionBuilder setProperties(ImmutableMap properties);

    public abstract ConversionBuilder setSenderView(WeakReference senderView);

    public abstract ConversionBuilder clearSenderView();

    public abstract ConversionBuilder setCommandPayload(ElementsCommandMarker commandPayload);

    public abstract CommandContext2 build();
}
