/*
 * Shows a video detail screen by loading the article from a deep-link URI or intent extras and
 * requesting its detail through VideoDetailControl. The reply comes back on the main thread as a
 * VideoDetailEvent over EventBus. success() turns the article's video JSON into a VideoPlayObj for
 * the player, attaches the detail fragment below the player once, and fetches a praise count.
 * Tapping a recommended item posts a message to RecommendClickHandle, which swaps the article,
 * renews the mark token and repeats the request. finish() disposes the controller, unregisters
 * from EventBus and removes the fragment.
 */
package com.example.live;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.live.control.AppVideoAdItem;
import com.example.live.control.VideoAudioActivityRunningTask;
import com.example.live.control.VideoDetailControl;
import com.example.live.control.VideoDetailEvent;
import com.example.live.control.VideoPlayHistory;
import com.google.gson.JsonObject;
import com.fenralia.app.cloud.ijkplayersdk.untils.Tools;
import com.fenralia.app.user.model.UserInfo;
import com.belriza.commonservicemodule.api.model.ArticleItem;
import com.belriza.commonservicemodule.api.model.UserRecommend;
import com.valnovel.FloatWindowUtil;
import com.valnovel.ValnoVelDef;
import com.valnovel.ui.videoPlay.VideoPlayer;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 视频详情页
 */
@Route(path = "/live/news/video")
public class VideoVodDetailActivity extends StyleSetActivity implements DataInvokeCallBack<ArticleItemReciver> {
	LinearLayout broccoliLayout;
	protected boolean isAutoPlay;
	protected Handler handler = new RecommendClickHandle();
	public VideoPlayer mBaiduPlayer;
	/**
	 * Pending seek position applied in onPrepared; cleared by setVideoContent, on completion and
	 * on seek complete.
	 */
	long seekTime = 0;
	/**
	 * True between onPause and onResume; playback that becomes ready while the page is hidden is
	 * paused through stopShareBgPlayBug.
	 */
	boolean isOutView = false;
	/**
	 * Start position from the "current_play" extra; onPrepared uses it once and resets it to 0, so
	 * later prepares do not seek again.
	 */
	private Long currentPlay = 0L;
	/**
	 * Request identity token compared by reference, not by value: a boxed creation time at first,
	 * replaced by a fresh object on each recommended pick.
	 */
	Object mark=System.currentTimeMillis();
	NewsDetailInvoker newsDetailInvoker;
	com.belriza.commonservicemodule.api.model.ShowSwitch showSwitch;
	VideoDetailControl videoDetailControl;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		toggleTitleBar(false);
		videoDetailControl = new VideoDetailControl();
		// Registered before any request is sent; finish unregisters, and onDestroy checks
		// isRegistered because finish may already have done so.
		EventBus.getDefault().register(this);
		// Other tracked video and audio screens are cleared and this one recorded; onDestroy
		// removes it and finish clears the video list.
		VideoAudioActivityRunningTask.clearAllVideoTask();
		VideoAudioActivityRunningTask.clearAllAudioTask();
		VideoAudioActivityRunningTask.VideoActivity.add(this);
		super.onCreate(savedInstanceState);
		bottomBarLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
		commentBadgeView.getBadgeImageView().setColorFilter(Color.parseColor("#000000"));
		likeBadgeView.getBadgeImageView().setColorFilter(Color.parseColor("#000000"));
		Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.edtextbiankuang, null);
		DrawableCompat.setTint(drawable, Color.parseColor("#F3F3F3"));
		tvLetmeSay.setBackground(drawable);
		tvLetmeSay.setHintTextColor(Color.parseColor("#B4AFAF"));
		tvLetmeSay.setHint("评论一下");

		// Deep-link path: query parameters supply id, title and category name. A missing or
		// non-numeric articleid makes Long.valueOf throw, which is swallowed, leaving the title
		// set and the id unset.
		Uri uri = getIntent().getData();
		if (uri != null) {
			String id = uri.getQueryParameter("articleid");
			String title = uri.getQueryParameter("title");
			String cname = uri.getQueryParameter("cname");
			String tags = uri.getQueryParameter("tag");
			catalogItem = new CatalogItem();
			catalogItem.setCatname(cname);
			articleItem = new ArticleItem();
			try {
				articleItem.setTitle(title);
				articleItem.setId(Long.valueOf(id));
			} catch (Exception ex) {

			}
		} else {
			// Extras path; if no parcelable "data" is present, the item is parsed from the
			// intent's other extras instead.
			catalogItem = getIntent().getParcelableExtra("catalog");
			articleItem = getIntent().getParcelableExtra("data");
			currentPlay = getIntent().getLongExtra("current_play", 0);
			if (articleItem == null) {
				articleItem = ArticleItem.praseIntentDataToArticleItem(getIntent(), 5);
			}
		}
		if (articleItem != null) {
			// Kept from the launching item because success() replaces articleItem with the server
			// copy and writes this switch back onto it.
			showSwitch = articleItem.getmShowSwitch();
		}
		if (catalogItem == null) {
			catalogItem = new CatalogItem();
		}
		vodBottomContent = Utility.findViewById(mRootView, R.id.vodBottomContent);
		broccoliLayout = Utility.findViewById(mRootView, R.id.broccoliLayout);
		// Three skeleton placeholders show while loading; hiddBroccoliLayout hides them once video
		// content is applied.
		for (int i = 0; i < 3; i++) {
			broccoliLayout.addView(LayoutInflater.from(this).inflate(R.layout.layout_broccoli22, null));
		}
		mBaiduPlayer = Utility.findViewById(mRootView, R.id.mBaiduPlayer);
		mBaiduPlayer.setMoreClick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});
		mBaiduPlayer.setBackClick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mBaiduPlayer.setSmallFloatShow(false);
		mBaiduPlayer.setSmallFloat(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showflat();
			}
		});

		mBaiduPlayer.fullScreenAdd2WindowContentLayer = true;
		mErrorView = Utility.findViewById(mRootView, R.id.error_view);
		imagNowork = mErrorView.findViewById(R.id.image_loading);
		Drawable defaultDrawable = ContextCompat.getDrawable(this, R.drawable.net_not_give_force);
		String imagePath = serverAppConfigInfo.getNetwork();
		FunKt.load(imagNowork, imagePath, defaultDrawable);
		// Read before setPlayerView, which passes it to the player.
		isAutoPlay = FunKt.isAutoPlayOn(this);
		setPlayerView();
		newsDetailInvoker = new NewsDetailInvoker(this);
		// Without an article no fragment is made and no request is sent, so the screen stays on
		// its placeholders.
		if (articleItem == null) {
			return;
		}
		fragment = new VideoVodDetailFragment();
		// The fragment gets this handler so its recommendation clicks reach RecommendClickHandle.
		fragment.handler = handler;

		if (isAutoPlay) {
			KillMusicUtils.stopAudioPlay(this);
		}

		getVideoDetail();

		setNewsTitle();
		onPageStart();
		showPageTransition();
	}
 
	VideoVodDetailFragment fragment;
	boolean hadAdded = false;
	View vodBottomContent;

	private void setPlayerView() {
		mBaiduPlayer.setNonWifiTipsMainColor(DefaultBgUtil.getTintColor(this));
		mBaiduPlayer.setDamuEnable(false);

		mBaiduPlayer.stop();
		mBaiduPlayer.setAutoPlay(isAutoPlay);
		View playerLayout = findViewById(R.id.playerLayout);
		ViewGroup.LayoutParams params1 = playerLayout.getLayoutParams();
		DisplayMetrics dm = getResources().getDisplayMetrics();
		// 16:9 box sized from screen width, e.g. 1080 px wide gives 1080 / 1.777… = 607.5,
		// truncated to 607.
		params1.height = (int) (dm.widthPixels / (16f / 9f));
		playerLayout.setLayoutParams(params1);
		// Full screen stays off until onPrepared or setBufferAd turns it on.
		mBaiduPlayer.toggleFullScreenEnable(false);
	}

	public ArticleItem getArticleItem() {
		return articleItem;
	}

	protected void setNewsTitle() {
		// Config value 0 uses the frame-type title, 1 the category name, 2 the article title and 3
		// an empty title; any other value leaves the title unchanged.
		int type = serverAppConfigInfo.getBase();
		switch (type) {
			case 0:
				setFrameTypeTitle();
				break;
			case 1:
				setTitle(catalogItem != null ? catalogItem.getCatname() : "");
				break;
			case 2:
				setTitle(articleItem != null ? articleItem.getTitle() : "");
				break;
			case 3:
				setTitle("");
				break;
		}
	}

	protected void getVideoDetail() {

		// The category id comes from the intent again, not from catalogItem; without a "catalog"
		// extra (as on the deep-link path) it falls back to "navigate_id", or "" if that is absent
		// too.
		CatalogItem catalog = getIntent().getParcelableExtra("catalog");
		if (catalog == null) {
			catalog = new CatalogItem();
			String navID = getIntent().getStringExtra("navigate_id");
			catalog.setCatid(navID == null ? "" : navID);
		}
		String catId = catalog != null ? catalog.getCatid() : "";
		UserInfo userInfo = UserInfo.getUserInfo(getBaseContext());
		// The reply arrives through reciveVideoDetail carrying this mark; a later pick changes
		// mark, so this reply is then ignored.
		videoDetailControl.getVideoDetail(articleItem.getId() + "", catId, userInfo.getUserid(), mark);
	}

	@Override
	public void onBackPressed() {
		// The first back press only leaves full screen; the next one closes the page.
		boolean b = mBaiduPlayer != null && mBaiduPlayer.isFull();
		if (b) {
			mBaiduPlayer.setFullScreen(false);
			return;
		}
		super.onBackPressed();
	}

	protected class RecommendClickHandle extends Handler {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// what 0 is ignored. Any other what with an ArticleItem in obj counts as a pick; a
			// different obj type throws ClassCastException, which is caught and logged.
			if (msg.what == 0) {
				return;
			}
			int resid = msg.what;
			try {
				ArticleItem targetArticle = (ArticleItem) msg.obj;
				if (targetArticle == null) {
					return;
				}
				// Picking the article already shown does nothing, so the current playback is not
				// reloaded.
				if (articleItem.getId() == targetArticle.getId()) {
					return;
				}
				mBaiduPlayer.resume_button_playstatus();
				isAutoPlay = true;
				mBaiduPlayer.setAutoPlay(true);
				mBaiduPlayer.showLoadingView();
				// The mark is renewed before the request so that replies to the earlier request
				// fail the check in reciveVideoDetail.
				mark=System.currentTimeMillis();
				articleItem = targetArticle;
				getVideoDetail();
			} catch (Exception ex) {
				ex.printStackTrace();
				Log.e(TAG, "" + ex.getMessage());
			}
		}
	}

	@Override
	protected void onPause() {
		isOutView = true;
		super.onPause();
		Log.w("zxd", "videoactivity onPause 了。。。。");
		if (mBaiduPlayer != null) {
			// When not finishing, the pause is recorded as a page pause, not a hand pause, so
			// onResume resumes it; a pause the user made stays paused.
			if (!isFinish) {
				mBaiduPlayer.isHandModePause = false;
				mBaiduPlayer.pagePause = true;
				mBaiduPlayer.pause();
				MobclickAgent.onEvent(this,"pause_play_video");
			}

		}
	}

	@Override
	protected void onResume() {
		isOutView = false;
		Log.w("zxd", "videoactivity onResume 了。。。。");
		super.onResume();
		if (mBaiduPlayer != null && !mBaiduPlayer.isHandModePause) {
			mBaiduPlayer.onResume();
		}

	}

	@Override
	public void refreshStatusBarColor() {
		StatusBarUtil.setColorNoTranslucent(this, 0xFF000000);
		StatusBarUtil.setDarkMode(this);
	}

	@Override
	public void finish() {
		super.finish();
		if (videoDetailControl != null) {
			videoDetailControl.dispose();
			videoDetailControl = null;
		}
		// The player is stopped only when no float window is showing, so playback handed to the
		// float window by showflat survives finish().
		if (!FloatWindowUtil.getInstance().getFloatViewStatus()) {
			if (mBaiduPlayer != null) {
				mBaiduPlayer.stop();
				mBaiduPlayer.onUnregisterReceiver();
			}
		}
		EventBus.getDefault().unregister(this);
		VideoAudioActivityRunningTask.VideoActivity.clear();
		if (newsDetailInvoker != null){
			newsDetailInvoker.destory();
		}
		try {
			if (fragment != null) {
				FragmentTransaction tran = getSupportFragmentManager().beginTransaction();
				tran.remove(fragment);
				// Removed immediately and tolerating saved state; any exception here is ignored so
				// that finishing still completes.
				tran.commitNowAllowingStateLoss();
			}
		} catch (Exception ex) {

		}
	}

	@Override
	public boolean getBarTextColorIsDefault() {
		return false;
	}

	@Override
	public int getLayoutResID() {
		return R.layout.aappfactory_activity_videovod_detail;
	}

	public void setVideoPlayerData() {
		// Registered again each time setVideoContent finds a playable line.
		mBaiduPlayer.setOnPlayerListener(new com.valnovel.ui.videoPlay.VideoPlayerListenerImpl() {
			@Override
			public void onpause(int type) {
				super.onpause(type);
			}

			@Override
			public void ontoggleFullScreen(int type, boolean isFullScreen) {
				super.ontoggleFullScreen(type, isFullScreen);
				// Full screen hides the fragment area and the bottom bar; leaving full screen
				// shows both again.
				if (isFullScreen) {
					vodBottomContent.setVisibility(View.GONE);
					bottomBarLayout.setVisibility(View.GONE);
					MobclickAgent.onEvent(VideoVodDetailActivity.this,"fullscreen_play_video");
				} else {
					vodBottomContent.setVisibility(View.VISIBLE);
					bottomBarLayout.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void oncomplete(int type) {
				super.oncomplete(type);
				seekTime = 0;
				if (!isFinish) {
					deleteHistoryPosition();
				}
			}

			@Override
			public void onstop(int type) {
				super.onstop(type);
				if (!isFinish) {
					deleteHistoryPosition();
				}
			}

			@Override
			public void onPrepared(int what) {
				super.onPrepared(what);
				if (currentPlay > 0) {
					mBaiduPlayer.seek(currentPlay);
					currentPlay = 0L;
				}
				mBaiduPlayer.toggleFullScreenEnable(true);
				try {
					// prop4 is read as H:MM:SS, e.g. "01:02:03" gives 3600 + 120 + 3 = 3723
					// seconds. Null, fewer than three parts or non-numbers throw and are ignored,
					// and a total of 0 is not applied.
					String duration = articleItem.getProp4();
					String[] strs = duration.split(":");
					int hour = Integer.valueOf("" + strs[0]);
					int min = Integer.valueOf("" + strs[1]);
					int seconds = Integer.valueOf("" + strs[2]);
					int totalTime = hour * 60 * 60 + min * 60 + seconds;
					if (totalTime > 0) {
						mBaiduPlayer.setConfigDuration(totalTime);
					}
				} catch (Exception ex) {

				}
				if (seekTime > 0) {
					// Posted to the player's queue and skipped when the saved position is at or
					// past the reported duration.
					mBaiduPlayer.post(() -> {
						if (seekTime >= mBaiduPlayer.getDuration()) {
							return;
						}
						mBaiduPlayer.seek(seekTime);
						Tools.convertTimeFormat((int) seekTime);
						seekTime = 0;
					});
				} else if (isOutView) {
					stopShareBgPlayBug();
				}

			}

			@Override
			public void onSeekComplete(int id) {
				super.onSeekComplete(id);
				if (isOutView) {
					stopShareBgPlayBug();
				}
				seekTime = 0;
			}

			@Override
			public void onVideoComletionAd() {
				super.onVideoComletionAd();

			}
		});
	}

	/**
	 * The check runs after 500 ms, not when scheduled, so a resume in between keeps playback
	 * going.
	 */
	protected final void stopShareBgPlayBug() {
		mRootView.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (isOutView && mBaiduPlayer != null) {
					mBaiduPlayer.pause();
				}
			}
		}, 500);
	}

	protected void deleteHistoryPosition() {
		// Appending "" turns a null extendField into "null", which is non-empty. The parsed or new
		// history, dated now, gets time 0 and replaces the field.
		String tag = articleItem.extendField + "";
		if (!TextUtils.isEmpty(tag)) {
			VideoPlayHistory history = VideoPlayHistory.parse(tag);
			if (history == null) {
				history = new VideoPlayHistory();
				history.date = DateParse.getNowDate(null);
			}
			history.time = 0L;
			articleItem.extendField = history;
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void reciveVideoDetail(VideoDetailEvent<List<AppVideoAdItem>, ArticleItemReciver> event) {
		// Events from older requests are dropped: getVideoDetail passes mark as an identity token,
		// and a new recommended pick replaces mark, so only a reply to the latest request reaches
		// success(). A reply of any type, ResultDetail included, must carry the current mark to
		// pass this check.
		if (event.getData().otherData != mark) {
			return;
		}
		// Applied before success(), which may itself toggle full screen later in onPrepared.
		setBufferAd(event.adData);
		success(event.getData());
	}

	protected void setBufferAd(List<AppVideoAdItem> videoAds) {
		// A non-empty ad list enables full screen; null or empty disables it.
		if (videoAds != null && videoAds.size() > 0) {
			mBaiduPlayer.toggleFullScreenEnable(true);
		} else {
			mBaiduPlayer.toggleFullScreenEnable(false);
		}

	}

	/**
	 * Both the comment row and the count badge open XCommentActivity with the current article,
	 * after clearing that article's content in place.
	 */
	public void initCommentButton() {
		commentBadgeView = bottomBarLayout.findViewById(R.id.commentBadgeView);
		bottomBarLayout.findViewById(R.id.linear_comment_layout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {//视频详情页点击“写评论”
				Intent intent = new Intent();
				articleItem.setContent(null);
				intent.putExtra("data", articleItem);
				intent.setClass(VideoVodDetailActivity.this, XCommentActivity.class);
				startActivity(intent);
			}

		});
		commentBadgeView.setOnClickListener(v -> {//评论数量
			Intent intent = new Intent();
			articleItem.setContent(null);
			intent.putExtra("data", articleItem);
			intent.setClass(this, XCommentActivity.class);
			startActivity(intent);
		});
		showCommentButtonWithConfig(true);
	}

	@Override
	public void success(ArticleItemReciver pares) {
		// On failure or a missing item, the error view shows and the previous articleItem is kept;
		// the code after the if/else still runs with it.
		if (!pares.state || pares.articleItem == null) {
			mBaiduPlayer.setErrorViewVisible(View.VISIBLE);
		} else {
			articleItem = pares.articleItem;
			refreshBottomStyle(pares.articleItem, 1);
			UserRecommend.addItemKeyWord(String.valueOf(articleItem),this);
			articleItem.mShowSwitch = showSwitch;
			// After the first reply the fragment exists, so later picks update it rather than
			// adding it again in initDetailFragment.
			if (hadAdded) {
				fragment.setArticleItem(articleItem);
			}
			setVideoContent(articleItem.getVideo());
			initDetailFragment(pares,false);
			mBaiduPlayer.stop();
			mBaiduPlayer.setErrorViewVisible(View.GONE);
			if (articleItem.getTitle() != null) {
				mBaiduPlayer.showVideoTitleInfo(articleItem.getTitle());
			}
			setVideoContent(articleItem.getVideo());
			// The praise count loads asynchronously; a missing body or a failure leaves the bottom
			// bar as refreshBottomStyle set it.
			SpiderCmsApi.getSpiderCmsApi(this).getPraiseCount(articleItem.getId() + "", "1").enqueue(new retrofit2.Callback<BaseDataBean<JsonObject>>() {
				@Override
				public void onResponse(Call<BaseDataBean<JsonObject>> call, Response<BaseDataBean<JsonObject>> response) {
					if (response.body() == null) {
						return;
					}
					int count = response.body().getData().get("praiseCount").getAsInt();
					refreshBottomStyle2(articleItem, articleItem.getType(), count);
				}

				@Override
				public void onFailure(Call<BaseDataBean<JsonObject>> call, Throwable t) {
				}
			});
		}
		mBaiduPlayer.setArticleItem(articleItem);

		// Passes 2 with "1" when the movie is marked as study content and "0" otherwise.
		Addintegral.addintegral(this, 2, "1".equals(articleItem.getMovie().getIsStudyContent()) ? "1" : "0");

	}

	public void hiddBroccoliLayout() {
		broccoliLayout.setVisibility(View.GONE);
		mErrorView.setVisibility(View.GONE);
	}

	private View mErrorView;
	private ImageView imagNowork;

	/**
	 * Any exception here, such as a null or malformed JSON string, ends with the player's error
	 * view shown.
	 */
	private void setVideoContent(String data) {
		try {
			hiddBroccoliLayout();
			JSONObject obj = new JSONObject(data);
			String cdnEncrypt = obj.optString("cdnConfigEncrypt");
			String poster = obj.optString("poster", "");
			mBaiduPlayer.setPoster(poster, true, false);
			// mp4Data keeps the address array as text and is left unchanged when no array is
			// found.
			JSONArray videoArray = VideoAddressGet.getAddress(obj);
			if (videoArray != null) {
				mp4Data = videoArray.toString();
			}
			VideoPlayObj videoPlayObj = new VideoPlayObj();
			videoPlayObj.setTitle(articleItem.getTitle());
			videoPlayObj.setVID("");
			videoPlayObj.setCdn_iv(AppFactoryGlobalConfig.ServerAppConfigInfo.OtherConfig.vms_cdn_iv);
			videoPlayObj.setCdn_key(AppFactoryGlobalConfig.ServerAppConfigInfo.OtherConfig.vms_cdn_key);

			for (int i = 0; videoArray != null && i < videoArray.length(); i++) {
				JSONObject videoItem = videoArray.optJSONObject(i);
				VideoPlayObj.VideoLineItem videoLineItem = new VideoPlayObj.VideoLineItem();
				// 每项格式为 {"title":"...","url":"..."}
				videoLineItem.setAddress(videoItem.optString("url"));
				videoLineItem.setQuality(videoItem.optString("title"));
				videoLineItem.setCdnEncypt(cdnEncrypt);
				// Entries with an empty url are skipped, so the line list may be shorter than the
				// array.
				if (!TextUtils.isEmpty(videoLineItem.getAddress())) {
					videoPlayObj.getMediaItem().add(videoLineItem);
				}
			}
			// Cleared first so that only the current video's lines remain after a pick.
			mBaiduPlayer.getMediaObjs().clear();
			mBaiduPlayer.addMediaObjs(videoPlayObj);

			if (videoPlayObj.getMediaItem().size() > 0) {
				setVideoPlayerData();
				seekTime = 0;
				if (isAutoPlay) {
					mBaiduPlayer.showLoadingView();
				}
				MobclickAgent.onEvent(this,"play_video");
				mBaiduPlayer.playVideobj(0);
			} else {
				mBaiduPlayer.setErrorViewVisible(View.VISIBLE);
			}
			mBaiduPlayer.setIsLving(true);
		} catch (Exception ex) {
			ex.printStackTrace();
			Log.e(TAG, "" + ex.getMessage());
			mBaiduPlayer.setErrorViewVisible(View.VISIBLE);

		}
	}

	protected void initDetailFragment(ArticleItemReciver pares, boolean appfacbuy) {
		// Guards against adding the fragment more than once; the first successful reply supplies
		// its arguments.
		if (hadAdded) {
			return;
		}
		Bundle bundle = new Bundle();
		bundle.putParcelable("data", pares.articleItem);
		bundle.putParcelable("catalog", catalogItem);
		bundle.putBoolean("appfacBuy", appfacbuy);
		bundle.putParcelableArrayList("components", pares.components);
		fragment.setArguments(bundle);
		FragmentManager manager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = manager.beginTransaction();
		// commitAllowingStateLoss lets the reply attach the fragment even after state has been
		// saved.
		fragmentTransaction.replace(R.id.vodBottomContent, fragment);
		fragmentTransaction.show(fragment);
		fragmentTransaction.commitAllowingStateLoss();
		hadAdded = true;
	}

	@Override
	public void fault(Object error) {
		mBaiduPlayer.setErrorViewVisible(android.view.View.VISIBLE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	public int getStatusBarColor() {
		return 0xFF000000;
	}

	protected boolean getFitSystemWindow() {
		return true;
	}

	public boolean showTitleBar() {
		return false;
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	private void showflat() {
		// Below API 23 nothing happens. Without overlay permission the settings screen opens with
		// code 10001; onActivityResult only calls super, so the user must tap again.
		if (Build.VERSION.SDK_INT >= 23) {
			if (!Settings.canDrawOverlays(this)) {
				//没有悬浮窗权限,去开启悬浮窗权限
				Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
				intent.setData(Uri.parse("package:" + getPackageName()));
				startActivityForResult(intent, 10001);
			} else {//已经开启了悬浮窗权限
				ValnoVelDef.PlayerMode videoMode;
				// Only first-frames, playing or paused states switch to float mode and finish;
				// other states do nothing.
				if (mBaiduPlayer != null && (mBaiduPlayer.getPlayerState() == ValnoVelDef.PlayerState.FIRST_FRAMES
						|| mBaiduPlayer.getPlayerState() == ValnoVelDef.PlayerState.PLAYING
						|| mBaiduPlayer.getPlayerState() == ValnoVelDef.PlayerState.PAUSE)) {
					videoMode = ValnoVelDef.PlayerMode.FLOAT;
					mBaiduPlayer.switchPlayMode(videoMode);
					finish();
				}
			}
		}
	}

	@Override
	public void noNetwork() {
		mErrorView.setVisibility(View.VISIBLE);
		// Tapping the error view retries the request when hasNetWork is true and otherwise shows
		// the network dialog.
		mErrorView.setOnClickListener(v -> {
			if (hasNetWork) {
				getVideoDetail();
			} else {
				showNetWorDialog();
			}
		});
	}

	public String mp4Data;

	@Override
	protected void onDestroy() {
		MobclickAgent.onEvent(this,"quit_play_video");
		// finish() normally unregisters first, so the check keeps this from unregistering twice.
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		VideoAudioActivityRunningTask.VideoActivity.remove(this);
		super.onDestroy();
	}
}
