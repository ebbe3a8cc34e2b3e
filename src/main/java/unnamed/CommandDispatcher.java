/*
 * Sends each command of a list to commandRouter, a public field that starts null and has to be
 * assigned from outside.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;

import java.util.Iterator;
import java.util.List;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;

public final class CommandDispatcher {
    public CommandResolver commandRouter = null;

    public final void dispatchCommands(List commands) {
        // A null list does nothing; without a router every command logs one ad-category error and
        // is dropped, and the router is re-read for each command, so one assigned mid-loop serves
        // the rest.
        if (commands != null) {
            Iterator it = commands.iterator();
            while (it.hasNext()) {
                Command command = (Command) it.next();
                CommandResolver router = this.commandRouter;
                if (router == null) {
                    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, "[Control flow] Unable to resolve endpoint because commandRouter inaccessible");
                } else {
                    router.dispatchWith(command, null);
                }
            }
        }
    }
}
