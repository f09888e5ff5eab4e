/*
 * Portrait table info menu: a main list of buttons plus a sub-menu header that hosts one settings
 * page at a time. onFinishInflate binds the views and wires the back button, and setupButtons
 * registers each menu button in the inherited buttons map under its tag id. The game, raise and
 * theme settings pages are inflated from view stubs the first time their accessor runs. The
 * setActive methods do nothing until that has happened, so the accessor must be called first.
 * updateMenuState slides the button and content panels left, either at once or over 300 ms.
 */
package com.zenrino.poker.tableinfo;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.tableinfo.container.ITableInfoMenuItemSettingsContainer;
import com.zenrino.poker.tableinfo.container.ITableInfoTabMenuContainer;
import com.zenrino.poker.tableinfo.ids.TableInfoMenuItemTag;
import com.zenrino.poker.tableinfo.view.TableInfoMenuButton;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.utils.AvatarResourceList;
import com.zenrino.ui.view.AutoResizeTextView;

public class PortraitTableInfoMenuContainer extends TableInfoMenuContainer {
	
	/**
	 * Header with the back button and title. It is shown when a settings page is activated and
	 * hidden by the back button, hideSubMenuView and showContentPanel(false).
	 */
	private RelativeLayout subMenu;	
	private ImageView subMenuBackButton;
	private AutoResizeTextView subMenuTitle;
	private LinearLayout mainMenu;
	
	/**
	 * Settings pages stay null until their ViewContainer accessor inflates them. Each one is
	 * cached so its stub is inflated only once.
	 */
	private PortraitMenuItemGameSettings menuItemGameSettings;
	private PortraitTableThemeSettings menuThemeSettings;
	private PortraitMenuItemRaiseSettings menuItemRaiseSettings;
	private AutoResizeTextView userName;
	private AutoResizeTextView userBalance;
	
	/**
	 * Tooltip inside the game settings page. It is looked up only when that page is inflated, so
	 * it is null before then.
	 */
	private LinearLayout mAutoFocusHintDialog;
	
	private ImageView avatarImage;
	
	public PortraitTableInfoMenuContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		// Layout editor previews stop here, so they skip view lookups, the avatar and the
		// listeners.
		if(isInEditMode()){
			return;
		}
		userName = (AutoResizeTextView) findViewById(R.id.user_name_id);		
		userBalance = (AutoResizeTextView) findViewById(R.id.user_balance);
		
		subMenu = (RelativeLayout) findViewById(R.id.sub_menu);
		subMenuBackButton = (ImageView) findViewById(R.id.back_button);
		subMenuTitle = (AutoResizeTextView) findViewById(R.id.sub_menu_title);
		mainMenu = (LinearLayout) findViewById(R.id.main_menu_options);
		
		avatarImage = (ImageView) findViewById(R.id.player_avatar);
		avatarImage.setImageResource(AvatarResourceList.getOwnPlayerAvatar());
		
		// The listener is cleared again in onDetachedFromWindow.
		openButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Clicks are consumed without action in portrait mode
			}
		});
		
		subMenuBackButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The view swap back to the main menu happens only when a listener is registered.
				// The tooltip is hidden in either case.
				if (listener != null) {
					listener.onSubMenuBackButtonPressed();
					subMenu.setVisibility(View.GONE);
					mainMenu.setVisibility(View.VISIBLE);
				}
				dismissAutoFocusHintDialog();
			}
		});
	}
	
	private void dismissAutoFocusHintDialog() {
		if(mAutoFocusHintDialog != null) mAutoFocusHintDialog.setVisibility(GONE);
	}
	
	@Override
	protected void onNavigationDrawerClose() {
		dismissAutoFocusHintDialog();
		super.onNavigationDrawerClose();
	}
	
	/**
	 * ViewStub.inflate removes the stub from the hierarchy, so a second lookup of the stub id
	 * would find nothing; the field cache prevents that. The cast requires the stub's layout root
	 * to be PortraitMenuItemGameSettings. The tooltip can only be found once that page exists.
	 */
	protected PortraitMenuItemGameSettings gameSettingsViewContainer() {
		if (menuItemGameSettings == null) {
			ViewStub stub = (ViewStub)this.findViewById(R.id.game_settings_content);
			View view = stub.inflate();
			menuItemGameSettings = (PortraitMenuItemGameSettings) view;
			mAutoFocusHintDialog  = (LinearLayout) menuItemGameSettings.findViewById(R.id.tool_tip_auto_focus);
		}
		return menuItemGameSettings;
	}
	
	/**
	 * Inflated once and cached, like the game settings page. The stub's layout root must be
	 * PortraitMenuItemRaiseSettings.
	 */
	protected PortraitMenuItemRaiseSettings raiseSettingsViewContainer() {
		if (menuItemRaiseSettings == null) {
			ViewStub stub = (ViewStub)this.findViewById(R.id.raise_settings_content);
			View view = stub.inflate();
			menuItemRaiseSettings = (PortraitMenuItemRaiseSettings) view;
		}
		return menuItemRaiseSettings;
	}
	
	/**
	 * Inflated once and cached. The stub's layout root must be PortraitTableThemeSettings.
	 */
	protected PortraitTableThemeSettings tableThemeSettingsViewContainer(){
		if (menuThemeSettings == null) {
			ViewStub stub = (ViewStub)this.findViewById(R.id.table_theme_settings_content);
			View view = stub.inflate();
			menuThemeSettings = (PortraitTableThemeSettings) view; 
		}
		return menuThemeSettings;
	};
	
	@Override
	protected ITableInfoTabMenuContainer infoViewContainer() {
		return null;
	}
	
	@Override
	public void setActiveInfoContainer(boolean isShowed) {
	
	}

	@Override
	public void setUserData(String userNameStr, String userBalanceStr) {
		userName.setText(userNameStr);
		userBalance.setText(userBalanceStr);
		avatarImage.setImageResource(AvatarResourceList.getOwnPlayerAvatar());
	}

	@Override
	public void hideSubMenuView() {
		subMenu.setVisibility(View.GONE);
	}
	
	@Override
	public ITableInfoMenuItemSettingsContainer settingsContainer() {
		return null;
	}
	

	@Override
	public void setupButtons() {
		TableInfoMenuButton infoButton = (TableInfoMenuButton) findViewById(R.id.info_button);
		infoButton.setup(TableInfoMenuItemTag.INFO.getId(), "", R.drawable.selector_table_info_menu_icon_info, this);
		buttons.put(TableInfoMenuItemTag.INFO.getId(), infoButton);		
		
		TableInfoMenuButton reduceFundsButton = (TableInfoMenuButton) findViewById(R.id.reduce_funds_button);
		reduceFundsButton.setup(TableInfoMenuItemTag.REDUCE_FUNDS.getId(), "", R.drawable.selector_table_info_menu_icon_info, this);
		buttons.put(TableInfoMenuItemTag.REDUCE_FUNDS.getId(), reduceFundsButton);
		
		TableInfoMenuButton reduceFundsDisabledButton = (TableInfoMenuButton) findViewById(R.id.reduce_funds_disabled_button);
		reduceFundsDisabledButton.setup(TableInfoMenuItemTag.REDUCE_FUNDS_DISABLED.getId(), "", R.drawable.selector_table_info_menu_icon_info, this);
		buttons.put(TableInfoMenuItemTag.REDUCE_FUNDS_DISABLED.getId(), reduceFundsDisabledButton);
		// The disabled reduce-funds button also gets the reduce funds text through
		// setTitleChangeColor.
		reduceFundsDisabledButton.setTitleChangeColor((ResourcesManager.getString(RR_basepokerapp.string.reduce_funds )));
		
		TableInfoMenuButton leaveButton = (TableInfoMenuButton) findViewById(R.id.leave_button);
		leaveButton.setup(TableInfoMenuItemTag.LEAVE.getId(), "", R.drawable.selector_table_info_menu_icon_info, this);
		buttons.put(TableInfoMenuItemTag.LEAVE.getId(), leaveButton);
		
		TableInfoMenuButton gameRulesButton = (TableInfoMenuButton) findViewById(R.id.game_rules_button);
		gameRulesButton.setup(TableInfoMenuItemTag.GAME_RULES.getId(), "", R.drawable.selector_table_info_menu_icon_game_rules, this);
		buttons.put(TableInfoMenuItemTag.GAME_RULES.getId(), gameRulesButton);
		
		TableInfoMenuButton settingsButton = (TableInfoMenuButton) findViewById(R.id.settings_button);
		settingsButton.setup(TableInfoMenuItemTag.SETTINGS.getId(), "", R.drawable.selector_table_info_menu_icon_info, this);
		buttons.put(TableInfoMenuItemTag.SETTINGS.getId(), settingsButton);
		
		TableInfoMenuButton raiseSettingsButton = (TableInfoMenuButton) findViewById(R.id.raise_settings_button);
		raiseSettingsButton.setup(TableInfoMenuItemTag.RAISE_SETTINGS.getId(), "", R.drawable.selector_table_info_menu_icon_info, this);
		buttons.put(TableInfoMenuItemTag.RAISE_SETTINGS.getId(), raiseSettingsButton);
		
		TableInfoMenuButton gameSettingsButton = (TableInfoMenuButton) findViewById(R.id.game_settings_button);
		gameSettingsButton.setup(TableInfoMenuItemTag.GAME_SETTINGS.getId(), "", R.drawable.selector_table_info_menu_icon_info, this);
		buttons.put(TableInfoMenuItemTag.GAME_SETTINGS.getId(), gameSettingsButton);
		
		TableInfoMenuButton lobbyButton = (TableInfoMenuButton) findViewById(R.id.lobby_button);
		lobbyButton.setup(TableInfoMenuItemTag.LOBBY.getId(), "", R.drawable.selector_table_info_menu_icon_info, this);
		buttons.put(TableInfoMenuItemTag.LOBBY.getId(), lobbyButton);
		
		TableInfoMenuButton cashierButton = (TableInfoMenuButton) findViewById(R.id.cashier_button);
		cashierButton.setup(TableInfoMenuItemTag.CASHIER_PORTRAIT.getId(), "", R.drawable.selector_table_info_menu_icon_info, this);
		buttons.put(TableInfoMenuItemTag.CASHIER_PORTRAIT.getId(), cashierButton);
		
		TableInfoMenuButton tableThemesButton = (TableInfoMenuButton) findViewById(R.id.table_themes_button);
		tableThemesButton.setup(TableInfoMenuItemTag.TABLE_THEMES.getId(), "", R.drawable.selector_table_info_menu_icon_info, this);
		buttons.put(TableInfoMenuItemTag.TABLE_THEMES.getId(), tableThemesButton);
	}
	
	@Override
	public void updateMenuState(MenuAnimationState state, boolean animated) {
		int buttonTranslation = 0;
		int contentTranslation = 0;


		// end() jumps a running animation to its final value before it is cancelled. The new move
		// therefore starts from a settled position rather than from midway.
		if(activeButtonsAnimator != null){
			if(activeButtonsAnimator.isRunning()){
				activeButtonsAnimator.end();
			}
			activeButtonsAnimator.cancel();
		}
		if(activeContentAnimator != null){
			if(activeContentAnimator.isRunning()){
				activeContentAnimator.end();
			}
			activeContentAnimator.cancel();
		}
		switch (state) {
		case BUTTONS_SHOWED:
			// Only INVISIBLE is turned back to VISIBLE; a panel that is GONE stays GONE.
			if(buttonPanel != null && buttonPanel.getVisibility() == View.INVISIBLE){
				buttonPanel.setVisibility(View.VISIBLE);
			}
			contentTranslation = contentPanelWidth - openButtonContainerWidth;
			break;
		case HIDE:
			buttonTranslation = buttonPanelWidth;
			contentTranslation = contentPanelWidth - openButtonContainerWidth + buttonPanelWidth;
			break;
		default:
			break;
		}
		if (animated) {
			// ofFloat with a single value animates from the panel's current translation to the
			// target.
			activeButtonsAnimator = ObjectAnimator.ofFloat(buttonPanel, "translationX", -buttonTranslation);
			activeButtonsAnimator.setDuration(300);
			activeContentAnimator = ObjectAnimator.ofFloat(contentPanel, "translationX", -contentTranslation);
			activeContentAnimator.setDuration(300);
			
			activeButtonsAnimator.start();
			activeContentAnimator.start();
		} else {
			buttonPanel.setTranslationX(-buttonTranslation);
			contentPanel.setTranslationX(-contentTranslation);
		}
	}

	@Override
	public void showContentPanel(boolean show, boolean animate) {
		if (!show) {
			mainMenu.setVisibility(View.VISIBLE);
			subMenu.setVisibility(View.GONE);
		}
	}
	
	@Override
	public ITableInfoMenuItemSettingsContainer gameSettingsContainer() {
		return gameSettingsViewContainer();
	}

	@Override
	public ITableInfoMenuItemSettingsContainer raiseSettingsContainer() {
		return raiseSettingsViewContainer();
	}
	
	@Override
	public ITableInfoMenuItemSettingsContainer tableThemeSettingsContainer() {
		return tableThemeSettingsViewContainer();
	}

	@Override
	public void setActiveGameSettingsContainer(boolean active) {
		if (menuItemGameSettings != null) {
			if (active) {
				subMenu.setVisibility(View.VISIBLE);
				subMenuTitle.setText(ResourcesManager.getString(com.zenrino.resources.RR_basepokerapp.string.ptm_menu_game_settings));
			}
			menuItemGameSettings.setVisibility(active ? View.VISIBLE : View.GONE);
		}
	}	
	
	@Override
	public void setActiveRaiseSettingsContainer(boolean active) {
		if (menuItemRaiseSettings != null) {
			if (active) {
				subMenu.setVisibility(View.VISIBLE);
				subMenuTitle.setText(ResourcesManager.getString(com.zenrino.resources.RR_basepokerapp.string.ptm_menu_custom_bet));
			}
			menuItemRaiseSettings.setVisibility(active ? View.VISIBLE : View.GONE);
		}
			
	}

	@Override
	public void setActiveTableThemeSettingsContainer(boolean active) {
		if (menuThemeSettings != null) {
			if (active) {
				subMenu.setVisibility(View.VISIBLE);
				subMenuTitle.setText(ResourcesManager.getString(com.zenrino.resources.RR_basepokerapp.string.ptm_themes));
			}
			menuThemeSettings.setVisibility(active ? View.VISIBLE : View.GONE);
		}	
	}
	
	@Override
	protected void onDetachedFromWindow() {
		if (openButton != null)
			openButton.setOnClickListener(null);
		if (subMenuBackButton != null)
			subMenuBackButton.setOnClickListener(null);
		super.onDetachedFromWindow();
	}
}
