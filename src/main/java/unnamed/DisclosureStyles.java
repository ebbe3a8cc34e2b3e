/*
 * Abstract hooks supplying expanded and collapsed text content and reacting to expand and
 * collapse.
 */
package unnamed;

public abstract class DisclosureStyles {
    public abstract TextContent getExpandedStyle();

    public abstract TextContent getCollapsedStyle();

    public abstract void onExpand();

    public abstract void onCollapse();
}
