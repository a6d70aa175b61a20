/*
 * BaseQuickAdapter calls convert for each row bound. The row layout must contain text_title, and
 * its text and color are rewritten on every bind.
 */
package com.valnovel.ui.view;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.live.R;
import com.valnovel.model.entity.ProgramBean;

/**
 * The adapter of the plain episode list (not a series grid): each row shows the episode's name.
 */
public class ZyAdapter extends BaseQuickAdapter<ProgramBean, BaseViewHolder> {
    public ZyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProgramBean item) {
        TextView textView = helper.getView(R.id.text_title);
        textView.setText(item.name);
        // A selected episode gets one fixed color and every other episode white, so a recycled row
        // never keeps an old color.
        textView.setTextColor(Color.parseColor(item.isSelected ? "#3385FF" : "#ffffff"));
    }
}
