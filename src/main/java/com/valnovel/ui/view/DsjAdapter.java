/*
 * Renders each episode in the series grid of ChooseVideoView as its number. The cell's title shows
 * item.orderNumber, in blue when the item is selected and in white otherwise. ChooseVideoView
 * flips isSelected and calls notifyDataSetChanged, and convert then redraws each cell from that
 * flag.
 */
package com.valnovel.ui.view;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.live.R;
import com.valnovel.model.entity.ProgramBean;

import java.util.List;

/**
 * @description: 电视机集数的适配器
 **/
public class DsjAdapter extends BaseQuickAdapter<ProgramBean, BaseViewHolder> {
    public DsjAdapter(int layoutResId, List<ProgramBean> data) {
        super(layoutResId, data);
    }

    public DsjAdapter(List<ProgramBean> data) {
        super(data);
    }

    public DsjAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProgramBean item) {
        TextView textView = helper.getView(R.id.text_title);

        // Appending an empty string turns the number into a String, so setText shows it as text
        // instead of reading it as a resource id.
        textView.setText(item.orderNumber + "");
        // The colour is set in both branches, because recycled views would otherwise keep the
        // previous item's colour.
        if (item.isSelected) {
            textView.setTextColor(Color.parseColor("#3385FF"));
        } else {
            textView.setTextColor(Color.parseColor("#ffffff"));
        }
    }
}
