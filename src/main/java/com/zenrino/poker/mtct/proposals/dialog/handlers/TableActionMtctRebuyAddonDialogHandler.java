/*
 * Builds the rebuy or add-on dialog for a multi-table tournament from the proposal's value object
 * and sends the player's answers back to the proposal's response listener. allocateDialogPresenter
 * turns the value object into finished display strings: button titles, the remaining-buys text,
 * the bankroll line, optional balance figures and, when enabled, a tax line for one entry. The
 * presenter then calls back into this handler. A changed selection recomputes the tax for the
 * chosen multiple, and a result or cancel builds a response through the active proposal. Each
 * callback acts only while the calling presenter is still the handler's active one.
 */
package com.zenrino.poker.mtct.proposals.dialog.handlers;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.lobby.vo.RegulatoryTaxLobbyType;
import com.zenrino.poker.mtct.pg.vo.MtctRebuyAddonProposalVo;
import com.zenrino.poker.mtct.proposals.cooked.TableActionMtctRebuyAddonDialogProposal;
import com.zenrino.poker.mtct.proposals.dialog.ui.TableActionMtctRebuyAddonDialogPresenter;
import com.zenrino.poker.table.ui.impl.dialogtablecontainer.handlers.BaseTableDialogHandler;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.IDialogQueue;
import com.zenrino.utils.CurrencyConverter;
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utils.NumberFormatter;

import java.util.ArrayList;

public class TableActionMtctRebuyAddonDialogHandler extends BaseTableDialogHandler<TableActionMtctRebuyAddonDialogProposal> implements TableActionMtctRebuyAddonDialogPresenter.Listener {
    /**
     * Marker value of buysLeft meaning no limit; when seen, an unlimited text is shown in place of
     * a count.
     */
    private static final int UNLIMITED_REBUY_ADDON = -1;

    public TableActionMtctRebuyAddonDialogHandler(IDialogQueue dialogQueue, TableActionProposalType type) {
        super(dialogQueue, type);
    }

    /**
     * Builds every string up front; after creation this handler changes only the tax figures,
     * through onRebuyAddonChanged.
     */
    @Override
    protected IDialogPresenter allocateDialogPresenter(TableActionMtctRebuyAddonDialogProposal proposal) {

        MtctRebuyAddonProposalVo vo = proposal.getRebuyAddonProposalVo();
        CurrencyConverter currencyConverter = vo.currencyConverter;
        NumberFormatter formatter = proposal.getFormatter();

        boolean isPortrait = GlobalUtilsKt.isPortraitEnabled();
        // In portrait the label is empty, so the bankroll string there starts with a single space
        // before the amount.
        String bankrollLabel = !isPortrait ? ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_dialog_bankroll) : "";

        String previousBalance = "";
        String deposit = "";
        String balance = "";

        // Balance figures are filled only when the flag is on; otherwise all three stay empty
        // strings. The deposit is the difference, e.g. account 5000 and tdBalance 2000 give a
        // deposit of 3000.
        if (GlobalUtilsKt.isGDollarEnabled()) {
            previousBalance = NumberFormatter.EMPTY.format(vo.tdBalance);
            balance = formatter.format(vo.accountBalance);
            deposit = formatter.format(vo.accountBalance - vo.tdBalance);
        }

        String bankroll;
        // Landscape with a multi-currency converter shows the balance in game currency plus the
        // currency's short title in parentheses; every other case, portrait included, formats the
        // raw balance with the proposal's formatter.
        if (!isPortrait && currencyConverter != null && currencyConverter.isMultiCurrency()) {
            bankroll = bankrollLabel + " " + currencyConverter.balanceToGameStr(vo.accountBalance, true);
            bankroll += " (" + currencyConverter.makeShortTitle() + ")";
        } else {
            bankroll = bankrollLabel + " " + formatter.format(vo.accountBalance);
        }

        ArrayList<String> actionTitles = new ArrayList<>();
        String title;
        String left;
        String message = null;
        String leftLabel = "";

        // The first action always offers a single rebuy or add-on at the base chip count and
        // price.
        actionTitles.add(formButtonTitle(currencyConverter, formatter, vo.chipCount, vo.buyIn, vo.fee));

        if (vo.addonDialog) {
            title = ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_dialog_addon);
            leftLabel = ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_dialog_addons_left_label);
            if (isPortrait) {
                // Portrait shows only the bare count, or the unlimited text for the -1 marker;
                // landscape fills the same value into a longer pattern.
                if (vo.buysLeft == UNLIMITED_REBUY_ADDON) {
                    left = ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_rebuyaddon_unlimstr);
                } else {
                    left = String.valueOf(vo.buysLeft);
                }
            } else {
                left = ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_dialog_addons_left);
                if (vo.buysLeft == UNLIMITED_REBUY_ADDON) {
                    left = String.format(left, ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_rebuyaddon_unlimstr));
                } else {
                    Object[] layoutParams = {vo.buysLeft};
                    left = String.format(left, layoutParams);
                }
            }
        } else {
            title = ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_dialog_rebuy);
            leftLabel = ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_dialog_rebuys_left_label);

            // A broke player also gets an explanatory message and a second action with chips,
            // buy-in and fee each doubled, e.g. 1000 chips for 500 + 50 becomes 2000 chips for
            // 1000 + 100.
            if (vo.playerBroke) {
                message = ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_dialog_message);
                actionTitles.add(formButtonTitle(currencyConverter, formatter, vo.chipCount * 2, vo.buyIn * 2, vo.fee * 2));
            }

            if (isPortrait) {
                // Unlike add-ons, unlimited rebuys use getMessage's text, which can say when the
                // unlimited period ends.
                if (vo.buysLeft == UNLIMITED_REBUY_ADDON) {
                    left = getMessage(vo);
                } else {
                    left = String.valueOf(vo.buysLeft);
                }
            } else {
                left = ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_dialog_rebuys_left);
                if (vo.buysLeft == UNLIMITED_REBUY_ADDON) {
                    left = String.format(left, getMessage(vo));
                } else {
                    Object[] layoutParams = {vo.buysLeft};
                    left = String.format(left, layoutParams);
                }
            }
        }

        String[] actions = new String[actionTitles.size()];
        actionTitles.toArray(actions);

        PokerAppConfig appConfig = BaseApplicationController.instance().appContext().appConfig();
        boolean mainMenuInRealMoneyMode = BaseApplicationController.instance().appContext().sessionState().userSettings().isMainMenuInRealMoneyMode();
        // Both sides of the comparison reduce to the real-money setting, so the tax section shows
        // only in real-money mode with a non-null config that enables the tax information.
        boolean showTaxSection = (mainMenuInRealMoneyMode ?
                PokerGameMoneyType.REAL :
                PokerGameMoneyType.PLAY)
                == PokerGameMoneyType.REAL
                && appConfig != null
                && appConfig.showGermanRegulatoryTaxInformation();

        String taxAmountFormatted = null;
        String totalUserWillPayFormatted = null;

        long entryFeeValueForSingle = vo.buyIn + vo.fee;
        long totalEntryFeeValue = 0;
        long taxAmount = 0;
        float taxPercentage = 0;
        if (showTaxSection) {
            long taxPercentageLong = BaseApplicationController.instance().appContext().sessionState().backendDataState()
                    .getGermanRegulatoryTaxPercentageMap().get(RegulatoryTaxLobbyType.Type_MTT.ordinal());
            // Dividing by 100 here and again in the tax formula reads the stored value in
            // hundredths of a percent: 530 gives 5.3, and an entry of 1100 then gives round(58.3)
            // = 58.
            taxPercentage = ((float) taxPercentageLong) / 100;

            // Any non-zero entry fee is taxed at least one unit
            if (taxPercentage > 0) {
                taxAmount = Math.round((entryFeeValueForSingle * taxPercentage) / 100.0);
                // For example 5.3 percent of an entry of 5 rounds to 0 and is raised to 1, while a
                // zero entry keeps a tax of 0.
                if (taxAmount < 1 && entryFeeValueForSingle > 0) {
                    taxAmount = 1;
                }
            }

            totalEntryFeeValue = entryFeeValueForSingle + taxAmount;
        }

        // Tax strings stay null when the section is hidden.
        if (showTaxSection) {
            taxAmountFormatted = formatter.format(taxAmount);
            totalUserWillPayFormatted = formatter.format(totalEntryFeeValue);
        }

        // The title is passed twice; the tax section is shown only when a positive tax results, so
        // a zero rate hides it even in real-money mode.
        return new TableActionMtctRebuyAddonDialogPresenter(
                proposal.getProposalId()
                , title
                , message
                , actions
                , left
                , bankroll
                , title
                , leftLabel
                , vo.generatedAt
                , vo.expiredAt
                , this
                , showTaxSection && taxAmount > 0
                , taxPercentage
                , taxAmountFormatted
                , totalUserWillPayFormatted
                , deposit
                , previousBalance
                , balance
                , mainMenuInRealMoneyMode);
    }

    /**
     * Builds one button caption from a chip count and its price. The fee is appended only when
     * positive, e.g. buy-in 500 and fee 50 give "500 + 50" while fee 0 gives just "500";
     * multi-currency tournaments format amounts in game currency, others through the formatter.
     */
    private String formButtonTitle(CurrencyConverter currencyConverter, NumberFormatter formatter, long chipCount, long buyIn, long fee) {
        String paid;
        if (currencyConverter != null && currencyConverter.isMultiCurrency()) {
            paid = currencyConverter.gameStr(buyIn);
            if (fee > 0) {
                paid += " + " + currencyConverter.gameStr(fee);
            }
        } else {
            paid = formatter.format(buyIn);
            if (fee > 0) {
                paid += " + " + formatter.format(fee);
            }
        }

        String pattern = ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_dialog_chips_for);

        return String.format(pattern, NumberFormatter.EMPTY.format(chipCount), paid);
    }

    /**
     * Sends the selection only if this presenter is still active and a proposal is set; the value
     * is shifted so 0 becomes a count of 1. The presenter is dismissed either way, so a stale
     * dialog still closes.
     */
    @Override
    public void onRebuyAddonDialogResult(TableActionMtctRebuyAddonDialogPresenter presenter, int value) {
        if (presenter == activePresenter && activeProposal != null) {
            boolean addon = activeProposal.getRebuyAddonProposalVo().addonDialog;
            ITableActionResponse response = activeProposal.makeResponse(false, addon, value + 1);
            activeProposal.getResponseListener().handleTableActionResponse(response);
        }
        presenter.dismiss();
    }

    /**
     * Cancel passes true and -1 where a result passes false and a count, still tagged with whether
     * this was an add-on dialog; the presenter is dismissed in every case.
     */
    @Override
    public void onRebuyAddonDialogCanceled(TableActionMtctRebuyAddonDialogPresenter presenter) {
        if (presenter == activePresenter && activeProposal != null) {
            boolean addon = activeProposal.getRebuyAddonProposalVo().addonDialog;
            ITableActionResponse response = activeProposal.makeResponse(true, addon, -1);
            activeProposal.getResponseListener().handleTableActionResponse(response);
        }
        presenter.dismiss();
    }

    /**
     * Recomputes only the tax figures when the selected multiple changes, with the same rules as
     * allocateDialogPresenter applied to the multiplied entry.
     */
    @Override
    public void onRebuyAddonChanged(TableActionMtctRebuyAddonDialogPresenter presenter, int multiplier) {
        if (presenter != activePresenter || activeProposal == null) return;
        if (activePresenter == null || !(activePresenter instanceof TableActionMtctRebuyAddonDialogPresenter))
            return;

        TableActionMtctRebuyAddonDialogProposal proposal = activeProposal;
        // The incoming multiplier is zero-based; an incoming 1 becomes 2, so a 500 + 50 entry
        // totals 1100 before tax.
        multiplier += 1;

        PokerAppConfig appConfig = BaseApplicationController.instance().appContext().appConfig();
        boolean mainMenuInRealMoneyMode = BaseApplicationController.instance().appContext().sessionState().userSettings().isMainMenuInRealMoneyMode();

        boolean showTaxSection = (mainMenuInRealMoneyMode ?
                PokerGameMoneyType.REAL :
                PokerGameMoneyType.PLAY)
                == PokerGameMoneyType.REAL
                && appConfig != null
                && appConfig.showGermanRegulatoryTaxInformation();

        MtctRebuyAddonProposalVo vo = proposal.getRebuyAddonProposalVo();
        long singleEntryCost = vo.buyIn + vo.fee;

        long entryFeeValueForSingle = singleEntryCost * multiplier;
        long totalEntryFeeValue = entryFeeValueForSingle;
        long taxAmount = 0;
        float taxPercentage = 0;

        if (showTaxSection) {
            long taxPercentageLong = BaseApplicationController.instance().appContext().sessionState().backendDataState()
                    .getGermanRegulatoryTaxPercentageMap().get(RegulatoryTaxLobbyType.Type_MTT.ordinal());
            taxPercentage = ((float) taxPercentageLong) / 100;

            if (taxPercentage > 0) {
                // Tax is taken on the whole multiplied sum rather than per entry, so rounding
                // happens once; at 5.3 percent, 1100 gives 58.
                taxAmount = Math.round((entryFeeValueForSingle * taxPercentage) / 100.0);
                if (taxAmount < 1 && entryFeeValueForSingle > 0) {
                    taxAmount = 1;
                }
            }

            totalEntryFeeValue = entryFeeValueForSingle + taxAmount;
        }

        CurrencyConverter currencyConverter = vo.currencyConverter;
        // When the tax section is hidden, nothing is sent to the presenter.
        if (showTaxSection) {
            // Here amounts are formatted through the currency converter when present, else through
            // the proposal's formatter.
            String taxAmountFormatted = currencyConverter != null ? currencyConverter.gameStr(taxAmount) : proposal.getFormatter().format(taxAmount);
            String totalUserWillPayFormatted = currencyConverter != null ? currencyConverter.gameStr(totalEntryFeeValue) : proposal.getFormatter().format(totalEntryFeeValue);

            ((TableActionMtctRebuyAddonDialogPresenter) activePresenter).updateTaxation(taxAmountFormatted, totalUserWillPayFormatted);
        }
    }

    /**
     * Returns the unlimited-rebuys text, extended with when unlimited rebuys stop. A positive
     * rebuyEndBreakNumber picks a break-based text, with separate strings for synchronized-break
     * tournaments and for one versus several breaks; otherwise rebuyEndMode and rebuyEndValue
     * choose a minutes or levels text. Any other mode, or a levels value below 1, leaves the plain
     * unlimited text.
     */
    public String getMessage(MtctRebuyAddonProposalVo vo) {
        String message = ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_rebuyaddon_unlimstr);

        if (vo.rebuyEndBreakNumber > 0) {
            if (vo.synchronizedBreakTrny) {
                if (vo.rebuyEndBreakNumber == 1) {
                    message = ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_rebuy_sync_nbuysunlimit);
                }

                if (vo.rebuyEndBreakNumber > 1) {
                    message = ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_rebuy_sync_nbuysunlimitnhours);
                }

                message = String.format(message, vo.rebuyEndBreakNumber);
            } else {
                if (vo.rebuyEndBreakNumber == 1) {
                    message = ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_rebuy_nbuysunlimit);
                }

                if (vo.rebuyEndBreakNumber > 1) {
                    message = ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_rebuy_nbuysunlimitnbreaks);
                }

                message = String.format(message, vo.rebuyEndBreakNumber);
            }
        } else {
            // End mode 1: rebuy period ends after minutes, 2: after levels
            if (vo.rebuyEndMode == 1) {
                message = ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_rebuy_sync_unlimrebuys_before_nmins);
                message = String.format(message, vo.rebuyEndValue);
            } else if (vo.rebuyEndMode == 2) {
                if (vo.rebuyEndValue == 1) {
                    message = ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_rebuy_sync_unlimrebuys_before_1level);
                } else if (vo.rebuyEndValue > 1) {
                    message = ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_rebuy_sync_unlimrebuys_before_nlevels);
                    message = String.format(message, vo.rebuyEndValue);
                }
            }
        }

        return message;
    }
}
