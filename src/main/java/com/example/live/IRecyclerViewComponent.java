/*
 * Contract for list entries that report their item type, whether they are an article or a
 * component, and their ComponentItem model.
 */
package com.example.live;

import com.belriza.commonservicemodule.api.model.ComponentItem;

public interface IRecyclerViewComponent {
    boolean isArticleItem();
    ComponentItem getComponentModel();
    int getItemType();
    boolean isComponent();
}
