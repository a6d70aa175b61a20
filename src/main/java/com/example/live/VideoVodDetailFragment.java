/*
 * Builds the text header of a video detail page: title, source, publish date, editor line, a
 * collapsible summary and a read count fetched from the server. initArgs reads the component list
 * and purchase flag. initView loads the article and catalog from the fragment arguments, then
 * inflates the header into the container and fills it. setArticleItem later refills the same
 * views, so it needs the views that initVideoInfoHeader assigns. onSaveInstanceState stores the
 * article and catalog under the same keys that initView reads.
 */
package com.example.live;

import com.belriza.commonservicemodule.api.model.ComponentItem;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.example.live.api.CMCAppApi;
import com.belriza.commonservicemodule.api.model.ArticleItem;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoVodDetailFragment extends BaseFragment {
    public Handler handler;
    public ArticleItem getArticleItem() {
        return articleItem;
    }

    /**
     * Replaces the article and rewrites the header views, which must already have been assigned by
     * initVideoInfoHeader. Unlike the first fill, the source label gets the raw refer name with no
     * prefix, and both source and date are hidden when empty.
     */
    public void setArticleItem(ArticleItem item) {
        this.articleItem = item;
        videoTitle.setText(articleItem.getTitle());

        tvSource.setText(articleItem.getReferName());
        updateSummaryUI();
        tvPublishData.setText(articleItem.getPublishdate());
        tvZeBian.setText("责任编辑：" + articleItem.getAuthor());

        // TextUtils.isEmpty treats null as empty, so a missing refer name also hides the source
        // label.
        if (TextUtils.isEmpty(articleItem.getReferName())) {
            tvSource.setVisibility(View.GONE);

        } else {
            tvSource.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(articleItem.getPublishdate())) {
            tvPublishData.setVisibility(View.GONE);
        } else {
            tvPublishData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Set by initView from the arguments or by setArticleItem, and written to the saved state in
     * onSaveInstanceState.
     */
    private ArticleItem articleItem;

    protected TextView videoTitle;
    protected TextView tvSource;
    protected TextView tvPlayCount,tvPublishData;
    private CollapsedTextViewAppfac tvSummary;
    private TextView tvZeBian;
    ScrollView headerScroller;

    TextView videoIntroduce;
    LinearLayout LinearLayoutContainer;

    RelativeNewsInvoker relativeNewsInvoker;

    CatalogItem catalogItem;

    View introduceViewHeader;

    /**
     * Null when the argument is absent; initView only checks that it is non-null and non-empty.
     */
    ArrayList<ComponentItem> components;
    /**
     * Taken from the article before the header is built, and written back to it when a component
     * list was passed.
     */
    com.belriza.commonservicemodule.api.model.ShowSwitch showSwitch;

    boolean appfacBuy;

    @Override
    protected void initArgs() {
        super.initArgs();
        components = getArguments().getParcelableArrayList("components");
        // Bundle.getBoolean returns false when the key is absent.
        appfacBuy = getArguments().getBoolean("appfacBuy");
    }

    @Override
    public void initView() {
        EventBus.getDefault().unregister(this);
        LinearLayoutContainer = Utility.findViewById(mRootView, R.id.LinearLayoutContainer);
        headerScroller = Utility.findViewById(mRootView, R.id.headerScroller);

        // Reads "data" and "catalog" from the arguments, which the FragmentManager keeps across
        // recreation, so a recreated fragment gets its item back.
        articleItem = getFragmentArguments().getParcelable("data");
        catalogItem = getFragmentArguments().getParcelable("catalog");

        // When the server config's cancelSupport is 0, the article's support flag is set to 0
        // before the header reads it.
        if(AppFactoryGlobalConfig.getAppServerConfigInfo(getActivity()).cancelSupport==0){
            articleItem.setIsSupport(0);
        }

        if (articleItem != null)
            showSwitch = articleItem.getmShowSwitch();

        // Reads articleItem throughout, so it must come after the argument loading above.
        initVideoInfoHeader();


        if (components != null && components.size() > 0) {
            articleItem.setmShowSwitch(showSwitch);
        }

        // Only when hosted by VideoVodDetailActivity, calls hiddBroccoliLayout on the host once
        // the header is in place.
        if (getActivity() instanceof VideoVodDetailActivity) {
            ((VideoVodDetailActivity) getActivity()).hiddBroccoliLayout();
        }
    }

    protected void initVideoInfoHeader() {
        // Inflating with a null parent drops the header root's XML layout attributes, so
        // LinearLayout's default parameters apply when addView attaches it.
        View header = LayoutInflater.from(getActivity()).inflate(getVideoInfoHeadViewResID(), null);
        header.setFocusable(true);
        header.setFocusableInTouchMode(true);
        header.requestFocus();
        LinearLayoutContainer.addView(header);
        videoTitle = Utility.findViewById(header, R.id.tvTitle);
        // Long-pressing the title copies its text and shows a toast; returning false leaves the
        // event unconsumed, so other long-press handling can still run.
        videoTitle.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Utility.copyText(videoTitle.getText().toString(), getActivity());
                ToastUtil.show(getActivity(), "标题复制成功~");
                return false;
            }
        });
        tvSource = Utility.findViewById(header, R.id.mNewsSource_2);
        tvPlayCount = Utility.findViewById(header, R.id.newsHitCountLabel_2);
        tvSummary = Utility.findViewById(header, R.id.collapsedTextView_summary);//介绍
        tvPublishData=Utility.findViewById(header, R.id.mNewsPublishDate_2);
        tvZeBian=Utility.findViewById(header, R.id.tvZeBian);

        videoTitle.setText(articleItem.getTitle());
        updateSummaryUI();
        tvPublishData.setText(articleItem.getPublishdate());
        tvZeBian.setText("责任编辑：" + articleItem.getAuthor());
        String referName  = articleItem.getReferName();

        // Falls back to the app name, so on the first fill the source label is never blank and
        // always carries the prefix.
        if(TextUtils.isEmpty(referName)){
            referName = getResources().getString(R.string.app_name);
        }
        tvSource.setText("来源："+referName);

        // Requests the read count using the article ID as a string; the result arrives after this
        // method returns, and Retrofit delivers it on Android's main thread, so the label can be
        // set there.
        CMCAppApi.getCmcAppApi(requireContext()).sysreadStatisticsCMS(articleItem.getId() + "", "1").enqueue(new Callback<com.belriza.commonservicemodule.api.model.Read>() {
            @Override
            public void onResponse(Call<com.belriza.commonservicemodule.api.model.Read> call, Response<com.belriza.commonservicemodule.api.model.Read> response) {
                Log.e("yuduliang", response.toString());
                // A null body or null data throws inside this block and is only logged, which
                // leaves the count label unchanged.
                try{
                    String reads_format = response.body().getData().getReads_format();
                    // The formatted count gets a read suffix; for example, a value of 120 shows as
                    // 120阅读.
                    tvPlayCount.setText(reads_format + "阅读");
                }catch (Exception e){
                    Log.e("yuduliang", response.toString());
                }
            }

            // A network failure leaves the count label as the layout set it.
            @Override
            public void onFailure(Call<com.belriza.commonservicemodule.api.model.Read> call, Throwable t) {

            }
        });


        // Both labels are shown here even when the date text is empty; only setArticleItem hides
        // them for empty values.
        tvSource.setVisibility(View.VISIBLE);
        tvPublishData.setVisibility(View.VISIBLE);

    }

    /**
     * Styles the summary view with a black tips colour, open and close icons, and collapse and
     * expand labels. It then shows the summary only when the article has a non-empty summary.
     */
    public void updateSummaryUI() {
        int tipsColor = Color.parseColor("#000000");
        tvSummary.setTipsColor(tipsColor);
        Drawable collapsedDrawable = ResourcesCompat.getDrawable(getResources(),
                R.drawable.icon_video_detail_content_close, null);
        tvSummary.setCollapsedDrawable(collapsedDrawable);
        Drawable expandedDrawable = ResourcesCompat.getDrawable(getResources(),
                R.drawable.icon_video_detail_content_open, null);
        tvSummary.setExpandedDrawable(expandedDrawable);
        tvSummary.setCollapsedText("收起", true);
        tvSummary.setExpandedText("展开全部", true);
        tvSummary.setShowTipsTextAndDrawable(true);
        if (articleItem != null) {
            try {
                // A null summary throws here; the catch below swallows it, so the view keeps its
                // previous visibility and text.
                if(articleItem.getSummary().isEmpty()){
                    tvSummary.setVisibility(View.GONE);
                }else{
                    tvSummary.setVisibility(View.VISIBLE);
                }
                tvSummary.setText(articleItem.getSummary());
            } catch (Exception e) {
                //不处理
            }
        } else {
            // With no article, the summary is cleared and hidden.
            tvSummary.setText(null);
            tvSummary.setVisibility(View.GONE);
        }
    }


    protected void updateVideoIntroduce(String intro) {
        videoIntroduce.setText(intro);
        // The introduction header is hidden for null or empty text and shown otherwise; the text
        // is set before this check in either case.
        if (TextUtils.isEmpty(intro)) {
            introduceViewHeader.setVisibility(View.GONE);
        } else {
            introduceViewHeader.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.aappfactory_fragment_videovod;
    }

    /**
     * Public and non-final, so a subclass can override it to inflate a different header layout in
     * initVideoInfoHeader.
     */
    public int getVideoInfoHeadViewResID() {
        return R.layout.aappfactory_voddetail_header_videoinfo;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        // The null check skips releasing the related-news invoker when none was set.
        if (relativeNewsInvoker != null) relativeNewsInvoker.destory();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes the current article and catalog under the keys initView reads, before the
        // superclass saves its own state.
        outState.putParcelable("data", articleItem);
        outState.putParcelable("catalog", catalogItem);

        super.onSaveInstanceState(outState);
    }
}
