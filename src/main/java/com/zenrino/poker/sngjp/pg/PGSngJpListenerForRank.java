/*
 * Turns the server's sit-and-go jackpot end-of-tournament messages into display text for a
 * Callback. The constructor passes the handler list to the base class, and two tagged private
 * handlers receive a bounty award info and a tournament rank info. The bounty path joins
 * server-supplied StringEx lines through a lazily built StringExUtils and converts the display
 * time to seconds. The rank path picks a heading from the rank and whether anything was won,
 * composes a win line from cash, bounty, ticket and tournament-token amounts, optionally builds a
 * replay proposal, and hands all of it to the callback in one call.
 */
package com.zenrino.poker.sngjp.pg;

import com.zenrino.context.AppContext;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.sngjp.pg.vo.SngJpReplayProposalVo;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.CurrencyConverter;
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.TimerUtils;
import com.google.common.base.Strings;

import common.StringEx;
import common.messages.CurrencyAmount;

import java.util.List;

import messages.SNGJPBountyAwardInfo;
import messages.SNGJPTournamentRankInfo;

public class PGSngJpListenerForRank extends BaseMessagesHandler {

    /**
     * Receives the composed text; every call comes from one of the two tagged handlers below, with
     * this instance as the first argument.
     */
    public interface Callback {
        void onPlayerBountyMessage(PGSngJpListenerForRank sngJpMessageController, String message, int displayForSeconds);

        void onPlayerFinishedWithReplayProposal(
                PGSngJpListenerForRank pgSngJpListener,
                String message,
                int rank,
                SngJpReplayProposalVo replayProposalVo,
                int availableTickets
        );

    }

    /**
     * Stays null until stringExUtils() is first called, which creates it and reuses it afterwards;
     * read it through that method, not the field.
     */
    private StringExUtils stringExUtils;

    /**
     * Supplies the session state the StringEx resolver is read from and the FX converter used for
     * replay proposals.
     */
    private final AppContext appContext;
    /**
     * Formats the cash, bounty, ticket and tournament-dollar amounts in the rank message; the
     * bounty message resolves through stringExUtils, which is built with NumberFormatter.EMPTY
     * instead.
     */
    private final NumberFormatter formatter;
    private final Callback callback;

    public PGSngJpListenerForRank(AppContext appContext, NumberFormatter formatter, BaseMessageHandlerList handlerList, Callback callback) {
        super(handlerList);
        this.appContext = appContext;
        this.formatter = formatter;
        this.callback = callback;
    }

    @MessageHandlerTag
    private void onSNGJPBountyAwardInfo(SNGJPBountyAwardInfo sngjpBountyAwardInfo) {
        // The server's bounty text lines are joined with newlines, so two lines A and B give
        // "A\nB".
        final String format = makeRankString(sngjpBountyAwardInfo.getBountyWinningMessage());
        // Integer division truncates, so a display time shorter than one TimerUtils.SECOND yields
        // 0 seconds; SECOND is narrowed to int before dividing.
        int displaySeconds = sngjpBountyAwardInfo.getTimeToDisplay() / (int) TimerUtils.SECOND;
        callback.onPlayerBountyMessage(this, format, displaySeconds);
    }

    /**
     * Heading for a finish without any prize: ranks 1 to 4 have dedicated strings, and any other
     * value, including 0 or a negative rank, falls back to the generic finished string.
     */
    private String rankStringForRank(int rank) {
        String rankString;
        if (rank == 1) {
            rankString = ResourcesManager.getString(RR_basepokerapp.string.sng_jp_you_finished_first);
        }
        else if (rank == 2) {
            rankString = ResourcesManager.getString(RR_basepokerapp.string.sng_jp_you_finished_second);
        }
        else if (rank == 3) {
            rankString = ResourcesManager.getString(RR_basepokerapp.string.sng_jp_you_finished_third);
        }
        else if (rank == 4) {
            rankString = ResourcesManager.getString(RR_basepokerapp.string.sng_jp_you_finished_forth);
        }
        else {
            rankString = ResourcesManager.getString(RR_basepokerapp.string.sng_jp_you_finished);
        }
        return rankString;
    }

    /**
     * Heading used when any prize was won; ranks 1 to 4 get replay-style place strings, while
     * every other rank uses the same generic string as rankStringForRank, so winning changes only
     * the top four headings.
     */
    private String rankStringWithAmountForRank(int rank) {
        String rankString;
        if (rank == 1) {
            rankString = ResourcesManager.getString(RR_basepokerapp.string.sng_jp_replay_winner);
        }
        else if (rank == 2) {
            rankString = ResourcesManager.getString(RR_basepokerapp.string.sng_jp_replay_second_place);
        }
        else if (rank == 3) {
            rankString = ResourcesManager.getString(RR_basepokerapp.string.sng_jp_replay_third_place);
        }
        else if (rank == 4) {
            rankString = ResourcesManager.getString(RR_basepokerapp.string.sng_jp_replay_forth_place);
        }
        else {
            rankString = ResourcesManager.getString(RR_basepokerapp.string.sng_jp_you_finished);
        }
        return rankString;
    }

    /**
     * Maps ticket type 1 to the ticket label and 2 to the package label; any other type returns
     * "", so the caller's amount string then ends with the space it appends.
     */
    private String ticketValueFromTicketType(int ticketType) {
        String ticketName = "";
        if (ticketType == 1) {
            ticketName = ResourcesManager.getString(RR_basepokerapp.string.common_ticket);
        }
        else if (ticketType == 2) {
            ticketName = ResourcesManager.getString(RR_basepokerapp.string.common_package);
        }
        return ticketName;
    }

    @MessageHandlerTag
    private void onSNGJPTournamentRankInfo(SNGJPTournamentRankInfo sngjpTournamentRankInfo) {
        // The text is built in layers: a heading from the rank, a win line that later branches
        // overwrite, and a bounty line; these are joined with newlines at the end, after the
        // replay proposal is built.
        final int rank = sngjpTournamentRankInfo.getRank();
        final CurrencyAmount winAmount = sngjpTournamentRankInfo.getWinAmount();
        final CurrencyAmount bountyAmmount = sngjpTournamentRankInfo.getBountyAmount();
        final CurrencyAmount ticketAmount = sngjpTournamentRankInfo.getTicketValue();
        final CurrencyAmount tournamentTokens = sngjpTournamentRankInfo.getTournamentTokens();
        final int availableTickets = sngjpTournamentRankInfo.getAvailableTickets();

        String rankString;
        // True when any of the four amounts is present and positive; a null amount counts as
        // nothing won.
        boolean isPlayerWinIn = (winAmount != null && winAmount.getAmount() > 0) || (bountyAmmount != null && bountyAmmount.getAmount() > 0) || (ticketAmount != null && ticketAmount.getAmount() > 0) || (tournamentTokens != null && tournamentTokens.getAmount() > 0);
        if (isPlayerWinIn) {
            rankString = rankStringWithAmountForRank(rank);
        }
        else {
            rankString = rankStringForRank(rank);
        }

        // Same test as isPlayerWinIn, because && binds tighter than ||.
        boolean isPlayerProfit_check = winAmount != null && winAmount.getAmount() > 0 || bountyAmmount != null && bountyAmmount.getAmount() > 0 || ticketAmount != null && ticketAmount.getAmount() > 0 || tournamentTokens != null && tournamentTokens.getAmount() > 0;
        // The profit flag is written only while the rate-my-app popup is enabled and the flag is
        // still false, so once it is true a later losing tournament does not clear it here.
        if(NativeUtilityFactory.instance().isEnableRateMyAppPopUp() && !NativeUtilityFactory.instance().isPlayerProfit()) {
            NativeUtilityFactory.instance().setPlayerProfit(isPlayerProfit_check);
        }

        // Zero stands for an absent or non-positive amount, which lets the branches below compare
        // with 0 instead of rechecking null.
        long amountValue = 0;
        long bountyAmmountValue = 0;
        long ticketAmountValue = 0;
        long tournamentTokenValue = 0;

        // Null when the matching amount is absent or not positive; cashValueString also goes into
        // the replay proposal as is, so it can be null there.
        String bountyValueString = null;
        String cashValueString= null;
        String ticketAmountValueString = null;
        String tournamentTokensValueString = null;
        // Both start empty, so if no branch sets them the win line is skipped by the isNullOrEmpty
        // check at the end.
        String cashAndBountyValueString = "";
        String winMessage = "";

        if (winAmount != null && winAmount.getAmount() > 0 ) {
            cashValueString = formatter.format(winAmount.getAmount());
            amountValue = winAmount.getAmount();
        }

        if (bountyAmmount != null && bountyAmmount.getAmount() > 0) {
            String title =  ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_filter_button_bounty);
            bountyValueString = formatter.format(bountyAmmount.getAmount()) + " " +  title;
            bountyAmmountValue = bountyAmmount.getAmount();
        }

        if (ticketAmount != null && ticketAmount.getAmount() > 0) {
            ticketAmountValue = ticketAmount.getAmount();
        }

        if (tournamentTokens != null && tournamentTokens.getAmount() > 0) {
            tournamentTokenValue = tournamentTokens.getAmount();
            tournamentTokensValueString = String.valueOf(tournamentTokens.getAmount());
        }

        // Cash and bounty are summed into one figure, so cash 500 with bounty 200 gives
        // formatter.format(700), and with bounty 0 it is just the formatted cash. With no cash
        // this is skipped, so a bounty-only win has no win line unless a ticket or token branch
        // sets one; the bounty still shows through bountyWonString.
        if (amountValue > 0) {
            String totalValue = formatter.format(amountValue + bountyAmmountValue);
            cashAndBountyValueString = totalValue;
            winMessage = String.format(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_replay_win_with_amount), totalValue);
        }

        // Handles tickets when there are no tokens; when tokens are present the token branch below
        // covers the ticket instead, so the two branches never both write winMessage.
        if (ticketAmountValue > 0 && tournamentTokenValue <= 0) {
            ticketAmountValueString = formatter.format(ticketAmountValue) + " " +  ticketValueFromTicketType(sngjpTournamentRankInfo.getTicketType());

            // Ticket alone: the message depends on the ticket type, and a type other than 1 or 2
            // leaves winMessage empty.
            if (amountValue <= 0 && bountyAmmountValue <=0) {
                if ( sngjpTournamentRankInfo.getTicketType() == 1) {
                    winMessage = String.format(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_replay_win_with_ticket), ticketAmountValueString);
                }
                else if ( sngjpTournamentRankInfo.getTicketType() == 2) {
                    winMessage = String.format(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_replay_win_with_package), ticketAmountValueString);
                }
            }
            else {
                // Ticket plus cash or bounty replaces the cash line set above: with both, the
                // combined cash-and-bounty figure is used; with cash only, the plain cash figure;
                // with bounty only, the titled bounty string goes into the
                // tourney-dollar-with-ticket format.
                if ( sngjpTournamentRankInfo.getTicketType() == 1) {
                    if (amountValue > 0 && bountyAmmountValue > 0) {
                        winMessage = String.format(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_replay_win_ticket_and_cash), ticketAmountValueString, cashAndBountyValueString);
                    }
                    else if (amountValue > 0) {
                        winMessage = String.format(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_replay_win_ticket_and_cash), ticketAmountValueString, cashValueString);
                    }
                    else if (bountyAmmountValue > 0) {
                        winMessage = String.format(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_replay_win_tourney_dollar_with_ticket), ticketAmountValueString, bountyValueString);
                    }
                }
                else if ( sngjpTournamentRankInfo.getTicketType() == 2) {
                    if (amountValue > 0 && bountyAmmountValue > 0) {
                        winMessage = String.format(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_replay_win_package_and_cash), ticketAmountValueString, cashAndBountyValueString);
                    }
                    else if (amountValue > 0) {
                        winMessage = String.format(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_replay_win_package_and_cash), ticketAmountValueString, cashValueString);
                    }
                    else if (bountyAmmountValue > 0) {
                        winMessage = String.format(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_replay_win_tourney_dollar_with_package), ticketAmountValueString, bountyValueString);
                    }
                }
            }
        }

        // Token prizes take over winMessage, covering tickets too; ticketAmountValueString is
        // rebuilt here because the ticket branch above did not run.
        if (tournamentTokenValue > 0) {
            String tournamentDollarTitle;
            if (GlobalUtilsKt.isGDollarLiteralsEnabled()) {
                tournamentDollarTitle = ResourcesManager.getString(RR_basepokerapp.string.sng_jp_p_dollar);
            } else {
                tournamentDollarTitle = ResourcesManager.getString(RR_basepokerapp.string.sng_jp_tournament_dollar);
            }

            // Titled amount for the messages without cash; the cash messages take the plain token count
            String tournamentDollarsValueString = formatter.format(tournamentTokenValue)+ " " + tournamentDollarTitle;
            // Built even when the ticket amount is 0, in which case it holds the formatted zero
            // and the ticket label, and it is still the first argument of every format below.
            ticketAmountValueString = formatter.format(ticketAmountValue) + " " +  ticketValueFromTicketType(sngjpTournamentRankInfo.getTicketType());

            // No cash or bounty: a ticket picks the ticket or package variant by type, otherwise
            // the plain tourney-dollar message is used; all three take the titled token string.
            if (amountValue <= 0 && bountyAmmountValue <=0) {
                if (ticketAmountValue > 0) {
                    if ( sngjpTournamentRankInfo.getTicketType() == 1) {
                        winMessage = String.format(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_replay_win_tourney_dollar_with_ticket), ticketAmountValueString, tournamentDollarsValueString);
                    }
                    else if ( sngjpTournamentRankInfo.getTicketType() == 2) {
                        winMessage = String.format(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_replay_win_tourney_dollar_with_package), ticketAmountValueString, tournamentDollarsValueString);
                    }
                } else {
                    winMessage = String.format(ResourcesManager.getString( RR_basepokerapp.string.sng_jp_replay_win_with_tourney_dollars), ticketAmountValueString, tournamentDollarsValueString);
                }
            }
            else {
                // With cash or bounty, ticket types 1 and 2 each pick a format family, then choose
                // cash-plus-bounty, cash, or bounty-only arguments in the same order as the ticket
                // branch.
                if (ticketAmountValue > 0) {

                    if ( sngjpTournamentRankInfo.getTicketType() == 1) {
                        if (amountValue > 0 && bountyAmmountValue > 0) {
                            winMessage = String.format(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_replay_win_with_tourney_dollar_and_cash), ticketAmountValueString, cashAndBountyValueString, tournamentTokensValueString);
                        } else if (amountValue > 0) {
                            winMessage = String.format(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_replay_win_with_tourney_dollar_and_cash), ticketAmountValueString, cashValueString, tournamentTokensValueString);
                        } else if (bountyAmmountValue > 0) {
                            winMessage = String.format(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_replay_win_with_tourney_dollar_with_ticket_and_bounty), ticketAmountValueString, tournamentTokensValueString, bountyValueString);
                        }
                    }
                    else if ( sngjpTournamentRankInfo.getTicketType() == 2) {
                        if (amountValue > 0 && bountyAmmountValue > 0) {
                            winMessage = String.format(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_replay_win_with_cash_and_tourney_dollar), ticketAmountValueString, cashAndBountyValueString, tournamentTokensValueString);
                        } else if (amountValue > 0) {
                            winMessage = String.format(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_replay_win_with_cash_and_tourney_dollar), ticketAmountValueString, cashValueString, tournamentTokensValueString);
                        } else if (bountyAmmountValue > 0) {
                            winMessage = String.format(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_replay_win_with_tourney_dollar_and_bounty), ticketAmountValueString, tournamentTokensValueString, bountyValueString);
                        }
                    }
                } else {
                    // Without a ticket, the same formats as ticket type 2 are used, still taking
                    // the ticket string as their first argument.
                    if (amountValue > 0 && bountyAmmountValue > 0) {
                        winMessage = String.format(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_replay_win_with_cash_and_tourney_dollar), ticketAmountValueString, cashAndBountyValueString, tournamentTokensValueString);
                    } else if (amountValue > 0) {
                        winMessage = String.format(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_replay_win_with_cash_and_tourney_dollar), ticketAmountValueString, cashValueString, tournamentTokensValueString);
                    } else if (bountyAmmountValue > 0) {
                        winMessage = String.format(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_replay_win_with_tourney_dollar_and_bounty), ticketAmountValueString, tournamentTokensValueString, bountyValueString);
                    }
                }
            }
        }

        String bountyWonString = null;
        // Separate line naming the bounty: the include-bounty wording when cash was also won, else
        // the bounty-only wording, so bounty 200 with cash 500 gives the include form filled with
        // formatter.format(200).
        if (bountyAmmountValue > 0) {
            String format = amountValue > 0 ? ResourcesManager.getString(RR_basepokerapp.string.sng_jp_byu_in_you_won_include_bounty) : ResourcesManager.getString(RR_basepokerapp.string.sng_jp_byu_in_you_won_bounty);
            bountyWonString = String.format(format, formatter.format(bountyAmmountValue));
        }

        SngJpReplayProposalVo replayProposalVo = null;
        // The new spins buy-in flag alone is enough to build a proposal, even when the server does
        // not allow a replay.
        if (sngjpTournamentRankInfo.getReplayAllowed() || GlobalUtilsKt.isNewSpinsBuyInEnabled()) {
            // Falls back to CurrencyConverter.EMPTY when the message carries no FX details.
            CurrencyConverter cc = sngjpTournamentRankInfo.getFxDetails() == null ? CurrencyConverter.EMPTY : ToolBox.converterForFXRateDetails(this.appContext, sngjpTournamentRankInfo.getFxDetails());
            MtctBuyInType buyInType;
            // TicketOnly is checked first, so a ticket-only tournament stays TICKET_ONLY even when
            // a ticket is available.
            if (sngjpTournamentRankInfo.getTicketOnly()) {
                buyInType = MtctBuyInType.TICKET_ONLY;
            } else if (sngjpTournamentRankInfo.getTicketAvailable()) {
                buyInType = MtctBuyInType.CASH_OR_TICKET;
            } else {
                buyInType = MtctBuyInType.CASH;
            }
            replayProposalVo = new SngJpReplayProposalVo(buyInType, sngjpTournamentRankInfo.getAccountBalance(), sngjpTournamentRankInfo.getTicketAvailable(), sngjpTournamentRankInfo.getTicketOnly(), cashValueString, cc, sngjpTournamentRankInfo.getTdBalance());
            // A ticket-only buy-in with no ticket available is dropped to null unless the new
            // spins buy-in flag is on, in which case the proposal is passed on unchanged.
            if (buyInType == MtctBuyInType.TICKET_ONLY && !sngjpTournamentRankInfo.getTicketAvailable()) {
                if (!GlobalUtilsKt.isNewSpinsBuyInEnabled()) {
                    replayProposalVo = null;
                }
            }
        }

        // Keeps a missing heading from turning into the text "null" when the lines below are
        // appended.
        if (Strings.isNullOrEmpty(rankString)) {
            rankString = "";
        }
        // Heading H, win line W and bounty line B give "H\nW\nB"; an empty part is skipped along
        // with its newline.
        if (!Strings.isNullOrEmpty(winMessage)) {
            rankString += "\n" + winMessage;
        }
        if (!Strings.isNullOrEmpty(bountyWonString)) {
            rankString += "\n" + bountyWonString;
        }

        // The replay proposal is null here when replay is not offered or was dropped above.
        callback.onPlayerFinishedWithReplayProposal(this, rankString, rank, replayProposalVo, availableTickets);
    }

    /**
     * Joins the resolved texts with newlines; an entry that resolves to null adds nothing but
     * still gets its separator, so [A, null, C] yields "A\n\nC", and an empty list yields "".
     */
    protected String makeRankString(List<StringEx> stringList) {
        StringExUtils stringExUtils = stringExUtils();
        int size = stringList.size();
        String completeString = "";
        for (int i = 0; i < size; i++) {
            StringEx stringEx = stringList.get(i);
            String currentRank = stringExUtils.makeString(stringEx);
            if (currentRank != null) {
                completeString += currentRank;
            }
            if (i < size - 1) {
                completeString += "\n";
            }
        }
        return completeString;
    }




    /**
     * Creates the StringExUtils on the first call from the session's MTCT StringEx resolver and
     * NumberFormatter.EMPTY; later calls return the cached instance.
     */
    protected StringExUtils stringExUtils() {
        if (stringExUtils == null) {
            stringExUtils = new StringExUtils(
                    this.appContext,
                    this.appContext.sessionState().backendDataState().stringExResolverMtct(),
                    NumberFormatter.EMPTY,
                    true
            );
        }
        return stringExUtils;
    }



}
