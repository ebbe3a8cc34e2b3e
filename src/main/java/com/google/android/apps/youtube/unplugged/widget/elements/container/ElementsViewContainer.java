/*
 * Hosts a single elements view that fills this container. When elementsModel is set at
 * construction time, it builds a TemplateNode config from the model with log tag
 * "UnpluggedElements", incremental mount off and flag bit 1 set, and chooses a perf logger
 * factory. It then adds the resulting ElementsView with id elements_container_view and
 * match-parent layout params.
 */
package com.google.android.apps.youtube.unplugged.widget.elements.container;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.apps.youtube.unplugged.R;

import j$.util.Optional;

import unnamed.ContextConfig;
import unnamed.ContextConfigHolder;
import unnamed.ElementsContainerView;
import unnamed.ElementsView;
import unnamed.ElementsViewController;
import unnamed.MapFactory;
import unnamed.TemplateNode;
import unnamed.TemplateNodeBuilder;
import unnamed.TemplateNodeBuilderImpl;
import com.google.common.collect.ImmutableMap;

public class ElementsViewContainer extends ElementsContainerView {
  public ElementsViewController perfLoggerFactory;
  public ContextConfig elementsModel;

  public ElementsViewContainer(Context context, AttributeSet attrs) {
    super(context, attrs);
    // With no model, no child is added and the container stays empty.
    if (elementsModel != null) {
      TemplateNodeBuilder builder = TemplateNode.builder(new ContextConfigHolder(elementsModel));
      TemplateNodeBuilderImpl config = (TemplateNodeBuilderImpl) builder;
      config.logTag = "UnpluggedElements";
      config.useIncrementalMount = false;
      config.setFlags |= 1;
      // Falls back to DEFAULT_FACTORY when perfLoggerFactory is null; the check below throws only
      // if that default is also null.
      ElementsViewController factory =
          (ElementsViewController) Optional.ofNullable(perfLoggerFactory).orElse(ElementsViewController.DEFAULT_FACTORY);
      if (factory == null) {
        throw new NullPointerException("Null perfLoggerFactory");
      }
      config.perfLoggerFactory = factory;
      ImmutableMap.Builder propertiesBuilder = builder.propertiesBuilder;
      // Guava's buildOrThrow throws IllegalArgumentException if the properties builder holds
      // duplicate keys.
      config.properties = propertiesBuilder.buildOrThrow();
      View root = new ElementsView(context, builder.build());
      root.setId(R.id.elements_container_view);
      root.setLayoutParams(
          new FrameLayout.LayoutParams(
              FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
      this.addView(root);
    }
  }
}
