/*
 * Builds the entries of the side drawer menu, choosing each one from app configuration, frontend
 * id and the presence of URL template keys. The override of createItems calls the protected add
 * helpers in a fixed order, and each helper appends at most one DrawerMenuItem to the shared list.
 * Most entries are anonymous DrawerMenuItem subclasses. Their executeAction runs when the entry is
 * chosen: it may fire a Tracker event, resolves a template key such as portal:help-url through
 * ToolBox at that moment, and asks the MainMenuActivityState to open the result in-app, in an
 * external browser, as a dialog or as a new activity state. The appContext read throughout is the
 * inherited one passed in by the constructor.
 */
package com.zenrino.ui.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.app.PokerApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.context.state.vars.WhiteLabelMyPokerUrlResolver;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.drawermenu.BaseDrawerMenuItems;
import com.zenrino.drawermenu.DrawerMenuItem;
import com.zenrino.drawermenu.state.DrawerMenuState;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.trackers.impl.TrackingEventSource;
import com.zenrino.ui.dialog.shelf.DevSettingsPopupPresenter;
import com.zenrino.ui.dialog.shelf.SettingsPopupPresenter;
import com.zenrino.ui.state.view.HelpRadiatorActivityState;
import com.zenrino.utils.StringUtils;
import com.google.common.base.Strings;

import java.util.ArrayList;

/**
 * Every per-entry rule lives in a protected add helper, so a subclass can override one helper to
 * change a single entry without rewriting createItems.
 */
public class WhiteLabelDrawerMenuState extends DrawerMenuState {

    /**
     * Only forwards the context; the add helpers read it back later through the inherited
     * appContext when createItems runs.
     */
    public WhiteLabelDrawerMenuState(AppContext appContext){
        super(appContext);
    }

    @Override
    protected ArrayList<DrawerMenuItem> createItems() {
    	// A fresh list is built on each call, so it reflects the configuration and templates
    	// current at that time; entries end up in the order the add calls below run.
    	ArrayList<DrawerMenuItem> items = new ArrayList<DrawerMenuItem>();    
    	addMyTournaments(items);
        addMyPokerItem(items);        
        
        // The tutorial entry passes two gates: here the resolved URL must be non-null and
        // non-empty, and addTutorialItem also requires the key to exist in the templates.
        if (!Strings.isNullOrEmpty(ToolBox.resolveUrl(appContext, "portal:tutorial-url")))
        {
        	addTutorialItem(items);
        }
        
      
        addOffersItem(items);
        addPromotionItem(items);

        addBonusesItem(items);
       

    	// Cashback is considered only for frontend ids pe or fr, compared ignoring case so PE also
    	// matches; addCashBackItem can still drop it if its URL resolves empty.
    	if((appContext.appConfig().getPgFrontendId()).equalsIgnoreCase("pe") || (appContext.appConfig().getPgFrontendId()).equalsIgnoreCase("fr"))        	
    	{
        	addCashBackItem(items);
    	}
    	// Invite-friends needs one of the frontend ids bz, bb or gd and, inside that, the config
    	// flag; a matching id with the flag off adds nothing.
    	if((appContext.appConfig().getPgFrontendId()).equalsIgnoreCase("bz") 
    	   || (appContext.appConfig().getPgFrontendId()).equalsIgnoreCase("bb")
    	   || (appContext.appConfig().getPgFrontendId()).equalsIgnoreCase("gd"))

    	{
		if(appContext.appConfig().IsIviteFriendsEnabled())
			addInviteFriends(items);
    	}
    	
        // When isAllowedCasinoGames is false, no casino entry is built, whichever casino URL keys
        // exist.
        if (isAllowedCasinoGames())
    	{
    		addCasinoItem(items);
    	}         
    	addCashierItem(items);
    	
    	// The settings dialog entry is added only when portrait mode is off, and unlike most
    	// entries it has no template check of its own.
    	if(!appContext.appConfig().isPortraitEnabled())
    	{
    		addSettingsItem(items);
    	}
    	addAccountSettingsItem(items);
        addHistoryItem(items);
        addHelpItem(items);
        addHandHistory(items);
        addMissions(items);
        addMyTickets(items);
        addMLife(items);
        // Items from the inherited createOptionalItems, built from the configured poker links, are
        // appended as one block, so they sit after the mlife entry and before casino rules.
        items.addAll(createOptionalItems(appContext.appConfig().getPokerLinks()));
        addCasinoRuleItem(items);
        
        // Both conditions must hold: the config enables it and the native utility reports a Play
        // Store build.
        if (appContext.appConfig().isRmaEnabled() && NativeUtilityFactory.instance().isPlayStoreBuild())
    	{
    	    addRatMyAppItem(items);
    	}		

        addLogoutItem(items);
        // No condition here because addDevSettingsItem checks the testing flag itself.
        addDevSettingsItem(items);

        // Same two-step gate as the tutorial entry: a non-empty resolved URL here, then the
        // template check inside addInboxItem.
        if (!Strings.isNullOrEmpty(ToolBox.resolveUrl(appContext, "portal:inbox-url")))
        {
        	addInboxItem(items);
        }
        return items;
    }

    /**
     * Adds the casino rules entry only when the static:casino_rules key exists in the templates;
     * the URL is resolved again on each tap rather than captured when the entry is built.
     */
    protected void addCasinoRuleItem(ArrayList<DrawerMenuItem> items)
    {
    	if (ToolBox.urlExistsInTemplates(appContext, "static:casino_rules"))
        	items.add(new DrawerMenuItem(
                      BaseDrawerMenuItems.DRAWER_MENU_CASINO_RULE.getId(),
                      ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_casinorules)){
                @Override public void executeAction(MainMenuActivityState state) {
                	state.openInternalUrl(ToolBox.resolveUrl(state.appContext(), "static:casino_rules"), ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_casinorules), "casino_rules");            		
              }
          });     
    }
    
    /**
     * Adds the raf entry only when its template key exists and the location country code is
     * neither UK nor GB.
     */
    protected void addRFAItem(ArrayList<DrawerMenuItem> items)
    {
    	    //skip for UK users
            String countryCode = appContext.appState().getLocationCountryCode();
	        // The comparison ignores case, so "gb" gives false and "DE" gives true; a null code
	        // short-circuits to true, so a user with no known location still sees the entry.
	        boolean isNotFromUK = (countryCode != null) ? (!countryCode.equalsIgnoreCase("UK") && !countryCode.equalsIgnoreCase("GB")) : true;
	        
    		// Both the template check and the country check must pass.
    		if (ToolBox.urlExistsInTemplates(appContext, "portal:raf-url") && isNotFromUK)
	    	items.add(new DrawerMenuItem(
	                  BaseDrawerMenuItems.DRAWER_MENU_RAF.getId(),
	                  ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_raf)){
	            @Override public void executeAction(MainMenuActivityState state) {
	                
	                String url = ToolBox.resolveUrl(state.appContext(), "portal:raf-url");
	                state.openInternalUrl(url, ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_raf), "raf");
	            }
	        });
    }
    
    /**
     * Picks one of two casino entries by shouldOpenCasinoExternal. Either way the id and label are
     * the same and the tap is tracked with the native-menu source; only the template key checked
     * and the tap action differ.
     */
    protected void addCasinoItem(ArrayList<DrawerMenuItem> items)
    {
        
        if (appContext.appConfig().shouldOpenCasinoExternal()) {
            if (ToolBox.urlExistsInTemplates(appContext, "casino:external-url"))
        	items.add(new DrawerMenuItem(
                      BaseDrawerMenuItems.DRAWER_MENU_CASINO.getId(),
                      ResourcesManager.getString(RR_basepokerapp.string.main_menu_casino_btn)){
                      @Override public void executeAction(MainMenuActivityState state) {                    
                    	Tracker.trackAccessCasinoPage(TrackingEventSource.NATIVE_MENU);

                        // Resolved against this drawer state's own context, not
                        // state.appContext(), and handed to the external browser as is.
                        String url = ToolBox.resolveUrl(WhiteLabelDrawerMenuState.this.appContext, "casino:external-url");
                              
                        state.openExternalUrl(url);
                       }
            });
        } else {
            // In the in-app branch the lobby key only gates the entry; the action starts the
            // casino wrapper activity state and resolves no URL itself.
            if (ToolBox.urlExistsInTemplates(appContext, "casino:lobby-url"))
                items.add(new DrawerMenuItem(
                        BaseDrawerMenuItems.DRAWER_MENU_CASINO.getId(),
                        ResourcesManager.getString(RR_basepokerapp.string.main_menu_casino_btn)){
                    @Override public void executeAction(MainMenuActivityState state) {
                        Tracker.trackAccessCasinoPage(TrackingEventSource.NATIVE_MENU);
                        state.startActivityState(ActivityStateFactory.stateForBaseClass(CasinoWrapperWebActivityState.class));
                    }
                });
        }
    }
    
    protected void addTutorialItem(ArrayList<DrawerMenuItem> items)
    {
    	// The template check is repeated here even though createItems already tests the resolved
    	// URL, so a direct call from an override still gets the gate.
    	if (ToolBox.urlExistsInTemplates(appContext, "portal:tutorial-url")){
    		items.add(new DrawerMenuItem(
                  BaseDrawerMenuItems.DRAWER_MENU_TUTORIAL.getId(),
                  ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_tutorial)){
        @Override public void executeAction(MainMenuActivityState state) {
            String url = ToolBox.resolveUrl(state.appContext(), "portal:tutorial-url");
            // preview_page is the tag sent with the internal URL; the invite-friends and gambling
            // overview entries use it as well.
            state.openInternalUrl(url, ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_tutorial), "preview_page");
        }
    });
    	}
    }
    
    protected void addInviteFriends(ArrayList<DrawerMenuItem> items)
    {
    	// The frontend id and feature flag checks are done in createItems; this method only gates
    	// on the template key.
    	if(ToolBox.urlExistsInTemplates(appContext, "portal:invitefriends-url")){
    		items.add(new DrawerMenuItem(
    				BaseDrawerMenuItems.DRAWER_MENU_INVITE_FRIENDS.getId(),
    				ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_invite_friends)){
    			@Override public void executeAction(MainMenuActivityState state) {
    				String url = ToolBox.resolveUrl(state.appContext(), "portal:invitefriends-url");
    				state.openInternalUrl(url, ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_invite_friends), "preview_page");
    			}
    		});
    	}
	}
    
    protected void addMyPokerItem(ArrayList<DrawerMenuItem> items)
    {
        if(ToolBox.urlExistsInTemplates(appContext, "portal:drawer-my-poker-url")){
            items.add(new DrawerMenuItem(
                    BaseDrawerMenuItems.DRAWER_MENU_MY_POKER.getId(),
                    ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_my_poker)){
                @Override public void executeAction(MainMenuActivityState state) {
                    Tracker.trackAccessMyPokerPage();
                    // The resolver is built on each tap from the current variable resolver and
                    // channel id and passed to resolveUrl, so later app state changes are picked
                    // up; it reads this menu state's context while the URL lookup uses
                    // state.appContext().
                    WhiteLabelMyPokerUrlResolver myPokerUrlResolver = new WhiteLabelMyPokerUrlResolver(WhiteLabelDrawerMenuState.this.appContext.appState().getVariableResolver(),WhiteLabelDrawerMenuState.this.appContext.appConfig().getPgChannelId());
                    String url = ToolBox.resolveUrl(state.appContext(), "portal:drawer-my-poker-url", myPokerUrlResolver);
                    state.openInternalUrl(url, ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_my_poker),"my_poker_page");
                }
            });
        }
    }
    
    protected void addBonusesItem(ArrayList<DrawerMenuItem> items)
    {	
    	// Bonuses entry: template gate at build time, tracking and URL resolution on tap.
    	if(ToolBox.urlExistsInTemplates(appContext, "portal:drawer-bonuses-url")){
		items.add(new DrawerMenuItem(
				BaseDrawerMenuItems.DRAWER_MENU_BONUSES.getId(),
				ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_bonuses)){
			@Override public void executeAction(MainMenuActivityState state) {
		        Tracker.trackAccessBonusesPage();
		        String url = ToolBox.resolveUrl(state.appContext(), "portal:drawer-bonuses-url");
		        state.openInternalUrl(url, ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_bonuses), "bonuses_page");
			}
		});
    	}
	}
    
    
    /**
     * Adds a Dev Settings entry only when the application controller's context reports inTesting.
     * The check reads the controller singleton, not this state's appContext, and the label is a
     * fixed English string, not a resource.
     */
    protected void addDevSettingsItem(ArrayList<DrawerMenuItem> items)
    {    	
    	if (PokerApplicationController.instance().appContext().inTesting())
    	{
        	items.add(new DrawerMenuItem(BaseDrawerMenuItems.DRAWER_MENU_DEV_SETTING.getId(), "Dev Settings") {
                @Override
                public void executeAction(MainMenuActivityState state) {
                	// The popup receives the main menu state as well as its context.
                	state.showDialog(new DevSettingsPopupPresenter(state.appContext(), state));
                }
            });    		
    	}
    }
    
    protected void addOffersItem(ArrayList<DrawerMenuItem> items)
    {	
    	// Offers entry: the tap either opens the page in-app or strips a marker parameter and
    	// opens it in the external browser.
    	if(ToolBox.urlExistsInTemplates(appContext, "portal:drawer-offers-url")){
		items.add(new DrawerMenuItem(
				BaseDrawerMenuItems.DRAWER_MENU_OFFERS.getId(),
				ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_offers)){
			@Override public void executeAction(MainMenuActivityState state) {
		        // Offers taps record the same bonuses-page tracking event as the bonuses entry.
		        Tracker.trackAccessBonusesPage();
		        String url = ToolBox.resolveUrl(state.appContext(), "portal:drawer-offers-url");
		        // The marker is found by substring search anywhere in the URL, not only in the
		        // query string.
		        boolean externalBrowser = url.contains("externalbrowser=true");
		        if (externalBrowser) {
		        	    // strip the marker parameter (and its leading '&') before opening externally
		        	    int startIndex = url.indexOf("externalbrowser=true");
		            // Cuts out the marker and a directly preceding '&'. Example:
		            // "offers?a=1&externalbrowser=true&b=2" has '&' before the marker, so it keeps
		            // "offers?a=1" and appends "&b=2", giving "offers?a=1&b=2";
		            // "offers?externalbrowser=true" keeps the '?' and gives "offers?".
		            state.openExternalUrl(url.substring(0, (url.charAt(startIndex-1) == '&') ? startIndex-1 : startIndex) +  url.substring(startIndex + "externalbrowser=true".length()));
		        } else {
		            // Without the marker, the URL opens in-app exactly as resolved.
		            state.openInternalUrl(url, ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_offers), "offers_page");
		        }
			}
		});
    	}
	}
    
    protected void addPromotionItem(ArrayList<DrawerMenuItem> items)
    {
    	// Promotions entry, tracked with the promotion event before opening in-app.
    	if(ToolBox.urlExistsInTemplates(appContext, "portal:drawer-promotions-url")){
		items.add(new DrawerMenuItem(
				BaseDrawerMenuItems.DRAWER_MENU_PROMOTION.getId(),
				ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_promotions)){
			@Override public void executeAction(MainMenuActivityState state) {
		        Tracker.trackAccessPromotion();
		        String url = ToolBox.resolveUrl(state.appContext(), "portal:drawer-promotions-url");
                state.openInternalUrl(url, ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_promotions), "promotions_page");
			}
		});
    	}
	}
    
    protected void addCashBackItem(ArrayList<DrawerMenuItem> items)
    {
    	// Unlike the other entries, the cashback URL is resolved at build time with the my-poker
    	// resolver, only to decide whether to show it. A key that exists but resolves to null or
    	// empty adds nothing.
    	if(ToolBox.urlExistsInTemplates(appContext, "portal:cashback-url")){
    	    WhiteLabelMyPokerUrlResolver myPokerUrlResolver = new WhiteLabelMyPokerUrlResolver(appContext.appState().getVariableResolver(),appContext.appConfig().getPgChannelId());
    	    String url = ToolBox.resolveUrl(appContext, "portal:cashback-url", myPokerUrlResolver);
    	    
    	    if (StringUtils.isNullOrEmpty(url))
    	        return;
    	    
    	    items.add(new DrawerMenuItem(
    	            BaseDrawerMenuItems.DRAWER_MENU_CASH_BACK.getId(),
    	            ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashback_btn)){
    	        @Override public void executeAction(MainMenuActivityState state) {
    	            // The tap ignores the URL resolved above and hands the whole action to
    	            // onCashbackButtonPressed.
    	            state.onCashbackButtonPressed();
    	        }
    	    });
    	}
    }
    
    protected void addLeaderBoards(ArrayList<DrawerMenuItem> items)
    {
    	// Leaderboards entry, gated on a static: template key instead of a portal: one.
    	if(ToolBox.urlExistsInTemplates(appContext, "static:leaderboards")){
    		items.add(new DrawerMenuItem(
    				BaseDrawerMenuItems.DRAWER_MENU_LEADERBOARDS.getId(),
    				ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_leaderboards)){
    			@Override public void executeAction(MainMenuActivityState state) {
    		        String url = ToolBox.resolveUrl(state.appContext(), "static:leaderboards");
                    state.openInternalUrl(url, ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_leaderboards), "leaderboard_page");
    			}
    		});
    	}
	}
    
    protected void addSettingsItem(ArrayList<DrawerMenuItem> items)
    {
      // Always appends when called; the portrait check lives in createItems.
      items.add(new DrawerMenuItem(
                BaseDrawerMenuItems.DRAWER_MENU_SETTINGS.getId(),
                ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_settings)){
            @Override public void executeAction(MainMenuActivityState state) {
		        Tracker.trackAccessSettingsPage();
                // Opens the settings popup as a dialog over the main menu instead of loading a
                // URL.
                state.showDialog(new SettingsPopupPresenter(state.appContext(), state));
            }
        });
    }
    
    protected void addAccountSettingsItem(ArrayList<DrawerMenuItem> items)
    {
        // Account settings entry, tracked and opened in-app with the account_page tag.
        if(ToolBox.urlExistsInTemplates(appContext, "portal:user-account-url")){
            items.add(new DrawerMenuItem(
                    BaseDrawerMenuItems.DRAWER_MENU_ACCOUNT_SETTINGS.getId(),
                    ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_account_settings)){
                @Override public void executeAction(MainMenuActivityState state) {
		          Tracker.trackAccessAccountPage();
                    String url = ToolBox.resolveUrl(state.appContext(), "portal:user-account-url");
                    state.openInternalUrl(url, ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_account_settings), "account_page");
                }
            });
        }
    }
    
    protected void addHistoryItem(ArrayList<DrawerMenuItem> items){
    	// Transaction history entry, tracked before opening in-app.
    	if(ToolBox.urlExistsInTemplates(appContext, "portal:drawer-transaction-history-url")){
		items.add(new DrawerMenuItem(
				BaseDrawerMenuItems.DRAWER_MENU_TRANSACTION_HISTORY.getId(),
				ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_history)){
			@Override public void executeAction(MainMenuActivityState state) {
		        Tracker.trackAccessTransactionHistoryPage(); 
		        String url = ToolBox.resolveUrl(state.appContext(), "portal:drawer-transaction-history-url");
                state.openInternalUrl(url, ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_history), "transaction_history_page");
			}
		});
    	}
    }
    
    protected void addHelpItem(ArrayList<DrawerMenuItem> items){
    	// The help entry prefers the external browser and falls back to an in-app help screen.
    	if(ToolBox.urlExistsInTemplates(appContext, "portal:help-url"))
        {
		items.add(new DrawerMenuItem(
				BaseDrawerMenuItems.DRAWER_MENU_HELP.getId(),
				ResourcesManager.getString(RR_basepokerapp.string.main_menu_help)){
			@Override public void executeAction(MainMenuActivityState state) {
		        Tracker.trackAccessHelpPage();
		        
		        String url = ToolBox.resolveUrl(state.appContext(), "portal:help-url");
		        // When openInExternalBrowser returns false, the page is shown in-app by starting
		        // the help activity state with a bundle holding the URL and the help title.
		        if (!state.openInExternalBrowser(url))
		        {
			        GeneralWebActivityState.DataBundle urlData = new GeneralWebActivityState.DataBundle(
			        		url,
			        		ResourcesManager.getString(RR_basepokerapp.string.main_menu_help)
			        		);
			        state.startActivityState(ActivityStateFactory.stateForBaseClass(HelpRadiatorActivityState.class), urlData);
		        }

			}
		});
        }
    }
    
    protected void addHandHistory(ArrayList<DrawerMenuItem> items){
    	// Hand history entry with no tracking event; resolved and opened in-app on tap.
    	if(ToolBox.urlExistsInTemplates(appContext, "portal:hand_history")){
		items.add(new DrawerMenuItem(
				BaseDrawerMenuItems.DRAWER_MENU_HAND_HISTORY.getId(),
				ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_hand_history)){
			@Override public void executeAction(MainMenuActivityState state) {
		        String url = ToolBox.resolveUrl(state.appContext(), "portal:hand_history");
                state.openInternalUrl(url, ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_hand_history), "hand_history_page");
			}
		});
    	}
    }
    
    protected void addMissions(ArrayList<DrawerMenuItem> items){
    	// Same template-gated pattern; the tag passed is Missions_page as written.
    	if(ToolBox.urlExistsInTemplates(appContext, "portal:missions")){
		items.add(new DrawerMenuItem(
				BaseDrawerMenuItems.DRAWER_MENU_MISSIONS.getId(),
				ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_missions)){
			@Override public void executeAction(MainMenuActivityState state) {
		        String url = ToolBox.resolveUrl(state.appContext(), "portal:missions");
                state.openInternalUrl(url, ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_missions), "Missions_page");
			}
		});
    	}
    }
    
    protected void addMyTickets(ArrayList<DrawerMenuItem> items){
    	// My tickets entry: template gate, then resolve and open in-app on tap.
    	if(ToolBox.urlExistsInTemplates(appContext, "portal:myTickets")){
		items.add(new DrawerMenuItem(
				BaseDrawerMenuItems.DRAWER_MENU_MY_TICKETS.getId(),
				ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_my_tickets)){
			@Override public void executeAction(MainMenuActivityState state) {
		        String url = ToolBox.resolveUrl(state.appContext(), "portal:myTickets");
                state.openInternalUrl(url, ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_my_tickets), "my_tickets_page");
			}
		});
    	}
    }
    
    protected void addMLife(ArrayList<DrawerMenuItem> items){
    	// Template-gated entry for the portal:mlife key, opened in-app with the mlife_page tag.
    	if(ToolBox.urlExistsInTemplates(appContext, "portal:mlife")){
		items.add(new DrawerMenuItem(
				BaseDrawerMenuItems.DRAWER_MENU_MLIFE.getId(),
				ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_mlife)){
			@Override public void executeAction(MainMenuActivityState state) {
		        String url = ToolBox.resolveUrl(state.appContext(), "portal:mlife");
                state.openInternalUrl(url, ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_mlife), "mlife_page");
			}
		});
    	}
    }
    
    protected void addResponsibleGamingItem(ArrayList<DrawerMenuItem> items)
    {
    	// Gated on the rg: template key. On tap the URL is resolved against the
    	// BaseApplicationController singleton's context, not the menu state's, and opened with the
    	// contact_page tag.
    	if (ToolBox.urlExistsInTemplates(appContext, "rg:responsible-gaming-url"))
        	items.add(new DrawerMenuItem(
                      BaseDrawerMenuItems.DRAWER_MENU_M2_RESPONSIBLE_GAMING.getId(),
                      ResourcesManager.getString(RR_basepokerapp.string.drawer_dynamic_item_responsible_gaming)){
                  @Override
                  public void executeAction(MainMenuActivityState state) {
                      Tracker.trackAccessResponsibleGamingPage();
                      String url = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "rg:responsible-gaming-url");
                      state.openInternalUrl(url, ResourcesManager.getString(RR_basepokerapp.string.drawer_dynamic_item_responsible_gaming), "contact_page");
              }});
    }
    
    protected void addDepositItem(ArrayList<DrawerMenuItem> items)
    {
    	// Deposit entry uses the deposit-url-new key for both the gate and the tap.
    	if(ToolBox.urlExistsInTemplates(appContext, "portal:deposit-url-new")){
		items.add(new DrawerMenuItem(
				BaseDrawerMenuItems.DRAWER_MENU_DEPOSIT.getId(),
				ResourcesManager.getString(RR_basepokerapp.string.main_menu_deposit_btn)){
			@Override public void executeAction(MainMenuActivityState state) {
		        String url = ToolBox.resolveUrl(state.appContext(), "portal:deposit-url-new");
                state.openInternalUrl(url, ResourcesManager.getString(RR_basepokerapp.string.main_menu_deposit_btn), "deposit_page");
			}
		});
    	}
	}
    
    protected void addWithdrawItem(ArrayList<DrawerMenuItem> items)
    {
    	// Withdraw entry: template gate, then resolve and open in-app on tap.
    	if(ToolBox.urlExistsInTemplates(appContext, "portal:withdraw-url")){
		items.add(new DrawerMenuItem(
				BaseDrawerMenuItems.DRAWER_MENU_WITHDRAW.getId(),
				ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_withdraw)){
			@Override public void executeAction(MainMenuActivityState state) {
		        String url = ToolBox.resolveUrl(state.appContext(), "portal:withdraw-url");
                state.openInternalUrl(url, ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_withdraw), "withdraw_page");
			}
		});
    	}
	}
    
    protected void addInboxItem(ArrayList<DrawerMenuItem> items)
    {
    	// Opened with the account_page tag, the same one the account settings entry uses.
    	if (ToolBox.urlExistsInTemplates(appContext, "portal:inbox-url")) {
		items.add(new DrawerMenuItem(
				BaseDrawerMenuItems.DRAWER_MENU_INBOX.getId(),
				ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_inbox)){
			@Override public void executeAction(MainMenuActivityState state) {
		        String url = ToolBox.resolveUrl(state.appContext(), "portal:inbox-url");
                state.openInternalUrl(url, ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_inbox), "account_page");
			}
		});
		}
	}
    
    protected void addGamblingOverviewItem(ArrayList<DrawerMenuItem> items)
    {
        // Two gates: the URL must resolve to a non-empty string and the key must exist in the
        // templates; the early return skips the template lookup when the resolved URL is empty.
        if (Strings.isNullOrEmpty(ToolBox.resolveUrl(appContext,"portal:gambling_overview-url"))){
            return;
        }
        
        if (ToolBox.urlExistsInTemplates(appContext, "portal:gambling_overview-url")) {
            items.add(new DrawerMenuItem(
                    BaseDrawerMenuItems.DRAWER_GAMBLING_OVERVIEW.getId(),
                    ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_gambling_summary)) {
                @Override
                public void executeAction(MainMenuActivityState state) {
                    String url = ToolBox.resolveUrl(state.appContext(), "portal:gambling_overview-url");
                    state.openInternalUrl(url, ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_gambling_summary), "preview_page");
                }
            });
        }
    }

    protected void addDashboardItem(ArrayList<DrawerMenuItem> items)
    {
        // Dashboard entry: template gate at build time, resolved and opened in-app with the
        // dashboard_page tag on tap.
        if (ToolBox.urlExistsInTemplates(appContext, "portal:dashboard-url")) {
            items.add(new DrawerMenuItem(
                    BaseDrawerMenuItems.DRAWER_MENU_DASHBOARD.getId(),
                    ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_dashboard)) {
                @Override
                public void executeAction(MainMenuActivityState state) {
                    String url = ToolBox.resolveUrl(state.appContext(), "portal:dashboard-url");
                    state.openInternalUrl(url, ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_dashboard), "dashboard_page");
                }
            });
        }
    }

}
