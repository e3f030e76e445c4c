/*
 * Drives the video list screen: a RecyclerView filled from the VideoList scan, a search bar with
 * history rows, a selection mode with rename, delete and share, a sort menu, and banner and popup
 * ads. onCreate builds the views, then the listeners, then calls checkScanResult, which either
 * loads the scanned videos or re-sends message 1 to the handler a second later. The selecting flag
 * and selectedVideos list hold the selection state; leaveSelection and clearResults both reset it,
 * and clearResults also restarts the scan. Static methods give code holding an instance its
 * private views, state and helpers.
 */
package com.video.player.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hd.video.player.pro.almighty.R;

import java.util.ArrayList;
import java.util.List;

import net.talroro.ui.AdLoader;
import net.talroro.ui.AdView;
import net.talroro.ui.AdViewBuilder;
import net.talroro.ui.AdViewBinder;
import net.talroro.ui.MainHandler;
import net.talroro.ui.EmptyClickListener;
import net.talroro.ui.SelectAllClickListener;
import net.talroro.ui.LeaveSelectionClickListener;
import net.talroro.ui.RotateRefreshClickListener;
import net.talroro.ui.SearchOpenClickListener;
import net.talroro.ui.SearchCloseClickListener;
import net.talroro.ui.MenuToggleClickListener;
import net.talroro.ui.OpenSettingsClickListener;
import net.talroro.ui.ShowSortOptionsClickListener;
import net.talroro.ui.SortByNameClickListener;
import net.talroro.ui.ClearSearchClickListener;
import net.talroro.ui.SortByDurationClickListener;
import net.talroro.ui.SortByDateClickListener;
import net.talroro.ui.SearchKeyListener;
import net.talroro.ui.SearchFocusListener;
import net.talroro.ui.HideSuggestionsClickListener;
import net.talroro.ui.SuggestionClickListener;
import net.talroro.ui.RecentQueryClickListener;
import net.talroro.ui.VisibilityEventListener;
import net.talroro.ui.CleanupAdPanel;
import net.talroro.ui.PlayLastClickListener;
import net.talroro.ui.ConsumeTouchListener;
import net.talroro.ui.SwipeRefreshListener;
import net.talroro.ui.HideMenuClickListener;
import net.talroro.ui.RenameClickListener;
import net.talroro.ui.DeleteClickListener;
import net.talroro.ui.ShareClickListener;
import net.talroro.ui.VideoListAdapter;
import net.talroro.ui.StatusBarActivity;
import net.talroro.ui.VideoItem;
import net.talroro.ui.IntentExtras;
import net.talroro.ui.VideoList;
import net.talroro.ui.SearchHistory;
import net.talroro.ui.Preferences;
import net.talroro.ui.Dimens;
import net.talroro.ui.JsonUtil;

public class MainActivity extends StatusBarActivity
{
	private RelativeLayout adLayout;
	private LinearLayout menuEntries;
	private TextView sortByDateButton;
	private RelativeLayout searchLayout;
	private TextView settingsButton;
	private LinearLayout sortOptions;
	private TextView sortByNameButton;
	private TextView sortByDurationButton;
	private TextView sortButton;
	private ImageView selectAllIcon;
	private ImageView shareButton;
	private RelativeLayout emptySearchLayout;
	private RelativeLayout menuPanel;
	private RelativeLayout selectionActions;
	private ImageView clearSearchIcon;
	private LinearLayout selectAllRow;
	private RelativeLayout searchBox;
	private TextView selectionCount;
	private ImageView playLastButton;
	private ImageView searchButton;
	private RelativeLayout loadingLayout;
	private RelativeLayout popupLayout;

	private LinearLayout historyList;
	private RelativeLayout historyPanel;
	private ImageView refreshButton;
	private TextView closeSearchButton;
	private RelativeLayout titleLayout;
	private ImageView menuButton;
	private RelativeLayout topLayout;
	private RelativeLayout selectionBar;
	private TextView renameButton;
	private ImageView backButton;
	/**
	 * getSelectedVideos returns this same instance, so the clear() calls in leaveSelection and
	 * clearResults empty it for every holder of that reference.
	 */
	private ArrayList<VideoItem> selectedVideos = new ArrayList();
	private EditText searchInput;
	private LinearLayoutManager layoutManager;
	private RecyclerView videoList;
	private VideoListAdapter videoAdapter;
	private TextView deleteButton;
	private SwipeRefreshLayout swipeRefresh;
	/**
	 * Selection-mode flag, false at start; changed through setSelecting and reset to false by
	 * leaveSelection and clearResults.
	 */
	private boolean selecting;
	/**
	 * Message 1 on this handler is sent at once by clearResults and re-sent with a one second
	 * delay by checkScanResult.
	 */
	private Handler handler = new MainHandler(this);

	public static RelativeLayout getAdLayout(MainActivity mainActivity)
	{
		return mainActivity.adLayout;
	}



	public static ImageView getSelectAllIcon(MainActivity mainActivity)
	{
		return mainActivity.selectAllIcon;
	}

	public static RelativeLayout getMenuPanel(MainActivity mainActivity)
	{
		return mainActivity.menuPanel;
	}

	/**
	 * Only appends rows; historyList is not cleared here, so repeated calls add to the rows
	 * already shown.
	 */
	private void populateHistory()
	{
		// Elements are cast to String one by one below, so the history list is expected to hold
		// only strings.
		ArrayList localArrayList = SearchHistory.getInstance().getHistory();
		// With no entries the panel is hidden and no row is added, since the loop below runs zero
		// times.
		if (localArrayList.size() == 0) {
			historyPanel.setVisibility(View.GONE);
		} else {
			historyPanel.setVisibility(View.VISIBLE);
		}
		// A single entry gets drawable cs and a 1 dp margin on all four sides, and its row uses
		// SuggestionClickListener instead of RecentQueryClickListener.
		if (localArrayList.size() == 1){
			View localView1 = View.inflate(this, R.layout.bs, null);
			RelativeLayout localRelativeLayout1 = (RelativeLayout)localView1.findViewById(R.id.d_);
			TextView localTextView1 = (TextView)localView1.findViewById(R.id.k6);
			localView1.setBackgroundResource(R.drawable.cs);
			LinearLayout.LayoutParams localLayoutParams1 = new LinearLayout.LayoutParams(Dimens.dpToPx(278.0F), Dimens.dpToPx(36.0F));
			localLayoutParams1.leftMargin = Dimens.dpToPx(1.0F);
			localLayoutParams1.rightMargin = Dimens.dpToPx(1.0F);
			localLayoutParams1.bottomMargin = Dimens.dpToPx(1.0F);
			localLayoutParams1.topMargin = Dimens.dpToPx(1.0F);
			historyList.addView(localView1, localLayoutParams1);
			String str2 = (String)localArrayList.get(0);
			localTextView1.setText(str2);
			localRelativeLayout1.setOnClickListener(new SuggestionClickListener(this, str2));
		}else {
			for (int i = 0; i < localArrayList.size(); i++)
			{
				View localView2 = View.inflate(this, R.layout.bs, null);
				RelativeLayout localRelativeLayout2 = (RelativeLayout)localView2.findViewById(R.id.d_);
				TextView localTextView2 = (TextView)localView2.findViewById(R.id.k6);
				// Every row is 278 by 36 dp; the first gets cv and a top margin, the last cm and a
				// bottom margin, the rest cp with side margins only. Three entries give cv, cp,
				// cm; two give cv then cm.
				if (i == 0)
				{
					localView2.setBackgroundResource(R.drawable.cv);
					LinearLayout.LayoutParams localLayoutParams3 = new LinearLayout.LayoutParams(Dimens.dpToPx(278.0F), Dimens.dpToPx(36.0F));
					localLayoutParams3.topMargin = Dimens.dpToPx(1.0F);
					localLayoutParams3.leftMargin = Dimens.dpToPx(1.0F);
					localLayoutParams3.rightMargin = Dimens.dpToPx(1.0F);
					historyList.addView(localView2, localLayoutParams3);
				}
				else if (i == localArrayList.size() - 1)
				{
					localView2.setBackgroundResource(R.drawable.cm);
					LinearLayout.LayoutParams localLayoutParams2 = new LinearLayout.LayoutParams(Dimens.dpToPx(278.0F), Dimens.dpToPx(36.0F));
					localLayoutParams2.leftMargin = Dimens.dpToPx(1.0F);
					localLayoutParams2.rightMargin = Dimens.dpToPx(1.0F);
					localLayoutParams2.bottomMargin = Dimens.dpToPx(1.0F);
					historyList.addView(localView2, localLayoutParams2);
				}
				else
				{
					localView2.setBackgroundResource(R.drawable.cp);
					LinearLayout.LayoutParams localLayoutParams4 = new LinearLayout.LayoutParams(Dimens.dpToPx(278.0F), Dimens.dpToPx(36.0F));
					localLayoutParams4.leftMargin = Dimens.dpToPx(1.0F);
					localLayoutParams4.rightMargin = Dimens.dpToPx(1.0F);
					historyList.addView(localView2, localLayoutParams4);
				}
				String str1 = (String)localArrayList.get(i);
				localTextView2.setText(str1);
				// Each row's listener is given that row's own query string.
				localRelativeLayout2.setOnClickListener(new RecentQueryClickListener(this, str1));
			}
		}
	}

	public static void refreshHistory(MainActivity mainActivity)
	{
		mainActivity.populateHistory();
	}

	public static RelativeLayout getLoadingLayout(MainActivity mainActivity)
	{
		return mainActivity.loadingLayout;
	}

	private void clearResults()
	{
		// Returns the screen to its default non-search, non-selection state, shows the loading
		// layer and spinner, then reloads VideoList and sends message 1 so polling starts at once
		// instead of after a delay.
		selecting = false;
		selectedVideos.clear();
		titleLayout.setVisibility(View.VISIBLE);
		searchLayout.setVisibility(View.INVISIBLE);
		emptySearchLayout.setVisibility(View.GONE);
		selectionBar.setVisibility(View.GONE);
		menuPanel.setVisibility(View.GONE);
		selectionActions.setVisibility(View.GONE);
		playLastButton.setVisibility(View.VISIBLE);
		videoAdapter.notifyDataSetChanged();
		loadingLayout.setVisibility(View.VISIBLE);
		swipeRefresh.setRefreshing(true);

		VideoList.getInstance().reload();
		handler.sendEmptyMessage(1);
	}

	public static RelativeLayout getSelectionBar(MainActivity mainActivity)
	{
		return mainActivity.selectionBar;
	}

	public static ImageView getRefreshButton(MainActivity mainActivity)
	{
		return mainActivity.refreshButton;
	}

	public static LinearLayout getMenuEntries(MainActivity mainActivity)
	{
		return mainActivity.menuEntries;

	}

	public static RelativeLayout getPopupLayout(MainActivity mainActivity)
	{
		return mainActivity.popupLayout;
	}

	public static ArrayList<VideoItem> getSelectedVideos(MainActivity mainActivity)
	{
		return mainActivity.selectedVideos;
	}

	// polls once a second until the video scan has finished
	private void checkScanResult()
	{
		// Once loaded, the loading layer and spinner are cleared and the adapter takes the full
		// video list, replacing any search results it was showing.
		if (VideoList.getInstance().isLoaded())
		{
			loadingLayout.setVisibility(View.GONE);
			swipeRefresh.setRefreshing(false);
			ArrayList<VideoItem> localArrayList = VideoList.getInstance().getVideos();
			videoAdapter.setItems(localArrayList);
			videoAdapter.notifyDataSetChanged();
		}
		else
		{
			handler.sendEmptyMessageDelayed(1, 1000L);
		}
	}

	private void startPlayer(int paramInt, List<VideoItem> paramList)
	{
		try
		{
			// The list travels as a JSON string extra next to the start index. Any Throwable, from
			// serialization or from starting the activity, is swallowed, so a failure leaves the
			// user on this screen with no message.
			Intent localIntent = new Intent(this, VideoPlayerActivity.class);
			localIntent.putExtra(IntentExtras.VIDEO_INDEX, paramInt);
			localIntent.putExtra(IntentExtras.VIDEO_LIST, JsonUtil.toJson(paramList));
			startActivity(localIntent);
		}
		catch (Throwable ignored)
		{}
	}

	private void showAd(ViewGroup paramViewGroup, String paramString)
	{
		// The popup layer is hidden before each load, whichever group receives the ad;
		// CleanupAdPanel is given the same group and placement.
		popupLayout.setVisibility(View.GONE);
		AdLoader.getInstance(this).load(this, buildGroupAd(paramViewGroup, paramString), new CleanupAdPanel(this, paramViewGroup, paramString));
	}

	public static void pollScanner(MainActivity mainActivity)
	{
		mainActivity.checkScanResult();
	}

	public static void playVideo(MainActivity mainActivity, int paramInt, List paramList)
	{
		mainActivity.startPlayer(paramInt, paramList);
	}

	public static void showAdWithGroup(MainActivity mainActivity, ViewGroup paramViewGroup, String paramString)
	{
		mainActivity.showAd(paramViewGroup, paramString);
	}

	public static void runSearch(MainActivity mainActivity, String paramString)
	{
		mainActivity.searchVideos(paramString);
	}

	public static void shareVideos(MainActivity mainActivity, ArrayList paramArrayList)
	{
		mainActivity.shareFiles(paramArrayList);
	}

	private void shareFiles(ArrayList<Uri> paramArrayList)
	{
		boolean multiple = false;
		if (paramArrayList.size() > 1) {
			multiple = true;
		}
		Intent shareIntent = new Intent(multiple ? "android.intent.action.SEND_MULTIPLE" : "android.intent.action.SEND");
		if (multiple)
		{
			shareIntent.setType("*/*");
			shareIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", paramArrayList);
		}
		else
		{
			Uri uriItem = paramArrayList.get(0);
			String ext = MimeTypeMap.getFileExtensionFromUrl(uriItem.toString());
			String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
			shareIntent.setType(mime == null ? "*/*" : mime);
			shareIntent.putExtra("android.intent.extra.STREAM", uriItem);
		}
		// The chooser makes the user pick the receiving app on each share.
		startActivity(Intent.createChooser(shareIntent, "Share"));
	}

	/**
	 * Returns the value passed so the call can be used inline.
	 */
	public static boolean setSelecting(MainActivity mainActivity, boolean selecting)
	{
		mainActivity.selecting = selecting;
		return selecting;
	}

	private AdView buildInterstitial(String placement)
	{
		// Only the placement is set, with no container or view binder, unlike buildGroupAd and
		// buildBannerAd.
		return new AdViewBuilder(this, placement).build();
	}

	public static VideoListAdapter getVideoAdapter(MainActivity mainActivity)
	{
		return mainActivity.videoAdapter;
	}

	/**
	 * Also sets the starting visibility of the title, search, empty-search and selection layouts.
	 */
	private void setClickListeners()
	{
		// Every view used here is assigned in initViews, so that must run first or these calls
		// throw NullPointerException.
		titleLayout.setVisibility(View.VISIBLE);
		searchLayout.setVisibility(View.INVISIBLE);
		emptySearchLayout.setVisibility(View.GONE);
		selectionBar.setVisibility(View.GONE);

		clearSearchIcon.setOnClickListener(new ClearSearchClickListener(this));

		playLastButton.setOnClickListener(new PlayLastClickListener(this));

		loadingLayout.setOnTouchListener(new ConsumeTouchListener(this));

		swipeRefresh.setOnRefreshListener(new SwipeRefreshListener(this));

		menuPanel.setOnClickListener(new HideMenuClickListener(this));

		renameButton.setOnClickListener(new RenameClickListener(this));

		deleteButton.setOnClickListener(new DeleteClickListener(this));

		shareButton.setOnClickListener(new ShareClickListener(this));

		selectionActions.setOnClickListener(new EmptyClickListener(this));

		selectAllRow.setOnClickListener(new SelectAllClickListener(this));

		backButton.setOnClickListener(new LeaveSelectionClickListener(this));

		refreshButton.setOnClickListener(new RotateRefreshClickListener(this));

		searchButton.setOnClickListener(new SearchOpenClickListener(this));

		closeSearchButton.setOnClickListener(new SearchCloseClickListener(this));

		menuButton.setOnClickListener(new MenuToggleClickListener(this));

		settingsButton.setOnClickListener(new OpenSettingsClickListener(this));

		sortButton.setOnClickListener(new ShowSortOptionsClickListener(this));

		sortByNameButton.setOnClickListener(new SortByNameClickListener(this));

		sortByDurationButton.setOnClickListener(new SortByDurationClickListener(this));

		sortByDateButton.setOnClickListener(new SortByDateClickListener(this));

		searchInput.setOnKeyListener(new SearchKeyListener(this));

		searchInput.setOnFocusChangeListener(new SearchFocusListener(this));

		historyPanel.setOnClickListener(new HideSuggestionsClickListener(this));
	}

	public static ImageView getPlayLastButton(MainActivity mainActivity)
	{
		return mainActivity.playLastButton;
	}

	public static TextView getRenameButton(MainActivity mainActivity)
	{
		return mainActivity.renameButton;
	}

	public static RelativeLayout getTitleLayout(MainActivity mainActivity)
	{
		return mainActivity.titleLayout;
	}

	public static RelativeLayout getHistoryPanel(MainActivity mainActivity)
	{
		return mainActivity.historyPanel;
	}

	public static Handler getHandler(MainActivity paramMainActivity)
	{
		return paramMainActivity.handler;
	}

	public static SwipeRefreshLayout getSwipeRefresh(MainActivity mainActivity)
	{
		return mainActivity.swipeRefresh;
	}

	public static EditText getSearchInput(MainActivity mainActivity)
	{
		return mainActivity.searchInput;
	}

	private AdView buildGroupAd(ViewGroup paramViewGroup, String paramString)
	{
		// Renders into whichever group the caller passes, using layout b7 with media and cover
		// views, which the banner binder does not bind.
		return new AdViewBuilder(this, paramString).setContainer(paramViewGroup).setViewBinder(new AdViewBinder(this).setLayoutId(R.layout.b7).setTitleId(R.id.fi).setDescriptionId(R.id.fl).setIconId(R.id.fm).setRatingId(R.id.fu).setMediaId(R.id.fb).setCoverId(R.id.ft).setCallToActionId(R.id.fe).setPrivacyIconId(R.id.ff).setSponsoredId(R.id.fg)).build();
	}

	public static AdView buildInterstitialFor(MainActivity mainActivity, String paramString)
	{
		return mainActivity.buildInterstitial(paramString);
	}

	private void initViews()
	{
		topLayout = (RelativeLayout)findViewById(R.id.d_);
		// The top bar is pushed down by the status bar height; the cast requires its parent to be
		// a LinearLayout.
		LinearLayout.LayoutParams localLayoutParams1 = (LinearLayout.LayoutParams)topLayout.getLayoutParams();
		localLayoutParams1.topMargin = Dimens.getStatusBarHeight();
		topLayout.setLayoutParams(localLayoutParams1);

		loadingLayout = (RelativeLayout)findViewById(R.id.e7);

		swipeRefresh = (SwipeRefreshLayout)findViewById(R.id.e5);
		// A pull must travel 80 dp before the refresh listener fires.
		swipeRefresh.setDistanceToTriggerSync(Dimens.dpToPx(80.0F));
		swipeRefresh.setColorSchemeResources(R.color.dt);

		videoList = (RecyclerView)findViewById(R.id.dt);
		// false means the list is not reversed.
		layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		// The adapter starts with null items; checkScanResult or searchVideos hands it a list
		// later.
		videoAdapter = new VideoListAdapter(this, null);
		videoList.setLayoutManager(layoutManager);
		videoList.setAdapter(videoAdapter);

		titleLayout = (RelativeLayout)findViewById(R.id.dv);

		refreshButton = (ImageView)findViewById(R.id.dw);

		searchButton = (ImageView)findViewById(R.id.dx);

		menuButton = (ImageView)findViewById(R.id.db);

		menuPanel = (RelativeLayout)findViewById(R.id.ef);

		menuEntries = (LinearLayout)findViewById(R.id.eg);

		settingsButton = (TextView)findViewById(R.id.eh);

		sortButton = (TextView)findViewById(R.id.ei);

		sortOptions = (LinearLayout)findViewById(R.id.ej);

		sortByNameButton = (TextView)findViewById(R.id.ek);

		sortByDurationButton = (TextView)findViewById(R.id.el);

		sortByDateButton = (TextView)findViewById(R.id.em);

		selectionBar = (RelativeLayout)findViewById(R.id.e2);
		backButton = (ImageView)findViewById(R.id.ck);

		selectionCount = (TextView)findViewById(R.id.e3);

		selectionActions = (RelativeLayout)findViewById(R.id.e8);

		selectAllRow = (LinearLayout)findViewById(R.id.e9);
		selectAllIcon = (ImageView)findViewById(R.id.e_);

		renameButton = (TextView)findViewById(R.id.ea);

		deleteButton = (TextView)findViewById(R.id.eb);

		shareButton = (ImageView)findViewById(R.id.e4);

		searchLayout = (RelativeLayout)findViewById(R.id.dy);

		closeSearchButton = (TextView)findViewById(R.id.dd);

		searchInput = (EditText)findViewById(R.id.e0);

		clearSearchIcon = (ImageView)findViewById(R.id.e1);

		emptySearchLayout = (RelativeLayout)findViewById(R.id.ec);

		historyPanel = (RelativeLayout)findViewById(R.id.ed);

		historyList = (LinearLayout)findViewById(R.id.ee);

		searchBox = (RelativeLayout)findViewById(R.id.dz);

		playLastButton = (ImageView)findViewById(R.id.e6);

		adLayout = (RelativeLayout)findViewById(R.id.dr);
		// Starts hidden; loadBanner hides it again before each load.
		adLayout.setVisibility(View.GONE);

		popupLayout = (RelativeLayout)findViewById(R.id.en);
	}

	private void searchVideos(String paramString)
	{
		InputMethodManager localInputMethodManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
		// Expects a focused view, because getCurrentFocus() is dereferenced directly.
		localInputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		// The query runs through SearchHistory. No results shows the empty layout but keeps the
		// adapter's current rows, while any results replace them.
		ArrayList localArrayList = SearchHistory.getInstance().searchVideos(paramString);
		if (localArrayList.size() == 0) {
			emptySearchLayout.setVisibility(View.VISIBLE);
		} else {
			emptySearchLayout.setVisibility(View.GONE);
			videoAdapter.setItems(localArrayList);
			videoAdapter.notifyDataSetChanged();
		}
	}

	public static RelativeLayout getSelectionActions(MainActivity mainActivity)
	{
		return mainActivity.selectionActions;
	}

	public static LinearLayout getSortOptions(MainActivity mainActivity)
	{
		return mainActivity.sortOptions;
	}

	public static RelativeLayout getSearchLayout(MainActivity mainActivity)
	{
		return mainActivity.searchLayout;
	}

	public static TextView getSelectionCount(MainActivity mainActivity)
	{
		return mainActivity.selectionCount;
	}

	public static boolean isSelecting(MainActivity mainActivity)
	{
		return mainActivity.selecting;
	}

	public static RelativeLayout getEmptySearchLayout(MainActivity mainActivity)
	{
		return mainActivity.emptySearchLayout;
	}

	public static void resetState(MainActivity mainActivity)
	{
		mainActivity.clearResults();
	}

	public static void leaveSelection(MainActivity mainActivity)
	{
		mainActivity.leaveSelection();
	}

	/**
	 * Undoes what a long press set: the mode flag, the selection and the bars it swapped.
	 */
	private void leaveSelection()
	{
		// Unlike clearResults, this leaves the search, menu and empty-search layouts as they are
		// and does not reload the list.
		selecting = false;
		selectedVideos.clear();
		titleLayout.setVisibility(View.VISIBLE);
		selectionBar.setVisibility(View.GONE);
		playLastButton.setVisibility(View.VISIBLE);
		selectionActions.setVisibility(View.GONE);
		videoAdapter.notifyDataSetChanged();
	}

	public static LinearLayout getHistoryList(MainActivity mainActivity)
	{
		return mainActivity.historyList;
	}

	AdView buildBannerAd(String paramString)
	{
		// Targets adLayout with layout ci, binding a rating view but no media or cover view.
		return new AdViewBuilder(this, paramString).setContainer(adLayout).setViewBinder(new AdViewBinder(this).setLayoutId(R.layout.ci).setTitleId(R.id.fi).setDescriptionId(R.id.fl).setIconId(R.id.fm).setRatingId(R.id.fu).setCallToActionId(R.id.fe).setPrivacyIconId(R.id.ff).setSponsoredId(R.id.fg)).build();
	}

	public void loadBanner()
	{
		// adLayout is hidden before each load; VisibilityEventListener is given this activity.
		adLayout.setVisibility(View.GONE);
		AdLoader.getInstance(this).load(this, buildBannerAd(IntentExtras.MAIN_BANNER), new VisibilityEventListener(this));
	}

	@Override
	protected void onCreate(Bundle paramBundle)
	{
		super.onCreate(paramBundle);
		setContentView(R.layout.a5);
		// Views, listeners, the first scan check and the banner run in that order. When the
		// scan-needed preference is set it is cleared and the launch popup skipped; otherwise the
		// LAUNCH_POPUP ad is loaded into popupLayout.
		initViews();
		setClickListeners();
		// A finished scan fills the list here; otherwise this call starts the one second polling.
		checkScanResult();
		loadBanner();
		if (Preferences.getInstance().isScanNeeded()) {
			Preferences.getInstance().clearScanFlag();
		} else {
			showAd(popupLayout, IntentExtras.LAUNCH_POPUP);
		}
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent)
	{
		boolean bool = false;
		// Any key, back included, first closes a visible popup and is consumed.
		if (popupLayout.getVisibility() == View.VISIBLE) {
			popupLayout.setVisibility(View.GONE);
			bool = true;
		} else {
			bool = super.onKeyDown(paramInt, paramKeyEvent);
		}
		return bool;
	}

	@Override
	protected void onPause()
	{
		super.onPause();
	}

	@Override
	protected void onRestart()
	{
		super.onRestart();
		// onRestart runs only when a stopped activity comes back, so the RESTART_POPUP ad is never
		// requested on first creation.
		showAd(popupLayout, IntentExtras.RESTART_POPUP);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
	}

	@Override
	protected void onStop()
	{
		super.onStop();
	}

}
