/*
 * Exposes an item type, a component model and two kind flags.
 */
package com.belriza.commonservicemodule.api.model;

public interface IRecyclerViewComponent {
    public int getItemType();
    public ComponentItem getComponentModel();
    public boolean isComponent();
    public boolean isArticleItem();
}
