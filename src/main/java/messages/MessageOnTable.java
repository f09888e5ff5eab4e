package messages;

import common.Message;
import common.StringEx;

/**
 * Text, position, font, link and status for one table message; every field is stored as passed,
 * nulls included.
 */
public class MessageOnTable extends Message {

	private static final String MESSAGE_NAME="MessageOnTable";
	
	private StringEx msgText;
	private int x_coord;
	private int y_coord;
	private PPFont font;
	private String url;
	private int tableInfoId;
	private int status;
	
	/**
	 * The empty body still runs Message's no-arg constructor, since Java inserts the implicit
	 * super() call.
	 */
	public MessageOnTable() {
		
	}
	
	public MessageOnTable(int msgNum, StringEx msgText, int x_coord, int y_coord, PPFont font, String url, int tableInfoId, int status) {
		super(msgNum);
		this.msgText=msgText;
		this.x_coord=x_coord;
		this.y_coord=y_coord;
		this.font=font;
		this.url=url;
		this.tableInfoId=tableInfoId;
		this.status=status;
	}

	/**
	 * Same as the constructor above except the message number, which is left to Message's no-arg
	 * constructor.
	 */
	public MessageOnTable(StringEx msgText, int x_coord, int y_coord, PPFont font, String url, int tableInfoId, int status) {
		this.msgText=msgText;
		this.x_coord=x_coord;
		this.y_coord=y_coord;
		this.font=font;
		this.url=url;
		this.tableInfoId=tableInfoId;
		this.status=status;
	}

	/**
	 * @return Returns the msgText.
	 */
	public StringEx getMsgText() {
		return msgText;
	}

	/**
	 * @param msgText The msgText to set.
	 */
	public void setMsgText(StringEx msgText) {
		this.msgText = msgText;
	}

	/**
	 * @return Returns the x_coord.
	 */
	public int getX_coord() {
		return x_coord;
	}

	/**
	 * @param x_coord The x_coord to set.
	 */
	public void setX_coord(int x_coord) {
		this.x_coord = x_coord;
	}

	/**
	 * @return Returns the y_coord.
	 */
	public int getY_coord() {
		return y_coord;
	}

	/**
	 * @param y_coord The y_coord to set.
	 */
	public void setY_coord(int y_coord) {
		this.y_coord = y_coord;
	}

	/**
	 * @return Returns the font.
	 */
	public PPFont getFont() {
		return font;
	}

	/**
	 * @param font The font to set.
	 */
	public void setFont(PPFont font) {
		this.font = font;
	}

	/**
	 * @return Returns the url.
	 */
	public String getUrl() {
		return url;
	}

	/**
	 * @param url The url to set.
	 */
	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * @return Returns the tableInfoId.
	 */
	public int getTableInfoId() {
		return tableInfoId;
	}

	/**
	 * @param tableInfoId The tableInfoId to set.
	 */
	public void setTableInfoId(int tableInfoId) {
		this.tableInfoId = tableInfoId;
	}

	/**
	 * status is an int here, unlike the byte status in MTTCard.
	 */
	public int getStatus() {
		return this.status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	@Override
	public String toString() {
		StringBuffer tmp = new StringBuffer();
		tmp.append("|MN-").append(_getMessageName());
		tmp.append("|mN-").append(msgNumber);
		tmp.append("|mT-").append(msgText);
		tmp.append("|x-").append(x_coord);
		tmp.append("|y-").append(y_coord);
		// font is printed through PPFont's own toString, or as "null" when unset.
		tmp.append("|f-").append(font);
		tmp.append("|u-").append(url);
		tmp.append("|tII-").append(tableInfoId);
		tmp.append("|s-").append(status);
		return tmp.toString();
	}

}
