/*
 * Abstract sticky header that supplies its data, bind callback, event logger, routing key and
 * command context, plus layout details: orientation, full-span flag, span size and view type.
 */
package unnamed;

public abstract class AbstractStickyHeader implements Stickable {
	public abstract HeaderData getData();

	public abstract BindCallback getBindCallback();

	public abstract EventLogger getEventLogger();

	public abstract ParsableMessage getRoutingKey();

	public abstract CommandContext getCommandContext();

	public abstract int getOrientation();

	public abstract boolean isFullSpan();

	public abstract int getSpanSize();

	public abstract int getViewType();

	@Override
	public abstract void update();
}
