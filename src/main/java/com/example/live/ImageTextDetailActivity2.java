/*
 * Hosts a news article detail screen: it works out which article to show from the launching
 * intent, puts an ImageTextDetailFragment2 into the content container and reacts to events from
 * the default EventBus. onCreate styles the inherited title and bottom bars, then builds
 * articleItem and catalogItem either from a deep-link Uri or from intent extras, and then creates
 * the fragment via getNewsData. EventBus registration happens in onCreate and is undone in
 * onDestroy. The subscribers handle touches, full-screen toggles and the loaded article, which
 * fills the spider author header. At each resume, stored user rows are copied into the app's user
 * model on a background thread.
 */
package com.example.live;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.belriza.commonservicemodule.api.model.ArticleItem;
import com.belriza.commonservicemodule.base.app.BaseApplication;
import com.belriza.commonservicemodule.room.StoreManager;
import com.belriza.commonservicemodule.room.table.UserInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.belriza.commonservicemodule.ui.ReadPlayView2;

@Route(path = "/live/news/detail")
public class ImageTextDetailActivity2 extends StyleSetActivity implements PayContentResultRefreshListener, FontResizeView.OnFontChangeListener {

	/**
	 * Both ids are filled only on the extras path; on the deep-link path they stay null.
	 */
	String navigate_id, article_id;
	/**
	 * The current detail fragment; each call to getNewsData replaces it with a new instance.
	 */
	public ImageTextDetailFragment2 imageTextDetailFragment;
	FragmentManager manager;
	FragmentTransaction transaction;
	public ImageView readNews;

	public ReadPlayView2 readPlayView;

	/**
	 * Must run only once, because after inflate the stub leaves the view hierarchy and a second
	 * lookup finds nothing.
	 */
	public void initReadView() {
		ViewStub vsContent = findViewById(R.id.vsReadLayout);
		vsContent.inflate();


		readNews = findViewById(R.id.readNews);
		// getContent_show_top_color must return a string that Color.parseColor accepts, such as
		// #RRGGBB, or parsing throws.
		Drawable nikuDrawable = Utility.tintDrawable(Color.parseColor(getContent_show_top_color()), ContextCompat.getDrawable(this, R.drawable.read_news_ico));
		readNews.setImageDrawable(nikuDrawable);

		readPlayView = findViewById(R.id.readView);
		// The read-aloud view starts hidden, with a fixed dark red paint color.
		readPlayView.setVisibility(View.GONE);
		readPlayView.setPaintColor(Color.parseColor("#94070A"));
	}

	View broccoliView;

	private void initViewStub() {

		// The skeleton placeholder is looked up only when the fragment's static listHtmlData is
		// empty; when it stays null, closeStateView skips the fade.
		if (TextUtils.isEmpty(ImageTextDetailFragment2.listHtmlData)) {
			broccoliView = Utility.findViewById(mRootView, R.id.broccoli);
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The inherited bars and badges are forced to white backgrounds and black icons, whatever
		// skin is configured.
		mTitileBar.setBackgroundColor(Color.parseColor("#FFFFFF"));
		bottomBarLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
		commentBadgeView.getBadgeImageView().setColorFilter(Color.parseColor("#000000"));
		likeBadgeView.getBadgeImageView().setColorFilter(Color.parseColor("#000000"));

		Drawable dr = ResourcesCompat.getDrawable(getResources(),R.drawable.edtextbiankuang,null);
		DrawableCompat.setTint(dr, Color.parseColor("#F3F3F3"));

		tvLetmeSay.setBackground(dr);
		tvLetmeSay.setHintTextColor(Color.parseColor("#B4AFAF"));
		tvLetmeSay.setHint("评论一下");

		initViewStub();

		// loadingView must be found here, before initViewChildren attaches its retry click
		// listener.
		loadingView = Utility.findViewById(mRootView, R.id.mLoadingView);


		mMoreText.setVisibility(View.GONE);
		mTitlebar_MoreContainer.setVisibility(View.GONE);
		spiderAuthorLayout = findViewById(R.id.spiderAuthorLayout);
		spiderImage = findViewById(R.id.spiderImage);
		spiderAuthor = findViewById(R.id.spiderAuthor);
		spiderFollow = findViewById(R.id.spiderFollow);
		spiderAuthor.setTextColor(Color.parseColor(getContent_show_top_color()));

		// Registered before any loading starts, so the @Subscribe methods below receive events
		// from the default bus.
		EventBus.getDefault().register(this);
		// Deep-link path: the articleid, title and cname query parameters describe the article.
		// Without a Uri, parcelable extras describe it instead.
		Uri uri = getIntent().getData();
		if (uri != null) {
			// price holds the articleid parameter. A non-numeric value such as articleid=abc makes
			// Long.valueOf throw, and the empty catch leaves the id unset.
			String price = uri.getQueryParameter("articleid");
			String title = uri.getQueryParameter("title");
			String catname = uri.getQueryParameter("cname");
			uri.getQueryParameter("tag");
			catalogItem = new CatalogItem();
			catalogItem.setCatname(catname);
			articleItem = new ArticleItem();
			try {
				articleItem.setTitle(title);
				if (!TextUtils.isEmpty(price)) {
					articleItem.setId(Long.valueOf(price));
				}
			} catch (Exception e) {
			}
		} else {
			article_id = getIntent().getStringExtra("article_id");
			navigate_id = getIntent().getStringExtra("navigate_id");
			catalogItem = (CatalogItem) getIntent().getParcelableExtra("catalog");
			articleItem = (ArticleItem) getIntent().getParcelableExtra("data");
		}

		if (catalogItem == null) {
			catalogItem = new CatalogItem();
		}

		// Applied on both paths, so these overwrite whatever a parcelled catalog carried; on the
		// deep-link path the catid becomes null.
		catalogItem.setCatalog_type(getIntent().getStringExtra("category"));
		catalogItem.setCatid(navigate_id);

		if (articleItem == null) {
			articleItem = new ArticleItem();

			// Builds the article from individual extras. The outer catch swallows any failure,
			// which leaves the remaining fields unset.
			try {
				try {
					// Concatenating with "" turns a null article_id into the string "null", which
					// fails to parse, so a missing extra leaves the id unset.
					articleItem.setId(Long.valueOf("" + article_id));
				} catch (Exception e) {
				}
				articleItem.setSummary(getIntent().getStringExtra("summary"));
				articleItem.setTitle(getIntent().getStringExtra("title"));
				articleItem.setUrl(getIntent().getStringExtra("url"));

				articleItem.setIsAdvertisement(getIntent().getIntExtra("isAdvertisement", 0));
				articleItem.setIsBarrage(getIntent().getIntExtra("isBarrage", 0));
				articleItem.setReferSourceID(getIntent().getStringExtra("ReferSourceID"));
				articleItem.setIsComment(getIntent().getStringExtra("isComment"));
			} catch (Exception e) {
			}
		}

		// The id extra, when present, overrides the id found above.
		if (getIntent().hasExtra("id")) {
			articleItem.setId(getIntent().getLongExtra("id", 0));
		}

		// By this point articleItem and catalogItem are non-null on every path, which getNewsData
		// and the read-news registration below depend on.
		initViewChildren();

		onPageStart();
		getNewsData();
		setNewsTitle();
		showPageTransition();
		// Lets content extend into the display cutout along the short screen edges.
		new DisplayCutoutManager(this).set(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);

		setCustomIcom();

		ReadNewsObject.Companion.getInstance(this).setOpenArticleId(articleItem.getId());

	}

	/**
	 * Acts only when the server config base is 2. Spider articles toggle the author header; other
	 * articles toggle the title text, which becomes INVISIBLE rather than GONE, so it keeps its
	 * space in the bar.
	 */
	public void onShowTitle(boolean title) {
		if (serverAppConfigInfo.getBase() == 2) {
			if (isSpider) {
				if (title) {
					spiderAuthorLayout.setVisibility(View.VISIBLE);
				} else {
					spiderAuthorLayout.setVisibility(View.GONE);
				}
			} else {
				if (title) {
					mTitlebar_name.setVisibility(View.VISIBLE);
				} else {
					mTitlebar_name.setVisibility(View.INVISIBLE);
				}
			}
		}
	}

	protected void setNewsTitle() {
		setTitle("好课新闻");
	}

	/**
	 * Writes nothing, not even via super, so after recreation onCreate rebuilds everything from
	 * the intent again.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
	}

	@Override
	protected boolean needLoadTopSecondBgSkin() {
		return super.subClassgetNeedTopSecondBgSkin();
	}

	@Override
	protected AppFactoryGlobalConfig.ServerAppConfigInfo.NavigateBarStyle getNewsDetailNavigateBarStyle() {
		return AppFactoryGlobalConfig.getAppServerConfigInfo(this).getImgtxtNewsBar();
	}

	/**
	 * Transparent while the fragment reports full screen, and white otherwise to match the bars
	 * styled in onCreate.
	 */
	@Override
	public int getStatusBarColor() {
		if (imageTextDetailFragment != null && imageTextDetailFragment.isFullScreen()) {
			return Color.TRANSPARENT;
		}
		return Color.parseColor("#FFFFFF");
	}

	@Override
	protected boolean openTitleBarSetting() {
		return true;
	}

	@Override
	public int getLayoutResID() {
		return R.layout.aappfactory_activity_normalnews_content2;
	}

	/**
	 * Builds a new fragment with articleItem and catalogItem as arguments and swaps it into
	 * detailContentContainer. The old instance is also removed explicitly. commitAllowingStateLoss
	 * allows the commit even after the state has been saved.
	 */
	protected void getNewsData() {
		ImageTextDetailFragment2 oldFragment = imageTextDetailFragment;

		imageTextDetailFragment = new ImageTextDetailFragment2();
		imageTextDetailFragment.setAmountListener(new PayAmountListener() {
			@Override
			public void amount(boolean b, String s, String s1) {

			}
		});
		Bundle bundle = new Bundle();
		bundle.putParcelable("data", articleItem);
		bundle.putParcelable("catalog", catalogItem);
		imageTextDetailFragment.setArguments(bundle);

		try {
			manager = getSupportFragmentManager();
			transaction = manager.beginTransaction();
			transaction.replace(R.id.detailContentContainer, imageTextDetailFragment);
			if (oldFragment != null) {
				transaction.remove(oldFragment);
			}
			transaction.commitAllowingStateLoss();
		} catch (Exception e) {
		}
	}

	/**
	 * Runs on the main thread for every MotionEvent posted to the default bus, and does nothing in
	 * full screen. With comments turned off ("0"), the comment bar is hidden, then
	 * hideInputComment sets its visibility again from isShowComment.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public boolean onTouch(MotionEvent ev) {
		if (isFullScreen) return false;
		if ("0".equals(articleItem.getIsComment())) {
			showCommentRelativeView(false);

		}
		hideInputComment();
		return false;
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void ontoggleFullScreen(Boolean fff) {
		isFullScreen = fff;
		if (fff) {
			if ("1".equals(serverAppConfigInfo.getContent_show())) {
				mTitileBar.setVisibility(View.GONE);
				hideInputComment();
			}
			bottomBarLayout.setVisibility(View.GONE);
		} else {
			if ("1".equals(serverAppConfigInfo.getContent_show())) {
				mTitileBar.setVisibility(View.VISIBLE);
			}
			bottomBarLayout.setVisibility(View.VISIBLE);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void success(ArticleItemReciver articleItemReciver) {
		// On success, articleItem is replaced by the loaded copy, but setNewsTitle runs first, so
		// the fromComponent check reads the old item. When the article has a spider author, the
		// header is filled, follow clicks are routed to the fragment, and isSpider is set for
		// onShowTitle. Any other outcome shows the network error state.
		if (articleItemReciver.state && articleItemReciver.articleItem != null) {
			if (articleItem.getFromComponent() != 1) {
				setNewsTitle();
			}
			articleItem = articleItemReciver.articleItem;
			if (articleItem.getSpider() != null) {

				FunKt.load(spiderImage, articleItem.getSpider().getUserImage());

				spiderAuthor.setText(articleItem.getSpider().getUserName());
				spiderFollow.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						imageTextDetailFragment.changeAttentionStatus();
					}
				});
				isSpider = true;
			}

		} else {
			fault(null);
		}
	}


	/**
	 * Null data means a network error state; any other value means the no-content state.
	 */
	public void fault(Object data) {
		if (data == null)
			showStateView("network", false);
		else
			showStateView("noContent", false);
	}

	@Override
	public void closeStateView() {
		super.closeStateView();
		if (broccoliView != null) {
			broccoliView.postDelayed(new Runnable() {
				@Override
				public void run() {
					ObjectAnimator animator = ObjectAnimator.ofFloat(broccoliView, "alpha", 0.0f);
					animator.setStartDelay(300);
					animator.addListener(new Animator.AnimatorListener() {
						@Override
						public void onAnimationStart(Animator animation) {

						}

						@Override
						public void onAnimationEnd(Animator animation) {
							broccoliView.setVisibility(View.GONE);
						}

						@Override
						public void onAnimationCancel(Animator animation) {

						}

						@Override
						public void onAnimationRepeat(Animator animation) {

						}
					});
					animator.start();
				}
			}, 200);
		}
	}

	/**
	 * A click on the loading view retries, by rebuilding the fragment, only when the state is not
	 * already "loading", so repeated taps do not stack reloads.
	 */
	protected void initViewChildren() {
		initStateView();
		loadingView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!"loading".equals(currentState)) {
					showStateView("loading", false);
					getNewsData();
				}
			}
		});
		mTitlebar_name = findViewById(R.id.mTitlebar_name);

	}

	@Override
	protected void onResume() {
		super.onResume();

		getUserInfo();
	}

	/**
	 * The database read runs off the main thread. When at least one row exists, the first row's
	 * token, user id and real name are saved with a blank avatar; an empty table leaves the saved
	 * info untouched.
	 */
	private void getUserInfo() {
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				List<UserInfo> infos = StoreManager.Companion.getInstance(BaseApplication.Companion.getInstance()).findAll();
				if (!infos.isEmpty()) {
					com.fenralia.app.user.model.UserInfo userInfo = new com.fenralia.app.user.model.UserInfo();
					userInfo.setToken(infos.get(0).get_token());
					userInfo.setUserid(String.valueOf(infos.get(0).getUserid()));
					userInfo.setAvatar("");
					userInfo.setNickname(infos.get(0).getRealname());
					com.fenralia.app.user.model.UserInfo.saveUserInfo(JSON.toJSONString(userInfo), ImageTextDetailActivity2.this);
				}
			}
		});
		thread.start();
	}

	@Override
	protected void toggleTitleBar(boolean visable) {
		super.toggleTitleBar(visable);
		if (visable) {
			textSizeCtl.setVisibility(View.VISIBLE);
			textSizeCtl.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});

		} else {
			textSizeCtl.setVisibility(View.GONE);
		}
	}

	/**
	 * Sets the comment bar's visibility from isShowComment(articleItem): shown when true, hidden
	 * otherwise.
	 */
	protected void hideInputComment() {
		if (isShowComment(articleItem)) {
			showCommentRelativeView(true);
		} else {
			showCommentRelativeView(false);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		if (imageTextDetailFragment != null && imageTextDetailFragment.onBackPressed()) {
			return;
		}
		super.onBackPressed();
	}

	private ImageView spiderImage;
	private TextView spiderAuthor;
	public TextView spiderFollow;
	private View spiderAuthorLayout;
	private boolean isSpider = false;
	boolean isFullScreen = false;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (imageTextDetailFragment != null) {
			imageTextDetailFragment.clearWebView();
		}
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		if(articleItem != null && imageTextDetailFragment != null) {
			try {
				manager = getSupportFragmentManager();
				transaction = manager.beginTransaction();
				transaction.remove(imageTextDetailFragment);
				transaction.commitAllowingStateLoss();
			} catch (Exception e) {
			}
		}

		manager = null;
		transaction = null;

	}

	protected void intoLogin(Context cxt) {
		ToastUtil.show(cxt, R.string.please_login);
	}

	/**
	 * Reloads the user info only once an article exists; onStop repeats the same call.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		if (articleItem != null) {
			com.fenralia.app.user.model.UserInfo.getUserInfo(this);
		}


	}

	@Override
	protected void onStop() {
		super.onStop();
		if (articleItem != null) {
			com.fenralia.app.user.model.UserInfo.getUserInfo(this);
		}

	}

	/**
	 * Always reports not a member.
	 */
	public boolean isMember() {
		return false;
	}

	@Override
	public void refreshNewPayResultContent(PaidMetas metas) {
		imageTextDetailFragment.updateBuyContent(metas);
		imageTextDetailFragment.showHTMLData(metas.getContent());
		imageTextDetailFragment.initReadNews();
	}

	public ViewGroup paySeeMoreLayout;
	public TextView tvPayTips;
	public TextView tvVipPayHowMuch;
	public TextView playHowMuch;

	/**
	 * Starts at -1 so that the first reported level always counts as a change.
	 */
	int lastLevel = -1;

	@Override
	public void onFontChange(int level) {
		if (level == lastLevel) {
			return;
		}
		lastLevel = level;
	}

	@Override
	public void onComment(String summary, String userName, String icon) {
		super.onComment(summary, userName, icon);

	}
}
