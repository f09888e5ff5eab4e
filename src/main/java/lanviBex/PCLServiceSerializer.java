/*
 * Converts a fixed set of twelve message classes to and from a sequential binary stream by pairing
 * each class with an integer id in the inherited lookup maps. The constructor fills both maps. The
 * generic read and write take the message's runtime class, look up its id, and pass the message to
 * a typed overload. Each overload then handles the fields one by one, always starting with the
 * message number. Because the stream carries no field tags, each read overload must consume
 * exactly the fields, types and order that its matching write produced.
 */
package lanviBex;

import common.Message;
import common.PGMessageFactory;
import common.interfaces.IMessageInputStream;
import common.interfaces.IMessageOutputStream;

import java.io.IOException;
import java.util.Map;

import messages.PCLClientLogoutMessage;
import messages.PCLMessage;
import messages.ReqRegisterChallengeDetails;
import messages.ReqRewardsPing;
import messages.ReqUnregisterChallengeDetails;
import messages.RequestClaimReward;
import messages.RequestOptinChallenge;
import messages.ResRewardsPingReconnect;
import messages.ResponeClaimReward;
import messages.ResponseMileStoneNudgeDetails;
import messages.ResponseOpenChallengeDetails;
import messages.ResponseOptinChallenge;

public class PCLServiceSerializer extends PGMessageFactory {

	/**
	 * Twelve distinct consecutive ids, 126977 through 126988, one per message class; they are also
	 * the case labels in both dispatch switches, so each must stay a compile-time constant and
	 * unique.
	 */
	private static final int ClientLogoutMessageId = 126977;
	private static final int PCLMessageId = 126978;
	private static final int ReqRegisterChallengeDetailsId = 126979;
	private static final int RequestClaimRewardId = 126980;
	private static final int RequestOptinChallengeId = 126981;
	private static final int ResponeClaimRewardId = 126982;
	private static final int ResponseOpenChallengeDetailsId = 126983;
	private static final int ResponseOptinChallengeId = 126984;
	private static final int ReqUnregisterChallengeDetailsId = 126985;
	private static final int ResRewardsPingReconnectId = 126986;
	private static final int ReqRewardsPingId = 126987;
	private static final int ResponseMileStoneNudgeDetailsId = 126988;

	/**
	 * Registers id-to-class pairs in the inherited classes map, then builds the inherited ids map
	 * as its inverse, so a class can later be turned back into its id.
	 */
	public PCLServiceSerializer() {
		classes.put(ClientLogoutMessageId, PCLClientLogoutMessage.class);
		classes.put(PCLMessageId, PCLMessage.class);
		classes.put(ReqRegisterChallengeDetailsId, ReqRegisterChallengeDetails.class);
		classes.put(RequestClaimRewardId, RequestClaimReward.class);
		classes.put(RequestOptinChallengeId, RequestOptinChallenge.class);
		classes.put(ResponeClaimRewardId, ResponeClaimReward.class);
		classes.put(ResponseOpenChallengeDetailsId, ResponseOpenChallengeDetails.class);
		classes.put(ResponseOptinChallengeId, ResponseOptinChallenge.class);
		classes.put(ReqUnregisterChallengeDetailsId, ReqUnregisterChallengeDetails.class);
		classes.put(ResRewardsPingReconnectId, ResRewardsPingReconnect.class);
		classes.put(ReqRewardsPingId, ReqRewardsPing.class);
		classes.put(ResponseMileStoneNudgeDetailsId, ResponseMileStoneNudgeDetails.class);

		// Inverts every entry present in classes at this point; since the twelve ids and classes
		// are pairwise distinct, each class gets exactly one id.
		for (Map.Entry<Integer, Class> entry : classes.entrySet()) {
			ids.put(entry.getValue(), entry.getKey());
		}
	}

	@Override
	public void read(IMessageInputStream is, Message msg) throws IOException {
		// The class id chosen here decides which typed overload runs; a class whose id matches
		// none of the cases falls out of the switch with nothing read from the stream.
		switch (getClassId(msg.getClass())) {
		case ClientLogoutMessageId:
			// The cast makes Java pick the typed overload at compile time; without it this call
			// would resolve to this same generic method and recurse.
			read(is, (PCLClientLogoutMessage) msg);
			break;
		case PCLMessageId:
			read(is, (PCLMessage) msg);
			break;
		case ReqRegisterChallengeDetailsId:
			read(is, (ReqRegisterChallengeDetails) msg);
			break;
		case RequestClaimRewardId:
			read(is, (RequestClaimReward) msg);
			break;
		case RequestOptinChallengeId:
			read(is, (RequestOptinChallenge) msg);
			break;
		case ResponeClaimRewardId:
			read(is, (ResponeClaimReward) msg);
			break;
		case ResponseOpenChallengeDetailsId:
			read(is, (ResponseOpenChallengeDetails) msg);
			break;
		case ResponseOptinChallengeId:
			read(is, (ResponseOptinChallenge) msg);
			break;
		case ReqUnregisterChallengeDetailsId:
			read(is, (ReqUnregisterChallengeDetails) msg);
			break;
		case ResRewardsPingReconnectId:
			read(is, (ResRewardsPingReconnect) msg);
			break;
		case ReqRewardsPingId:
			read(is, (ReqRewardsPing) msg);
			break;
		case ResponseMileStoneNudgeDetailsId:
			read(is, (ResponseMileStoneNudgeDetails) msg);
			break;

		}
	}

	@Override
	public void write(IMessageOutputStream os, Message msg) throws IOException {
		// Mirrors the read dispatch case for case, so an object written here and read back with
		// the same runtime class goes through matching typed overloads; an unmatched id writes
		// nothing.
		switch (getClassId(msg.getClass())) {
		case ClientLogoutMessageId:
			// As in read, the cast is what routes the call to the typed overload instead of back
			// into this method.
			write(os, (PCLClientLogoutMessage) msg);
			break;
		case PCLMessageId:
			write(os, (PCLMessage) msg);
			break;
		case ReqRegisterChallengeDetailsId:
			write(os, (ReqRegisterChallengeDetails) msg);
			break;
		case RequestClaimRewardId:
			write(os, (RequestClaimReward) msg);
			break;
		case RequestOptinChallengeId:
			write(os, (RequestOptinChallenge) msg);
			break;
		case ResponeClaimRewardId:
			write(os, (ResponeClaimReward) msg);
			break;
		case ResponseOpenChallengeDetailsId:
			write(os, (ResponseOpenChallengeDetails) msg);
			break;
		case ResponseOptinChallengeId:
			write(os, (ResponseOptinChallenge) msg);
			break;
		case ReqUnregisterChallengeDetailsId:
			write(os, (ReqUnregisterChallengeDetails) msg);
			break;
		case ResRewardsPingReconnectId:
			write(os, (ResRewardsPingReconnect) msg);
			break;
		case ReqRewardsPingId:
			write(os, (ReqRewardsPing) msg);
			break;
		case ResponseMileStoneNudgeDetailsId:
			write(os, (ResponseMileStoneNudgeDetails) msg);
			break;
		}
	}

	/**
	 * The logout message holds only the leading int message number, so it takes four bytes if the
	 * stream writes ints at full width.
	 */
	public void read(IMessageInputStream is, PCLClientLogoutMessage msg) throws IOException {
		msg.setMsgNumber(is.getInt());
	}

	public void write(IMessageOutputStream os, PCLClientLogoutMessage msg) throws IOException {
		os.put(msg.getMsgNumber());
	}

	/**
	 * Field order is int message number, four strings (pl, type, name, time), a long id, then an
	 * int toast; swapping any two here without changing write would misread every later field.
	 */
	public void read(IMessageInputStream is, PCLMessage msg) throws IOException {
		msg.setMsgNumber(is.getInt());
		msg.setPl(is.getString());
		msg.setType(is.getString());
		msg.setName(is.getString());
		msg.setTime(is.getString());
		msg.setId(is.getLong());
		msg.setToast(is.getInt());
	}

	/**
	 * Must put fields in the same sequence read expects; the long id goes in sixth place, between
	 * the time string and the toast int.
	 */
	public void write(IMessageOutputStream os, PCLMessage msg) throws IOException {
		os.put(msg.getMsgNumber());
		os.put(msg.getPl());
		os.put(msg.getType());
		os.put(msg.getName());
		os.put(msg.getTime());
		os.put(msg.getId());
		os.put(msg.getToast());
	}

	/**
	 * Reads the account name string and then the brand id string; the unregister request below has
	 * the same layout.
	 */
	public void read(IMessageInputStream is, ReqRegisterChallengeDetails msg) throws IOException {
		msg.setMsgNumber(is.getInt());
		msg.setAccountName(is.getString());
		msg.setBrandId(is.getString());
	}

	public void write(IMessageOutputStream os, ReqRegisterChallengeDetails msg) throws IOException {
		os.put(msg.getMsgNumber());
		os.put(msg.getAccountName());
		os.put(msg.getBrandId());
	}

	/**
	 * Adds a challenge binding name after the account and brand strings; the opt-in request has an
	 * identical layout and relies only on its class id to tell them apart.
	 */
	public void read(IMessageInputStream is, RequestClaimReward msg) throws IOException {
		msg.setMsgNumber(is.getInt());
		msg.setAccountName(is.getString());
		msg.setBrandId(is.getString());
		msg.setChallengeBindingName(is.getString());
	}

	public void write(IMessageOutputStream os, RequestClaimReward msg) throws IOException {
		os.put(msg.getMsgNumber());
		os.put(msg.getAccountName());
		os.put(msg.getBrandId());
		os.put(msg.getChallengeBindingName());
	}

	/**
	 * Same int-then-three-strings layout as the claim request, so a change to one wire format
	 * leaves the other unaffected only if both overload pairs are edited separately.
	 */
	public void read(IMessageInputStream is, RequestOptinChallenge msg) throws IOException {
		msg.setMsgNumber(is.getInt());
		msg.setAccountName(is.getString());
		msg.setBrandId(is.getString());
		msg.setChallengeBindingName(is.getString());
	}

	public void write(IMessageOutputStream os, RequestOptinChallenge msg) throws IOException {
		os.put(msg.getMsgNumber());
		os.put(msg.getAccountName());
		os.put(msg.getBrandId());
		os.put(msg.getChallengeBindingName());
	}

	/**
	 * Mixes types: int number, string binding name, int response code, then two strings for reward
	 * type and reward message.
	 */
	public void read(IMessageInputStream is, ResponeClaimReward msg) throws IOException {
		msg.setMsgNumber(is.getInt());
		msg.setChallengeBindingName(is.getString());
		msg.setResponseCode(is.getInt());
		msg.setRewardType(is.getString());
		msg.setRewardMessage(is.getString());
	}

	/**
	 * The response code is put as an int between the two string fields, matching its position in
	 * read.
	 */
	public void write(IMessageOutputStream os, ResponeClaimReward msg) throws IOException {
		os.put(msg.getMsgNumber());
		os.put(msg.getChallengeBindingName());
		os.put(msg.getResponseCode());
		os.put(msg.getRewardType());
		os.put(msg.getRewardMessage());
	}

	/**
	 * Carries the challenge details and the nudge details as two plain strings; any structure
	 * inside them is left to the caller.
	 */
	public void read(IMessageInputStream is, ResponseOpenChallengeDetails msg) throws IOException {
		msg.setMsgNumber(is.getInt());
		msg.setChallengeDetails(is.getString());
		msg.setNudgeDetails(is.getString());
	}

	public void write(IMessageOutputStream os, ResponseOpenChallengeDetails msg) throws IOException {
		os.put(msg.getMsgNumber());
		os.put(msg.getChallengeDetails());
		os.put(msg.getNudgeDetails());
	}

	/**
	 * A shorter form of the claim response: number, binding name, and response code, with no
	 * reward fields.
	 */
	public void read(IMessageInputStream is, ResponseOptinChallenge msg) throws IOException {
		msg.setMsgNumber(is.getInt());
		msg.setChallengeBindingName(is.getString());
		msg.setResponseCode(is.getInt());
	}

	public void write(IMessageOutputStream os, ResponseOptinChallenge msg) throws IOException {
		os.put(msg.getMsgNumber());
		os.put(msg.getChallengeBindingName());
		os.put(msg.getResponseCode());
	}

	/**
	 * Identical layout to the register request: number, account name, brand id.
	 */
	public void read(IMessageInputStream is, ReqUnregisterChallengeDetails msg) throws IOException {
		msg.setMsgNumber(is.getInt());
		msg.setAccountName(is.getString());
		msg.setBrandId(is.getString());
	}

	public void write(IMessageOutputStream os, ReqUnregisterChallengeDetails msg) throws IOException {
		os.put(msg.getMsgNumber());
		os.put(msg.getAccountName());
		os.put(msg.getBrandId());
	}

	/**
	 * Like the logout message, only the message number travels; the class id alone tells this
	 * message apart.
	 */
	public void read(IMessageInputStream is, ResRewardsPingReconnect msg) throws IOException {
		msg.setMsgNumber(is.getInt());
	}

	public void write(IMessageOutputStream os, ResRewardsPingReconnect msg) throws IOException {
		os.put(msg.getMsgNumber());
	}

	/**
	 * Reads the number and an account name, with no brand id, unlike the other account-based
	 * requests.
	 */
	public void read(IMessageInputStream is, ReqRewardsPing msg) throws IOException {
		msg.setMsgNumber(is.getInt());
		msg.setAccountName(is.getString());
	}

	public void write(IMessageOutputStream os, ReqRewardsPing msg) throws IOException {
		os.put(msg.getMsgNumber());
		os.put(msg.getAccountName());
	}

	/**
	 * Three strings follow the number in the order challenge binding, mission binding, nudge
	 * details.
	 */
	public void read(IMessageInputStream is, ResponseMileStoneNudgeDetails msg) throws IOException {
		msg.setMsgNumber(is.getInt());
		msg.setChallengeBindingName(is.getString());
		msg.setMissionBindingName(is.getString());
		msg.setNudgeDetails(is.getString());
	}

	/**
	 * Writes the two binding names before the nudge details, keeping the order read uses.
	 */
	public void write(IMessageOutputStream os, ResponseMileStoneNudgeDetails msg) throws IOException {
		os.put(msg.getMsgNumber());
		os.put(msg.getChallengeBindingName());
		os.put(msg.getMissionBindingName());
		os.put(msg.getNudgeDetails());
	}

}
