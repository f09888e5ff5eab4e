/*
 * A proposal for the rebuy and add-on dialog. It wraps one MtctRebuyAddonProposalVo with the
 * NumberFormatter used to show its amounts. The dialog type comes from the caller and is not
 * fixed. The player's choice comes back as a Response built by makeResponse, which holds the
 * cancel flag, whether the dialog was the add-on one, and how many rebuys or add-ons were taken.
 * Two static builders return ready-made sample proposals.
 */
package com.zenrino.poker.mtct.proposals.cooked;

import com.zenrino.poker.mtct.pg.vo.MtctRebuyAddonProposalVo;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.TimerUtils;

public class TableActionMtctRebuyAddonDialogProposal implements ITableActionProposal {

	final String proposalId;
	/**
	 * Supplied by the caller and returned as-is by getType; both test builders pass
	 * MTCT_REBUY_ADDON_DIALOG.
	 */
	final TableActionProposalType type;
	final MtctRebuyAddonProposalVo rebuyAddonProposalVo;
	final NumberFormatter formatter;
	final ITableActionResponse.Listener listener;

	public TableActionMtctRebuyAddonDialogProposal(String proposalId, TableActionProposalType type,
			MtctRebuyAddonProposalVo rebuyAddonProposalVo, NumberFormatter formatter, ITableActionResponse.Listener listener) {
		this.proposalId = proposalId;
		this.type = type;
		this.rebuyAddonProposalVo = rebuyAddonProposalVo;
		this.formatter = formatter;
		this.listener = listener;
	}
	
	public MtctRebuyAddonProposalVo getRebuyAddonProposalVo() {
		return rebuyAddonProposalVo;
	}

	public NumberFormatter getFormatter() {
		return formatter;
	}

	@Override
	public String getProposalId() {
		return proposalId;
	}

	@Override
	public TableActionProposalType getType() {
		return type;
	}

	@Override
	public ITableActionResponse.Listener getResponseListener() {
		return listener;
	}
	
	public static class Response implements ITableActionResponse {

		private final ITableActionProposal originalProposal;
		private final boolean canceled;
		private final boolean addonDialog;
		private final int numberOfRebuyAddons;
		
		public Response(ITableActionProposal originalProposal, boolean canceled, boolean addonDialog,
		        int numberOfRebuyAddons) {
			this.originalProposal = originalProposal;
			this.canceled = canceled;
			this.addonDialog = addonDialog;
			this.numberOfRebuyAddons = numberOfRebuyAddons;
        }

		@Override
		public ITableActionProposal originalProposal() {
			return originalProposal;
		}

		public boolean isCanceled() {
			return canceled;
		}
		
		public boolean isAddonDialog() {
			return addonDialog;
		}
		
		public int getNumberOfRebuyAddons() {
			return numberOfRebuyAddons;
		}
	}
	
	/**
	 * Returns the interface type, so callers cast to Response to read the flags and the count.
	 */
	public ITableActionResponse makeResponse(boolean canceled, boolean addonDialog, int numberOfRebuyAddons) {
		return new Response(this, canceled, addonDialog, numberOfRebuyAddons);
	}
	
	/**
	 * Sample rebuy case: the player is broke with 2 buys left, and addonDialog is false. The
	 * proposal expires 10000L after the current TimerUtils timestamp. The listener is null, so
	 * getResponseListener returns null.
	 */
	public static TableActionMtctRebuyAddonDialogProposal TEST_DATA_REBUY() {
		NumberFormatter formatter = new NumberFormatter("$");
		long timeStamp = TimerUtils.timeStamp();
		long expiredAt = timeStamp + 10000L;
		MtctRebuyAddonProposalVo vo = new MtctRebuyAddonProposalVo(null, 12345L,
				timeStamp, expiredAt, null, false, 80, 2 /*buys left*/, 300, 31, true, 
				MtctRebuyAddonProposalVo.REBUY_END_MODE_DURATION, 1, 1, false, 12L);
		
		return new TableActionMtctRebuyAddonDialogProposal("proposalId", 
				TableActionProposalType.MTCT_REBUY_ADDON_DIALOG, vo, formatter, null);
	}
	
	/**
	 * Sample add-on case: addonDialog is true, playerBroke is false, and there are 700 chips.
	 * expiredAt is 0 rather than a future time. The listener is null here too.
	 */
	public static TableActionMtctRebuyAddonDialogProposal TEST_DATA_ADDON() {
		NumberFormatter formatter = new NumberFormatter("$");
		long timeStamp = TimerUtils.timeStamp();
		MtctRebuyAddonProposalVo vo = new MtctRebuyAddonProposalVo(null, 878900L,
				timeStamp, 0, null, true, 90, 2, 700 /*chip count*/, 54, false, 
				MtctRebuyAddonProposalVo.REBUY_END_MODE_DURATION, 1, 1, false, 87L);
		
		return new TableActionMtctRebuyAddonDialogProposal("proposalId", 
				TableActionProposalType.MTCT_REBUY_ADDON_DIALOG, vo, formatter, null);
	}
}
