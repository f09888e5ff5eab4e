/*
 * Turns a tournament rank proposal (re-entry, generic rank, sit-and-go rematch or replay) into a
 * dialog presenter, then turns the player's choice back into a response for the proposal's
 * listener. allocateDialogPresenter builds the rank text, an optional bold question, the buy-in
 * title and the button labels. It also fills two handler fields that map each action button index
 * to a buy-in type and value. onRankDialogResult reads those fields by the clicked index, so it
 * relies on the arrays from the most recent allocation. For real-money rematch or replay, a
 * regulatory tax is derived from a session map keyed by lobby type and shown beside the cash
 * price.
 */
package com.zenrino.poker.mtct.proposals.dialog.handlers;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.core.ui.utils.TextFormatterAttribute;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.lobby.vo.RegulatoryTaxLobbyType;
import com.zenrino.poker.mtct.manager.MtctMttGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctSngGameTableEntry;
import com.zenrino.poker.mtct.proposals.cooked.TableActionMtctCommonRankProposal;
import com.zenrino.poker.mtct.proposals.dialog.ui.TableActionMtctCommonRankDialogPresenter;
import com.zenrino.poker.sngjp.manager.SngJpGameTableEntry;
import com.zenrino.poker.table.ui.impl.dialogtablecontainer.handlers.BaseTableDialogHandler;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.IDialogQueue;
import com.zenrino.utils.CurrencyConverter;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.StringUtils;

import java.util.Map;

public class TableActionMtctCommonRankDialogHandler extends BaseTableDialogHandler<TableActionMtctCommonRankProposal> implements TableActionMtctCommonRankDialogPresenter.Listener {

    /**
     * Parallel arrays indexed by action button position, rewritten on each allocation; both are
     * null for GENERIC_RANK, which has no action buttons.
     */
    private MtctBuyInType[] actionButtonsBuyInTypes;
    private long[] actionButtonsBuyInValues;

    public TableActionMtctCommonRankDialogHandler(IDialogQueue dialogQueue, TableActionProposalType proposalType) {
        super(dialogQueue, proposalType);
    }

    @Override
    protected IDialogPresenter allocateDialogPresenter(TableActionMtctCommonRankProposal proposal) {
        CurrencyConverter cc = proposal.getCurrencyConverter();
        long proposalTimestamp = proposal.getGeneratedAt();
        long expirationTime = proposal.getExpiresAt();

        AppContext context = BaseApplicationController.instance().appContext();
        PokerAppConfig appConfig = context.appConfig();
        // Tax details are considered only for real-money games, and only when a config exists with
        // the regulatory tax flag on.
        boolean showTaxInformation = proposal.getGameMoneyType() == PokerGameMoneyType.REAL && appConfig != null && appConfig.showGermanRegulatoryTaxInformation();

        String message;
        String title;
        String[] actionButtonsTitles;
        boolean[] actionButtonsEnabled;
        String cancelText;

        // Buy-in plus fee is the base for the tax and for the cash button's response value.
        long totalBuyIn = proposal.getBuyIn() + proposal.getFee();
        float germanTaxPercentage = 0f;
        long germanTaxAmount = 0;
        long totalAmountWithGermanTax = totalBuyIn;
        // Cleared for re-entry and generic rank, so tax details stay hidden there even when
        // showTaxInformation is true.
        boolean hasActionButtons = true;

        TextFormatterAttribute[] titlePartAttributes = null;
        switch (proposal.getRankType()) {
            // Re-entry has no title and one cash entry whose value is 1 rather than a money
            // amount.
            case MTCT_REENTY:
                message = ResourcesManager.getString(RR_basepokerapp.string.mtt_reentry_dialog_message);
                cancelText = ResourcesManager.getString(RR_basepokerapp.string.mtt_reentry_dialog_cancel_button);

                actionButtonsTitles = new String[]{ResourcesManager.getString(RR_basepokerapp.string.mtt_reentry_dialog_action_button)};
                actionButtonsBuyInTypes = new MtctBuyInType[]{MtctBuyInType.CASH};
                actionButtonsBuyInValues = new long[]{1};
                actionButtonsEnabled = null;
                title = null;
                hasActionButtons = false;
                break;
            // Generic rank shows only the rank text and a close button.
            case GENERIC_RANK:
                message = null;
                title = null;
                cancelText = ResourcesManager.getString(RR_basepokerapp.string.mtt_reentry_dialog_close_button);

                actionButtonsTitles = null;
                actionButtonsBuyInTypes = null;
                actionButtonsBuyInValues = null;
                actionButtonsEnabled = null;
                hasActionButtons = false;
                break;
            case SNG_REMATCH:
            case SNG_REPLAY:
                if (showTaxInformation) {
                    germanTaxPercentage = 0;
                    // The percentage is looked up only when the listener is a
                    // TableActionProposalCenter; otherwise it stays 0 and no tax is added.
                    if (proposal.getResponseListener() instanceof TableActionProposalCenter) {
                        TableActionProposalCenter proposalCenter = (TableActionProposalCenter) proposal.getResponseListener();
                        if (proposalCenter != null) {
                            Map<Integer, Integer> percentageMap = context.sessionState().backendDataState().getGermanRegulatoryTaxPercentageMap();
                            Integer percentage = null;
                            // The lobby type is chosen by the table entry's class, and its ordinal
                            // is the map key; an unmatched entry or missing key yields 0.
                            if (percentageMap != null && proposalCenter.getGameTableEntry() instanceof MtctSngGameTableEntry) {
                                percentage = percentageMap.get(RegulatoryTaxLobbyType.Type_SNG.ordinal());
                            } else if (percentageMap != null && proposalCenter.getGameTableEntry() instanceof MtctMttGameTableEntry) {
                                percentage = percentageMap.get(RegulatoryTaxLobbyType.Type_MTT.ordinal());
                            } else if (percentageMap != null && proposalCenter.getGameTableEntry() instanceof SngJpGameTableEntry) {
                                percentage = percentageMap.get(RegulatoryTaxLobbyType.Type_SPINS.ordinal());
                            }
                            germanTaxPercentage = percentage != null ? percentage : 0;
                        }
                    }
                    // The map value is divided by 100 here and again by 100 below, so it holds
                    // hundredths of a percent: 530 becomes 5.3, and a total buy-in of 1000 gives
                    // round(1000 * 5.3 / 100) = 53.
                    germanTaxPercentage /= 100f;
                    if (germanTaxPercentage > 0f) {
                        germanTaxAmount = Math.round(totalBuyIn * germanTaxPercentage / 100.0);
                        // Any positive buy-in carries at least one unit of tax: a total of 5 at
                        // 5.3 percent rounds 0.265 to 0, which is raised to 1.
                        if (germanTaxAmount < 1 && totalBuyIn > 0) {
                            germanTaxAmount = 1;
                        }
                    }
                    // The taxed total feeds the cash button label and the tax summary strings; the
                    // cash response value below stays untaxed.
                    totalAmountWithGermanTax = totalBuyIn + germanTaxAmount;
                }

                String buyInPart = "";
                // A rematch title starts with both screen names and a blank line; a replay title
                // has no prefix.
                if (proposal.getRankType() == TableActionMtctCommonRankProposal.RankType.SNG_REMATCH) {
                    message = ResourcesManager.getString(RR_basepokerapp.string.mtt_rematch_dialog_question);
                    title = proposal.getMyScreenName()
                            + " vs "
                            + proposal.getOpponentScreenName()
                            + "\n\n";
                } else {
                    message = ResourcesManager.getString(RR_basepokerapp.string.mtt_replay_dialog_question);
                    title = "";
                }
                buyInPart = title
                        + ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_detail_overview_buy_in_for);
                // The title shows the buy-in alone, with the fee appended separately, while the
                // cash button below shows one taxed total.
                title = buyInPart
                        + " "
                        + cc.gameStr(proposal.getBuyIn());
                if (proposal.getFee() != 0) {
                    title += " + " + NumberFormatter.EMPTY.format(proposal.getFee());
                }
                // For multi-currency play, the combined buy-in and fee is also shown converted to
                // the balance currency, followed by the short currency title on its own line.
                if (cc.isMultiCurrency()) {
                    title += "(" + cc.gameToBalanceStr(proposal.getBuyIn() + proposal.getFee()) + ")";
                    title += "\n";
                    title += "(" + cc.makeShortTitle() + ")";
                }

                cancelText = ResourcesManager.getString(RR_basepokerapp.string.common_no);

                // buyInPart is reused here as the cash button label, now with the tax-inclusive
                // total instead of the title prefix.
                buyInPart = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_detail_overview_buy_in_for)
                        + " "
                        + cc.gameStr(totalAmountWithGermanTax);

                // Ticket-only games get a single ticket button. Its value is the total buy-in for
                // a replay and 1 for a rematch.
                if (proposal.getBuyInType() == MtctBuyInType.TICKET_ONLY) {
                    actionButtonsTitles = new String[]{
                            ResourcesManager.getString(RR_basepokerapp.string.mtt_rematch_dialog_tickets_button_title)
                    };
                    actionButtonsBuyInTypes = new MtctBuyInType[]{
                            MtctBuyInType.TICKET,
                    };
                    actionButtonsBuyInValues = new long[]{
                            proposal.getRankType() == TableActionMtctCommonRankProposal.RankType.SNG_REPLAY
                                    ? proposal.getBuyIn() + proposal.getFee()
                                    : 1,
                    };
                    actionButtonsEnabled = null;
                } else if (proposal.getBuyInType() == MtctBuyInType.TICKET
                        || proposal.getBuyInType() == MtctBuyInType.CASH_OR_TICKET) {
                    actionButtonsTitles = new String[]{
                            buyInPart,
                            ResourcesManager.getString(RR_basepokerapp.string.mtt_rematch_dialog_tickets_button_title)
                    };
                    actionButtonsEnabled = new boolean[]{
                            true,
                            proposal.hasTicket()
                    };
                    actionButtonsBuyInTypes = new MtctBuyInType[]{
                            MtctBuyInType.CASH,
                            MtctBuyInType.TICKET
                    };
                    actionButtonsBuyInValues = new long[]{
                            proposal.getBuyIn() + proposal.getFee(),
                            proposal.getRankType() == TableActionMtctCommonRankProposal.RankType.SNG_REPLAY
                                    ? proposal.getBuyIn() + proposal.getFee()
                                    : 1,
                    };
                } else {
                    // Any other buy-in type gets a single cash button worth buy-in plus fee.
                    actionButtonsTitles = new String[]{buyInPart};
                    actionButtonsBuyInTypes = new MtctBuyInType[]{MtctBuyInType.CASH};
                    actionButtonsBuyInValues = new long[]{proposal.getBuyIn() + proposal.getFee()};
                    actionButtonsEnabled = null;
                }
                break;
            default:
                throw new RuntimeException("Unexpected rank type !");
        }
        // Only generic rank text goes through StringUtils.getUpdatedEntryName; other types use the
        // rank message as given.
        String rankMessage =
                (proposal.getRankType() == TableActionMtctCommonRankProposal.RankType.GENERIC_RANK)
                        ? StringUtils.getUpdatedEntryName(proposal.getRankMessage())
                        : proposal.getRankMessage();

        // The bold offset is taken after the blank line is appended, so the range covers exactly
        // the question: "Rank 3" plus "\n\n" gives offset 8. The title is appended afterwards, so
        // the range is not shifted.
        if (message != null) {
            rankMessage += "\n\n";
            int boldOffset = rankMessage.length();
            int boldLength = message.length();
            titlePartAttributes = new TextFormatterAttribute[]{new TextFormatterAttribute.Bold(boldOffset, boldLength)};
            rankMessage += message;
        }

        if (title != null) {
            rankMessage += "\n\n"
                    + title;
        }
        String germanTaxText = null;
        String germanTaxTotalAmount = null;
        // Tax strings are built only for dialogs that have action buttons; the flag passed below
        // also requires a tax amount above 0.
        if (showTaxInformation && hasActionButtons) {
            germanTaxText = cc.gameStr(germanTaxAmount);
            germanTaxTotalAmount = cc.gameStr(totalAmountWithGermanTax);
        }

        // This handler is the listener, so the button and cancel callbacks below come back here.
        TableActionMtctCommonRankDialogPresenter result = new TableActionMtctCommonRankDialogPresenter(
                proposal.getProposalId(),
                rankMessage,
                titlePartAttributes,
                actionButtonsTitles,
                actionButtonsEnabled,
                cancelText,
                proposalTimestamp,
                expirationTime,
                this,
                proposal.getTicketType(),
                showTaxInformation && hasActionButtons && germanTaxAmount > 0,
                germanTaxPercentage,
                germanTaxText,
                germanTaxTotalAmount);
        return result;
    }

    @Override
    public void onRankDialogResult(TableActionMtctCommonRankDialogPresenter presenter, int buttonIndex) {
        // Only the currently active presenter with a live proposal sends a response, so a stale
        // dialog cannot answer a newer proposal. buttonIndex selects the buy-in type and value
        // stored by the latest allocation. The dialog is dismissed in every case.
        if (presenter == activePresenter && activeProposal != null) {
            TableActionMtctCommonRankProposal.Response response = activeProposal.makeResponse(actionButtonsBuyInTypes[buttonIndex],
                    actionButtonsBuyInValues[buttonIndex]);
            activeProposal.getResponseListener().handleTableActionResponse(response);
        }
        presenter.dismiss();
    }

    @Override
    public void onRankDialogCanceled(TableActionMtctCommonRankDialogPresenter presenter) {
        // Cancel follows the same active-presenter check but sends the proposal's cancel response,
        // with no buy-in choice.
        if (presenter == activePresenter && activeProposal != null) {
            TableActionMtctCommonRankProposal.Response response = activeProposal.makeCancelResponse();
            activeProposal.getResponseListener().handleTableActionResponse(response);
        }
        presenter.dismiss();
    }
}
