/*
 * Describes one promotion update: its id and name, a list of SNG templates, a list of deleted
 * template ids, the last snapshot time and an isFullUpdate flag. Only storage happens here. The
 * constructors and setters assign the fields directly, and the getters return the same references.
 * toString writes every field after the message name and number, and _getMessageName returns the
 * fixed name.
 */
package messages;

import common.Message;
import common.StringEx;

public class ResponseSNGPromoUpdate extends Message {
	private static final  String MESSAGE_NAME = "ResponseSNGPromoUpdate";


	private java.util.List promoSNGTemplates;	
	private java.util.List deletedSNGTemplateIds;	
	/**
	 * A common.StringEx; toString shows it through that class's own toString, or as "null" while
	 * it is unset.
	 */
	private common.StringEx promoName;	
	/**
	 * A plain int with no range check; 0 is both the default and a value that can be stored, so it
	 * cannot mark "unset".
	 */
	private int promotionId;	
	private long lastSnapShotTimeInNanos;	
	private boolean isFullUpdate;	

    public ResponseSNGPromoUpdate(){
    }

    /**
     * Passes the number to Message; the two lists and promoName are kept as the caller's
     * references.
     */
    public ResponseSNGPromoUpdate(
        int _msgNumber,
		java.util.List _promoSNGTemplates,
		java.util.List _deletedSNGTemplateIds,
		StringEx _promoName,
		int _promotionId,
		long _lastSnapShotTimeInNanos,
		boolean _isFullUpdate
    ){
        super(_msgNumber);
		this.promoSNGTemplates = _promoSNGTemplates;
		this.deletedSNGTemplateIds = _deletedSNGTemplateIds;
		this.promoName = _promoName;
		this.promotionId = _promotionId;
		this.lastSnapShotTimeInNanos = _lastSnapShotTimeInNanos;
		this.isFullUpdate = _isFullUpdate;
    }

	/**
	 * Leaves msgNumber to Message's no-arg constructor and otherwise assigns the same six fields.
	 */
	public ResponseSNGPromoUpdate(
		java.util.List _promoSNGTemplates,
		java.util.List _deletedSNGTemplateIds,
		StringEx _promoName,
		int _promotionId,
		long _lastSnapShotTimeInNanos,
		boolean _isFullUpdate
	){
		this.promoSNGTemplates = _promoSNGTemplates;
		this.deletedSNGTemplateIds = _deletedSNGTemplateIds;
		this.promoName = _promoName;
		this.promotionId = _promotionId;
		this.lastSnapShotTimeInNanos = _lastSnapShotTimeInNanos;
		this.isFullUpdate = _isFullUpdate;
	}
	public java.util.List getPromoSNGTemplates() {
		return this.promoSNGTemplates;
	}
	public void setPromoSNGTemplates(java.util.List promoSNGTemplates) {
		this.promoSNGTemplates = promoSNGTemplates;
	}
	public java.util.List getDeletedSNGTemplateIds() {
		return this.deletedSNGTemplateIds;
	}
	public void setDeletedSNGTemplateIds(java.util.List deletedSNGTemplateIds) {
		this.deletedSNGTemplateIds = deletedSNGTemplateIds;
	}
	public common.StringEx getPromoName() {
		return this.promoName;
	}
	public void setPromoName(common.StringEx promoName) {
		this.promoName = promoName;
	}
	public int getPromotionId() {
		return this.promotionId;
	}
	public void setPromotionId(int promotionId) {
		this.promotionId = promotionId;
	}
	public long getLastSnapShotTimeInNanos() {
		return this.lastSnapShotTimeInNanos;
	}
	public void setLastSnapShotTimeInNanos(long lastSnapShotTimeInNanos) {
		this.lastSnapShotTimeInNanos = lastSnapShotTimeInNanos;
	}
	public boolean getIsFullUpdate() {
		return this.isFullUpdate;
	}
	public void setIsFullUpdate(boolean isFullUpdate) {
		this.isFullUpdate = isFullUpdate;
	}

	/**
	 * With promotionId 7 and isFullUpdate true, the line ends "|pI-7|lSSTIN-<time>|iFU-true"; the
	 * lists appear through their own toString.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append((MESSAGE_NAME));
		sb.append("|mN-").append(this.msgNumber);
		sb.append("|pSNGT-").append(this.promoSNGTemplates);
		sb.append("|dSNGTI-").append(this.deletedSNGTemplateIds);
		sb.append("|pN-").append(this.promoName);
		sb.append("|pI-").append(this.promotionId);
		sb.append("|lSSTIN-").append(this.lastSnapShotTimeInNanos);
		sb.append("|iFU-").append(this.isFullUpdate);
		return sb.toString();
	}

	public final String _getMessageName(){
		return (MESSAGE_NAME);
	}
}
