package com.google.android.libraries.multiplatform.elements.runtime;

/**
 * The node tree an accessibility renderer builds a tree view holder from
 * (AccessibilityRenderer.createTreeViewHolder). No caller reads a member of it.
 */
public class NodeTreeImpl {
}
