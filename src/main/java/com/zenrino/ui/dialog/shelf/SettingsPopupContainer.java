/*
 * Acts as the view side of the settings dialog. It binds the toggle rows, bet pickers and title
 * labels from the inflated layout, fills them with values pushed in by a presenter, and forwards
 * each user change to one registered event listener. onAttachedToView must run before any setup,
 * update or title method, because it is the only place the row fields are assigned. Each row is
 * set up with this object as its listener, so toggle and bet changes come back through
 * onDataChange and onBetDataChange. Those methods choose the listener method by comparing the
 * sender with the stored row references. Close taps and the back button both end in
 * onCloseButtonPressed.
 */
package com.zenrino.ui.dialog.shelf;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zenrino.context.settings.vo.app.BetButtonsValue;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.AppDialogContainer;
import com.zenrino.ui.dialog.impl.DialogIdTag;
import com.zenrino.ui.view.SettingsDialogBetItemView;
import com.zenrino.ui.view.SettingsDialogItemView;

import java.util.List;

@DialogIdTag("SettingsPopup")
public class SettingsPopupContainer
extends		AppDialogContainer
implements	ISettingsPopupContainer,
			SettingsDialogItemView.Listener,
			SettingsDialogBetItemView.Listener {

	/**
	 * Toggle rows, each bound once in onAttachedToView and later identified by reference in
	 * onDataChange.
	 */
	private SettingsDialogItemView autoMuck;
	private SettingsDialogItemView autoPostBlinds;
	private SettingsDialogItemView sound;
	private SettingsDialogItemView tableAutoFocus;
	private SettingsDialogItemView vibrate;
	private SettingsDialogItemView fourColorDeck;
	private SettingsDialogItemView buyInForTournaments;
	private SettingsDialogItemView touchIdRow;
	
	/**
	 * Pickers for pre-flop and post-flop buttons 2 and 3, identified by reference in
	 * onBetDataChange.
	 */
	private SettingsDialogBetItemView preFlopButton2;
	private SettingsDialogBetItemView preFlopButton3;
	private SettingsDialogBetItemView postFlopButton2;
	private SettingsDialogBetItemView postFlopButton3;

	/**
	 * Receives all user changes. It stays null until setListener is called, and every forwarding
	 * path returns early while it is null, so changes made before registration are dropped.
	 */
	private ISettingsPopupContainerEventListener listener;

	private TextView customOptionsTitle;
    private TextView preFlopTitle;
    private TextView postFlopTitle;
    private TextView anteNoteTextTitle;
    private TextView options_id;

	@Override
	protected void onAttachedToView( View view ) {
		super.onAttachedToView(view);
		autoMuck = (SettingsDialogItemView)view.findViewById( R.id.settings_dialog_auto_muck );
		
		autoPostBlinds = (SettingsDialogItemView)view.findViewById( R.id.settings_dialog_post_blinds );
		// The post-blinds row is always hidden here but still bound, so setupAutoPostBlind can run
		// against it without showing it.
		autoPostBlinds.setVisibility(View.GONE);
		sound = (SettingsDialogItemView)view.findViewById( R.id.settings_dialog_sound );
		tableAutoFocus = (SettingsDialogItemView)view.findViewById( R.id.settings_dialog_table_auto_focus );
		vibrate = (SettingsDialogItemView)view.findViewById( R.id.settings_dialog_vibrate );
		fourColorDeck = (SettingsDialogItemView)view.findViewById(R.id.settings_dialog_four_color_deck);
		buyInForTournaments = (SettingsDialogItemView)view.findViewById(R.id.settings_dialog_buy_in_for_tournaments);
		touchIdRow = (SettingsDialogItemView)view.findViewById( R.id.settings_dialog_touch_id_row );
		
		preFlopButton2 = (SettingsDialogBetItemView)view.findViewById(R.id.settings_dialog_buy_pre_flop_button_2);
		preFlopButton3 = (SettingsDialogBetItemView)view.findViewById(R.id.settings_dialog_buy_pre_flop_button_3);
		postFlopButton2 = (SettingsDialogBetItemView)view.findViewById(R.id.settings_dialog_buy_post_flop_button_2);
		postFlopButton3 = (SettingsDialogBetItemView)view.findViewById(R.id.settings_dialog_buy_post_flop_button_3);

        customOptionsTitle = (TextView)view.findViewById(R.id.settings_custom_options_title);
        preFlopTitle = (TextView)view.findViewById(R.id.settings_preflop_title);
        postFlopTitle = (TextView)view.findViewById(R.id.settings_postflop_title);
        anteNoteTextTitle = (TextView)view.findViewById(R.id.ante_description_textview_lhn);
        options_id = (TextView)view.findViewById(R.id.options_id);

        // findViewById returns null when the layout has no view with this id, so this label is
        // optional. The other views are used without a null check and must exist in the layout.
        if (options_id != null) {
            options_id.setText(ResourcesManager.getString(RR_basepokerapp.string.common_settings));
        }

		// The close button only reports to the listener and does not dismiss anything itself, so
		// closing depends on a listener being set.
		ImageButton settings_close_button = (ImageButton)view.findViewById(R.id.settings_dialog_close_button);
		settings_close_button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (listener == null) {
					return;
				}
				
				listener.onCloseButtonPressed();
			}
		});
	}

	@Override
	public void setListener(ISettingsPopupContainerEventListener listener) {
		this.listener = listener;
	}

    @Override
    public void setTitles(String customOptionsStr, String preFlopStr, String postFlopStr, String anteNote) {
        // Needs onAttachedToView to have run first, since these labels are null before that.
        customOptionsTitle.setText(customOptionsStr);
        preFlopTitle.setText(preFlopStr);
        postFlopTitle.setText(postFlopStr);
        anteNoteTextTitle.setText(anteNote);
    }

	@Override
	public void setupAutoMuck(String title, boolean isOn) {
		// Passing this as the row listener routes the row's changes into onDataChange; the other
		// toggle setups do the same.
		autoMuck.setup(title, isOn, this);
	}

	@Override
	public void setupAutoPostBlind(String title, boolean isOn) {
		autoPostBlinds.setup(title, isOn, this);
	}

	@Override
	public void setupSound(String title, boolean isOn) {
		sound.setup(title, isOn, this);
	}

	@Override
	public void setupTableAutoFocus(String title, boolean isOn) {
		tableAutoFocus.setup(title, isOn, this);
	}

	@Override
	public void setupVibrate(String title, boolean isOn) {
		vibrate.setup(title, isOn, this);
	}

	@Override
	public void setupFourColorDeck(String title, boolean isOn) {
		fourColorDeck.setup(title, isOn, this);
	}

	@Override
	public void setupBuyInForTournaments(String title, boolean isOn, boolean hidePokerTDollars) {
		buyInForTournaments.setup(title, isOn, this);
        // The row is set up either way, and GONE removes it from the layout so it takes no space
        // while hidden.
        if (hidePokerTDollars) {
            buyInForTournaments.setVisibility(View.GONE);
        } else {
            buyInForTournaments.setVisibility(View.VISIBLE);
        }
	}
	
	@Override
	public void setupTouchIdRow(String title, boolean isOn, boolean visible) {
		touchIdRow.setup(title, isOn, this);
		// With visible false the row still receives its title and state but is removed from the
		// layout.
		touchIdRow.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	@Override
	public void setPreFlopButton2(String title) {
		// Registers this as the picker listener, so selections arrive in onBetDataChange.
		preFlopButton2.setup(title, this);
	}
	
	@Override
	public void setPreFlopButton3(String title) {
		preFlopButton3.setup(title, this);
	}

	@Override
	public void setPostFlopButton2(String title) {
		postFlopButton2.setup(title, this);
	}
	
	@Override
	public void setPostFlopButton3(String title) {
		postFlopButton3.setup(title, this);
	}

	@Override
	public void updatePreFlopButton2Items(BetButtonsValue selectedValue, List<BetButtonsValue> possibleValues) {
		// Hands the picker its selected value and the list it may choose from; the presenter
		// recomputes these lists after each bet change.
		preFlopButton2.updateValues(selectedValue, possibleValues);
	}
	
	@Override
	public void updatePreFlopButton3Items(BetButtonsValue selectedValue, List<BetButtonsValue> possibleValues) {
		preFlopButton3.updateValues(selectedValue, possibleValues);
	}

	@Override
	public void updatePostFlopButton2Items(BetButtonsValue selectedValue, List<BetButtonsValue> possibleValues) {
		postFlopButton2.updateValues(selectedValue, possibleValues);
	}
	
	@Override
	public void updatePostFlopButton3Items(BetButtonsValue selectedValue, List<BetButtonsValue> possibleValues) {
		postFlopButton3.updateValues(selectedValue, possibleValues);
	}
	
	@Override
	public void onDataChange(SettingsDialogItemView sender, boolean newValue) {
		// Matching is by reference, so a sender that is none of the stored rows is ignored.
		// Example: a tap on the sound row with newValue true ends in listener.soundChanged(true).
		if (listener == null) {
			return;
		}

		if (sender == autoMuck) {
			listener.autoMuckChanged(newValue);
		}
		if (sender == autoPostBlinds) {
			listener.autoPostBlindChanged(newValue);
		}
		else if (sender == sound) {
			listener.soundChanged(newValue);
		}
		else if (sender == tableAutoFocus) {
			listener.tableAutoFocusChanged(newValue);
		}
		else if (sender == vibrate) {
			listener.vibrateChanged(newValue);
		}
		else if (sender == fourColorDeck) {
			listener.fourColorDeckChanged(newValue);
		}
		else if (sender == buyInForTournaments) {
			listener.buyInForTournamentsChanged(newValue);
		}
		else if (sender == touchIdRow) {
			listener.touchIdChange(newValue);
		}
	}

	@Override
	public void onBetDataChange(SettingsDialogBetItemView sender, BetButtonsValue value) {
		if (listener == null) {
			return;
		}

		// Same reference dispatch for the four bet pickers; an unknown sender produces no call.
		if (sender == preFlopButton2) {
			listener.preFlopButton2Changed(value);
		}
		else if (sender == preFlopButton3) {
			listener.preFlopButton3Changed(value);
		}
		else if (sender == postFlopButton2) {
			listener.postFlopButton2Changed(value);
		}
		else if (sender == postFlopButton3) {
			listener.postFlopButton3Changed(value);
		}
	}

	@Override
	protected void onBackButtonPressed() {
		// A back press does the same as the close button and does nothing here when no listener is
		// set.
		if (listener == null) {
			return;
		}
		
		listener.onCloseButtonPressed();
	}
}
