package unnamed;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * Runs later against the given controller.
 */
final class RequestLayoutRunnable implements Runnable
{
    final ListPopupWindow host;
 
    public RequestLayoutRunnable(ListPopupWindow popctrl)
    {
        host = popctrl;
    }   
        
    @Override
    public final void run()  
    {        
        // The drop-down list is read at run time, not at construction; when it is null, nothing
        // is marked. Otherwise its selection is hidden and a layout is requested.
        host.clearListSelection();
    }   
}
