/*
 * Shows a selectable list of programs inside a RelativeLayout inflated from its own layout.
 * setVideoStrList loads the list and picks the adapter: a five-column grid for series, a
 * single-column list otherwise. A tap moves the single selected flag from the item at mClickPos to
 * the tapped item, redraws and reports it through VideoChooseCallback. noticeClickPos moves the
 * selection from outside without firing the callback. setVideoStrList must run before
 * noticeClickPos, because dataList stays null until it does.
 */
package com.valnovel.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.live.R;
import com.valnovel.model.entity.ProgramBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 视频播放列表
 **/
public class ChooseVideoView extends RelativeLayout {

    private RecyclerView recyclerView;
    private Context mContext;
    private List<ProgramBean> dataList;
    /**
     * Index of the selected item; -1 until setVideoStrList sets it to 0.
     */
    private int mClickPos = -1;
    private DsjAdapter dsjAdapter;
    private ZyAdapter zyAdapter;
    private VideoChooseCallback mCallback;

    public ChooseVideoView(Context context) {
        super(context);
        init(context);
    }


    public ChooseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChooseVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.valnovel_choose_popup_view, this);
        recyclerView = findViewById(R.id.recyclerView);
    }

    public void setCallback(VideoChooseCallback callback) {
        mCallback = callback;
    }

    /**
     * @param videoList
     * @param isSeries  是否是连续剧
     */
    public void setVideoStrList(List<ProgramBean> videoList, boolean isSeries) {
        // The same list object is reused across calls and cleared, not replaced, before the new
        // items are copied in.
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        mClickPos = 0;
        dataList.clear();
        dataList.addAll(videoList);
        // An empty input leaves no item selected, though mClickPos is still 0, so a later tap or
        // noticeClickPos on an empty list would index past its end.
        if(dataList.size()!=0){
            // Only the first item is marked; other items keep whatever isSelected value they
            // arrive with.
            dataList.get(0).isSelected = true;
        }



        if (isSeries) {
            // A new adapter is built on every call, so the click listener always reads the current
            // dataList and mClickPos.
            dsjAdapter = new DsjAdapter(R.layout.item_dsj_list);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5, RecyclerView.VERTICAL, false));
            dsjAdapter.bindToRecyclerView(recyclerView);
            dsjAdapter.setNewData(dataList);
            dsjAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ProgramBean item = (ProgramBean) adapter.getItem(position);
                    // Tapping the item already selected does nothing and fires no callback.
                    if (item.isSelected) {
                        return;
                    }

                    // Example: with item 0 selected, tapping item 2 clears item 0, sets item 2,
                    // stores 2 in mClickPos and then reports (2, item).
                    dataList.get(mClickPos).isSelected = false;
                    dataList.get(position).isSelected = true;
                    mClickPos = position;

                    // The adapter holds the same ProgramBean objects, so after the flags change a
                    // full refresh redraws both cells.
                    dsjAdapter.notifyDataSetChanged();

                    if (mCallback != null) {
                        mCallback.onVideoChoose(position, item);
                    }
                }
            });
        } else {
            // Non-series programs get a single-column vertical list using the ZyAdapter row
            // layout.
            zyAdapter = new ZyAdapter(R.layout.item_zy_list);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            zyAdapter.bindToRecyclerView(recyclerView);
            zyAdapter.setNewData(dataList);
            zyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ProgramBean item = (ProgramBean) adapter.getItem(position);
                    if (item.isSelected) {
                        return;
                    }

                    dataList.get(mClickPos).isSelected = false;
                    dataList.get(position).isSelected = true;
                    mClickPos = position;

                    zyAdapter.notifyDataSetChanged();

                    if (mCallback != null) {
                        mCallback.onVideoChoose(position, item);
                    }
                }
            });
        }
    }

    public void noticeClickPos(int pos) {
        // Unlike a tap, this does not skip an already selected position and does not call
        // mCallback, so moving the selection here never causes another choice to be reported.
        dataList.get(mClickPos).isSelected = false;
        dataList.get(pos).isSelected = true;
        mClickPos = pos;
        // Both adapters are refreshed when present, because a view that loaded both kinds of list
        // keeps both references.
        if (dsjAdapter != null) {
            dsjAdapter.notifyDataSetChanged();
        }
        if (zyAdapter != null) {
            zyAdapter.notifyDataSetChanged();
        }
    }

    public interface VideoChooseCallback {

        void onVideoChoose(int pos, ProgramBean bean);
    }

}
