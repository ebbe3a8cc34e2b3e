/*
 * Attaches a view's geometry to a command envelope's params. It copies the envelope params, or the
 * defaults. When a view, a location and a non-zero density exist, it builds a ViewLayout in
 * density-independent units and stores it as a params extension. That layout holds position, size,
 * screen position and orientation, plus container size and offset when an enclosing container view
 * is found. Any layout then on the params is copied into the CommandData extension, and
 * CommandData is created if absent. The rebuilt params finally replace the envelope's params.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.protobuf.ExtensionRegistryLite;

public final class ViewLocationApplier {
   public static void applyViewLayout(CommandEnvelopeBuilder commandBuilder, ViewUpdateContext viewUpdateContext, View view) {
      // The params come from the builder's current instance, and null means unset, so the default
      // instance is copied instead.
      CommandParams copy = ((CommandEnvelope)commandBuilder.instance).params;

      if (copy == null) {
         copy = CommandParams.DEFAULT_INSTANCE;
      }

      CommandParamsBuilder paramsBuilder = (CommandParamsBuilder)copy.toBuilder();
      ElementContext elementContext = (ElementContext)viewUpdateContext;
      ScreenLocation location = elementContext.location;
      // Without a view or location no layout is computed, but a layout already on the params is
      // still copied into CommandData below.
      if (view != null && location != null) {
         float density = view.getResources().getDisplayMetrics().density;
         // The zero check keeps the divisions below from producing infinity or NaN.
         if (density != 0.0F) {
            int[] viewPos = new int[2];
            view.getLocationOnScreen(viewPos);
            ViewLayoutBuilder viewLayoutBuilder = (ViewLayoutBuilder)ViewLayout.DEFAULT_INSTANCE.newBuilderForType();
            // Pixels are divided by density and truncated by the int cast. For example, x = 301 px
            // at density 2.0 gives 150.5, stored as 150.
            float xPos = (float)location.getX() / density;
            // Each write calls copyOnWrite before touching the builder's instance and sets a
            // presence bit: 1 for x, 2 for y, 4 for width, 8 for height, 256 for screenX and 512
            // for screenY.
            viewLayoutBuilder.copyOnWrite();
            ViewLayout viewLayout = (ViewLayout)viewLayoutBuilder.instance;
            viewLayout.bitField0 |= 1;
            viewLayout.x = (int)xPos;
            float yPos = (float)location.getY() / density;
            viewLayoutBuilder.copyOnWrite();
            viewLayout = (ViewLayout)viewLayoutBuilder.instance;
            viewLayout.bitField0 |= 2;
            viewLayout.y = (int)yPos;
            // Width and height use the measured size of the view, not its laid-out bounds.
            float width = (float)view.getMeasuredWidth() / density;
            viewLayoutBuilder.copyOnWrite();
            viewLayout = (ViewLayout)viewLayoutBuilder.instance;
            viewLayout.bitField0 |= 4;
            viewLayout.width = (int)width;
            float height = (float)view.getMeasuredHeight() / density;
            viewLayoutBuilder.copyOnWrite();
            viewLayout = (ViewLayout)viewLayoutBuilder.instance;
            viewLayout.bitField0 |= 8;
            viewLayout.height = (int)height;
            // The screen position comes from getLocationOnScreen and is kept apart from the x and
            // y given by the context's location.
            float x = (float)viewPos[0] / density;
            viewLayoutBuilder.copyOnWrite();
            viewLayout = (ViewLayout)viewLayoutBuilder.instance;
            viewLayout.bitField0 |= 256;
            viewLayout.screenX = (int)x;
            float y = (float)viewPos[1] / density;
            viewLayoutBuilder.copyOnWrite();
            viewLayout = (ViewLayout)viewLayoutBuilder.instance;
            viewLayout.bitField0 |= 512;
            viewLayout.screenY = (int)y;
            // Map the Android configuration orientation onto the layout's orientation value.
            switch(view.getResources().getConfiguration().orientation) {
               // Android portrait (1), landscape (2) and square (3) map to 1, 5 and 6. Any other
               // value maps to 0. Bit 2048 is set in every case.
               case 1:
                  viewLayoutBuilder.copyOnWrite();
                  viewLayout = (ViewLayout)viewLayoutBuilder.instance;
                  viewLayout.orientation = 1;
                  viewLayout.bitField0 |= 2048;
                  break;
               case 2:
                  viewLayoutBuilder.copyOnWrite();
                  viewLayout = (ViewLayout)viewLayoutBuilder.instance;
                  viewLayout.orientation = 5;
                  viewLayout.bitField0 |= 2048;
                  break;
               case 3:
                  viewLayoutBuilder.copyOnWrite();
                  viewLayout = (ViewLayout)viewLayoutBuilder.instance;
                  viewLayout.orientation = 6;
                  viewLayout.bitField0 |= 2048;
                  break;
               default:
                  viewLayoutBuilder.copyOnWrite();
                  viewLayout = (ViewLayout)viewLayoutBuilder.instance;
                  viewLayout.orientation = 0;
                  viewLayout.bitField0 |= 2048;
            }

            // Walk up the hierarchy to the nearest enclosing container view.
            View container;
            // The starting view itself can match. The walk stops at the first ContainerView or
            // ElementsContainerView, or at null once a parent is not a ViewGroup.
            for(container = view; container != null && !(container instanceof ContainerView) && !(container instanceof ElementsContainerView); ) {
               ViewParent parent = container.getParent();
               container = parent instanceof ViewGroup ? (ViewGroup)parent : null;
            }

            // If no container is found, the container fields and their bits 16 to 128 are left
            // unset.
            if (container instanceof ContainerView || container instanceof ElementsContainerView) {
               int[] containerViewPos = new int[2];
               container.getLocationOnScreen(containerViewPos);
               float containerWidth = (float)container.getMeasuredWidth() / density;
               viewLayoutBuilder.copyOnWrite();
               viewLayout = (ViewLayout)viewLayoutBuilder.instance;
               viewLayout.bitField0 |= 64;
               viewLayout.containerWidth = (int)containerWidth;
               float containerHeight = (float)container.getMeasuredHeight() / density;
               viewLayoutBuilder.copyOnWrite();
               viewLayout = (ViewLayout)viewLayoutBuilder.instance;
               viewLayout.bitField0 |= 128;
               viewLayout.containerHeight = (int)containerHeight;
               // The offset is relative to the container. For example, a view at 500 px and a
               // container at 100 px, at density 2.0, give containerX = 200.
               float containerX = (float)(viewPos[0] - containerViewPos[0]) / density;
               viewLayoutBuilder.copyOnWrite();
               viewLayout = (ViewLayout)viewLayoutBuilder.instance;
               viewLayout.bitField0 |= 16;
               viewLayout.containerX = (int)containerX;
               float containerY = (float)(viewPos[1] - containerViewPos[1]) / density;
               viewLayoutBuilder.copyOnWrite();
               viewLayout = (ViewLayout)viewLayoutBuilder.instance;
               viewLayout.bitField0 |= 32;
               viewLayout.containerY = (int)containerY;
            }

            ViewLayout builtLayout = (ViewLayout)viewLayoutBuilder.build();
            // Replaces any layout extension that was already on the params. The extension must
            // belong to CommandParams; any other message type throws IllegalArgumentException.
            paramsBuilder.setExtension(ViewLayout.viewLayout, builtLayout);
         }
      }

      CommandData commandData;
      if (paramsBuilder.hasExtension(CommandDataExtension.commandData)) {
         commandData = (CommandData)paramsBuilder.getExtension(CommandDataExtension.commandData);
      } else {
         commandData = null;
      }

      ViewLayout storedLayout = null;
      Object rawLayout = null;
      // This picks up either the layout just set or one that was already on the copied params.
      if (paramsBuilder.hasExtension(ViewLayout.viewLayout)) {
         storedLayout = (ViewLayout)paramsBuilder.getExtension(ViewLayout.viewLayout);
         rawLayout = storedLayout;
      }

      if (commandData != null || rawLayout != null) {
         if (rawLayout != null) {
            CommandDataBuilder commandDataBuilder;
            if (commandData != null) {
               commandDataBuilder = (CommandDataBuilder)commandData.toBuilder();
            } else {
               commandDataBuilder = (CommandDataBuilder)CommandData.DEFAULT_INSTANCE.newBuilderForType();
            }

            commandDataBuilder.copyOnWrite();
            CommandData updatedData = (CommandData)commandDataBuilder.instance;
            updatedData.viewLayout = storedLayout;
            // Bit 8192 marks the viewLayout field of CommandData as present.
            updatedData.bitField0 |= 8192;
            commandData = (CommandData)commandDataBuilder.build();
         }

         // CommandData is written back only if it existed or was just built, so params that had
         // neither stay without it.
         if (commandData != null) {
            paramsBuilder.setExtension(CommandDataExtension.commandData, commandData);
         }
      }

      CommandParams params = (CommandParams)paramsBuilder.build();
      commandBuilder.copyOnWrite();
      CommandEnvelope command = (CommandEnvelope)commandBuilder.instance;
      // getClass() throws NullPointerException if params is null, before the field is assigned.
      params.getClass();
      command.params = params;
      // Bit 2 marks params as present on the envelope.
      command.bitField0 |= 2;
   }
}
