/*
 * Row in a players list showing rank, name and stack, plus an optional total-won value, head
 * value, bounty icon and country flag. setState recolours the text labels through BaseCellView.
 * showSmallBountyIcons picks a coloured or grey icon from the bounty type stored with
 * setMtctBountyType, so that setter should run first. showCountryFlag shows a flag only when the
 * config enables it.
 */
package com.zenrino.poker.tableinfo.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrino.config.PokerAppConfig;
import com.zenrino.lobby.vo.MtctBountyType;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.tableinfo.state.tabs.CellState;

public class PlayersCellView extends BaseCellView {

  private TextView chipsRank;
  private TextView player;
  private TextView stack;
  private TextView totalWon;
  private TextView headValue;
  private ImageView bountyIconHolder;
  private ImageView playerFlagIcon;
  
  /**
   * Stays null until set; null is handled like any non-progressive type in showSmallBountyIcons.
   */
  private MtctBountyType mtctBountyType;

  public PlayersCellView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    if (isInEditMode()) {
      return;
    }
    chipsRank = (TextView) findViewById(R.id.rank_text);
    player = (TextView) findViewById(R.id.player_name_text);
    stack = (TextView) findViewById(R.id.stack_size_text);
    bountyIconHolder = (ImageView) findViewById(R.id.bounty_icon);
    totalWon = (TextView) findViewById(R.id.total_won_text);
    headValue = (TextView) findViewById(R.id.value_text);
    playerFlagIcon = (ImageView) findViewById(R.id.player_flag_icon);

    super.onFinishInflate();
  }

  public void setRank(String rank) {
    chipsRank.setText(rank);
  }

  public void setPlayer(String player) {
    this.player.setText(player);
  }

  public void setStack(String stack) {
    this.stack.setText(stack);
  }

  public void setState(CellState cs) {
    int color = colorForState(cs);
    chipsRank.setTextColor(color);
    player.setTextColor(color);
    stack.setTextColor(color);
    // totalWon and headValue are null-checked because the inflated layout may lack those ids; the
    // other three labels are expected to be present.
    if (totalWon != null) {
      totalWon.setTextColor(color);
    }
    if (headValue != null) {
      headValue.setTextColor(color);
    }
  }

  public void setHeadValue(String value) {
    headValue.setText(value);
  }

  public void setTotalWon(String value) {
    totalWon.setText(value);
  }

  public void showBountyIcon(boolean showIcon, int iconResourceId) {
    // INVISIBLE rather than GONE keeps the icon's space, so the columns stay aligned whether or
    // not a bounty is shown; hiding leaves the previous image in place.
    bountyIconHolder.setVisibility(showIcon ? VISIBLE : INVISIBLE);
    if(showIcon) {
      bountyIconHolder.setImageResource(iconResourceId);
    }
  }

  public void showCountryFlag(String iso, PokerAppConfig config){
    if(playerFlagIcon != null && config != null) {
      // With flags turned off the method returns without touching visibility, so the icon keeps
      // the state the layout gave it.
      if(!config.showPlayerFlagInTourneyInfo()) return;
      if(TextUtils.isEmpty(iso)) {
        playerFlagIcon.setVisibility(INVISIBLE);
        return;
      }
      // Codes match case-insensitively: "es" gets the ES flag, "FR" or "re" gets the FR flag, and
      // any other code, for example "DE", hides the icon.
      if(iso.equalsIgnoreCase("ES")) {
        playerFlagIcon.setVisibility(VISIBLE);
        playerFlagIcon.setImageResource(R.drawable.player_county_flag_es);
      }
      else if(iso.equalsIgnoreCase("FR") || iso.equalsIgnoreCase("RE")) {
        playerFlagIcon.setVisibility(VISIBLE);
        playerFlagIcon.setImageResource(R.drawable.player_county_flag_fr);
      }
      else {
        playerFlagIcon.setVisibility(INVISIBLE);
      }
    }
  }

  /**
   * Depending on bounty type progressive tourney players icon for knocked outs
   */
  public void showSmallBountyIcons(boolean hasBounty) {
    int headIconDrawable;

    if (mtctBountyType == MtctBountyType.PROGRESSIVE) {
      // Resource id 0 clears the start drawable, so a player without a bounty shows no icon in
      // either label.
      headIconDrawable = hasBounty? R.drawable.table_info_small_bounty_icon : 0;
    }
    else {
      headIconDrawable = hasBounty? R.drawable.table_info_small_bounty_grey_icon : 0;
    }

    // Unlike setState, this dereferences both labels without a null check, so it needs a layout
    // that contains them.
    headValue.setCompoundDrawablesWithIntrinsicBounds(headIconDrawable, 0, 0, 0);
    totalWon.setCompoundDrawablesWithIntrinsicBounds(headIconDrawable, 0, 0, 0);
  }

  public void setMtctBountyType(MtctBountyType mtctBountyType) {
    this.mtctBountyType = mtctBountyType;
  }

  public MtctBountyType getMtctBountyType() {
    return mtctBountyType;
  }
}
