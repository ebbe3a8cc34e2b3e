/*
 * Callback contract for clearing, binding, unbinding and rendering; every method except onClear
 * also receives a CommandContext2.
 */
package unnamed;

public interface ElementsEventHandler {
  public void onClear();

  public void onBind(BindData
          bindData, CommandContext2 commandContext);

  public void onUnbind(UnbindData
          unbindData, CommandContext2 commandContext);

  public void onRender(RenderData
          renderData, int axis, int mode, CommandContext2 commandContext, RenderLayer layer, int nodeId);
}
