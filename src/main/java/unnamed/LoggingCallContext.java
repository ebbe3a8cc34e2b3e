/*
 * Marks an InteractionLogger subtype with the CallingContext annotation, adding no members.
 */
package unnamed;

import com.google.android.libraries.youtube.net.logging.annotation.CallingContext;

@CallingContext
public interface LoggingCallContext extends InteractionLogger {}
