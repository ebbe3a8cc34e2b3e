/*
 * Main-thread task that hands the controller's properties to its DirectUpdateProcessor. It reads
 * both fields when it runs, not when it is created. It therefore uses the latest properties, and
 * it does nothing if the processor is null at that moment or the properties are null.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.DirectUpdateProcessor;
import com.google.protos.youtube.elements.DirectUpdatePropertiesOuterClass$DirectUpdateProperties;

public final class ProcessPropertiesRunnable implements Runnable {
    public final DirectUpdateController controller;

    public ProcessPropertiesRunnable(DirectUpdateController directUpdateController) {
        this.controller = directUpdateController;
    }

    @Override
    public final void run() {
        DirectUpdateController directUpdateController = this.controller;
        DirectUpdateProcessor directUpdateProcessor = directUpdateController.directUpdateProcessor;
        if (directUpdateProcessor != null) {
            DirectUpdatePropertiesOuterClass$DirectUpdateProperties directUpdateProperties = directUpdateController.properties;
            if (directUpdateProperties != null) {
                directUpdateProcessor.processProperties(directUpdateProperties);
            }
        }
    }
}
