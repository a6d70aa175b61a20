/*
 * Describes how a news detail page sets up its toolbar: whether a top bar shows, which buttons
 * appear, and the icon strings for each button state. Button keys are the string constants
 * declared here. They are kept in a LinkedHashSet, so duplicates collapse and insertion order is
 * preserved. initDefault resets the buttons and icons but leaves showTopBar unchanged.
 */
package com.example.live;

import java.util.LinkedHashSet;

public class NewsDetailStyleConfig {
    public static class ShowIcon{
        public String share_button_un_icon;
        public String comment_button_un_icon;
        public String collection_button_on_icon;
        public String collection_button_un_icon;
        public String good_button_on_icon;
        public String good_button_un_icon;
    }

    /**
     * Keys stored in linkedHashSet; a button is identified in the set by this exact text.
     */
    public static final String SHARE_BUTTON  ="share_button";
    public static final String COMMENT_BUTTON ="comment_button";
    public static final String COLLECT_BUTTON ="collection_button";
    public static final String LIKE_BUTTON = "good_button";
    public static final String COMMENT_BOX = "comment_box"; //评论框

    //是否显示topbar
    private boolean showTopBar;
    //需要显示的按钮
    private LinkedHashSet<String> linkedHashSet = new LinkedHashSet<>();
    //需要显示的图标
    public NewsDetailStyleConfig.ShowIcon showIcon = new ShowIcon();

    public boolean isShowTopBar() {
        return showTopBar;
    }

    public void setShowTopBar(boolean showTopBar) {
        this.showTopBar = showTopBar;
    }

    public LinkedHashSet<String> getLinkedHashSet() {
        return linkedHashSet;
    }

    public void setLinkedHashSet(LinkedHashSet<String> linkedHashSet) {
        this.linkedHashSet = linkedHashSet;
    }

    public void setShowIcon(NewsDetailStyleConfig.ShowIcon showIcon) {
        this.showIcon = showIcon;
    }

    public NewsDetailStyleConfig.ShowIcon getShowIcon() {
        return showIcon;
    }

    /**
     * Replaces the set with a new empty one instead of clearing it, so a set obtained earlier from
     * getLinkedHashSet keeps its contents. The icon fields become empty strings rather than null.
     */
    public void initDefault(){
        linkedHashSet = new LinkedHashSet<>();
        ShowIcon icon = new ShowIcon();
        icon.collection_button_on_icon = "";
        icon.collection_button_un_icon = "";
        icon.comment_button_un_icon = "";
        icon.good_button_on_icon = "";
        icon.good_button_un_icon = "";
        icon.share_button_un_icon = "";
        setShowIcon(icon);
    }
}
