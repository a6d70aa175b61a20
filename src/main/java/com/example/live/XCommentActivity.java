/*
 * Shows the comment screen: a back-bar activity with the comment title. It puts one
 * XCommentFragment into its commentContent container and hands it the launching intent's extras.
 */
package com.example.live;

import android.os.Bundle;

/**
 * All comments of an article (extra "data": the ArticleItem): XCommentFragment under the back
 * title bar.
 */
public class XCommentActivity extends BaseBackActivity {

    @Override
    public int getLayoutResID() {
        return R.layout.aappfactory_activity_comment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.comment);
        // After recreation the fragment manager has already restored the fragment, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            XCommentFragment fragment = new XCommentFragment();
            // Without extras, the fragment still gets an empty Bundle rather than null.
            fragment.setArguments(getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle());
            getSupportFragmentManager().beginTransaction().replace(R.id.commentContent, fragment).commit();
        }
    }
}
