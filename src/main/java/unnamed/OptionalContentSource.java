/*
 * ContentSource2 that passes every call to an optional delegate and uses fallbacks while the
 * public delegate field is null. Numeric getters fall back to Integer.MIN_VALUE and command
 * getters to null, and setPosition does nothing. Each method wraps the delegate in an Optional,
 * builds a helper object that carries the index and passes on only that helper's index.
 */
package unnamed;

import j$.util.Optional;

public final class OptionalContentSource implements ContentSource2 {
    public ContentSource2 delegate;

    public OptionalContentSource() {
    }

    @Override
    public final int getCount() {
        Optional optional = Optional.ofNullable(this.delegate);
        // Integer.MIN_VALUE marks a missing delegate. A real delegate's result is boxed and never
        // replaced, so a count of 0 returns 0, not MIN_VALUE.
        return (Integer) (optional.isPresent()
                ? Optional.ofNullable(Integer.valueOf(((ContentSource2) optional.get()).getCount())) : optional).orElse(Integer.MIN_VALUE);
    }

    @Override
    public final int getItemType(int i) {
        Optional optional = Optional.ofNullable(this.delegate);
        ItemTypeFunction itemTypeFunction = new ItemTypeFunction(i);
        if (optional.isPresent()) {
            // The int result is boxed, so the Optional stays present; only a missing delegate
            // reaches the fallback.
            optional = Optional.ofNullable(((ContentSource2) optional.get()).getItemType(itemTypeFunction.index));
        }
        return (Integer) optional.orElse(Integer.MIN_VALUE);
    }

    @Override
    public final int getSize() {
        Optional optional = Optional.ofNullable(this.delegate);
        return (Integer) (optional.isPresent()
                ? Optional.ofNullable(Integer.valueOf(((ContentSource2) optional.get()).getSize())) : optional).orElse(Integer.MIN_VALUE);
    }

    @Override
    public final TimeRange getCommand(int i) {
        Optional optional = Optional.ofNullable(this.delegate);
        CommandFunction commandFunction = new CommandFunction(i);
        if (optional.isPresent()) {
            optional = Optional.ofNullable(((ContentSource2) optional.get()).getCommand(commandFunction.index));
        }
        // A delegate that returns a null command looks the same as having no delegate: both give
        // null.
        return (TimeRange) optional.orElse(null);
    }

    @Override
    public final TimeRange getDefaultCommand() {
        Optional optional = Optional.ofNullable(this.delegate);
        return (TimeRange) (optional.isPresent() ? Optional.ofNullable(((ContentSource2) optional.get()).getDefaultCommand()) : optional)
                .orElse(null);
    }

    @Override
    public final void setPosition(int i) {
        Optional optional = Optional.ofNullable(this.delegate);
        IndexedPositionConsumer positionConsumer = new IndexedPositionConsumer(i);
        if (optional.isPresent()) {
            ((ContentSource2) optional.get()).setPosition(positionConsumer.index);
        }
    }

    @Override
    public final byte[] getImageData(int i) {
        Optional optional = Optional.ofNullable(this.delegate);
        ImageDataFunction imageDataFunction = new ImageDataFunction(i);
        if (optional.isPresent()) {
            optional = Optional.ofNullable(((ContentSource2) optional.get()).getImageData(imageDataFunction.index));
        }
        // A null delegate or null image data both yield EmptyByteArrays.EMPTY, never null.
        return (byte[]) optional.orElse(EmptyByteArrays.EMPTY);
    }

    /**
     * Used by OptionalContentSourceFactory; the int argument is ignored and delegate starts null.
     */
    public OptionalContentSource(int i) {
    }
}
