/*
 * Describes a player to be added, as a Message: identity strings, seat position, long balance,
 * location, avatar and image details, account id, names, a note id and three flags. Data enters
 * through the 19-argument constructor (with msgNumber), the 18-argument one (without it) or the
 * setters. It leaves through the getters and toString. Nothing is validated or copied, so each
 * field simply holds what was last assigned.
 */
package messages;

import common.Message;

public class AddPlayer extends Message {
	private static final String MESSAGE_NAME = "AddPlayer";
	private String playerId;
	private int seatingPosition;
	private long balance;
	private String country;
	private String imageUrl;
	private String sex;
	private String city;
	/**
	 * The flags named isSeatedPlayer and isCustomAvatar have getters named getIsSeatedPlayer and
	 * getIsCustomAvatar rather than the JavaBeans isX form. This matters to any code that finds
	 * properties by method name.
	 */
	private boolean isSeatedPlayer;
	private boolean isCustomAvatar;
	private String brandId;
	private String avatarImageName;
	private String avatarImagePath;
	private int playerAccountId;
	private String playerFullName;
	private String playerRealName;
	private String playerNoteId;
	private boolean privateScn;
	private String countryCode;

	public AddPlayer() {
	}

	/**
	 * Arguments are positional, and several Strings come in a row (country, imageUrl, sex, city).
	 * Swapping two of them still compiles and silently stores values in the wrong fields.
	 */
	public AddPlayer(int msgNumber, String playerId, int seatingPosition, long balance, String country, String imageUrl, String sex, String city, boolean isSeatedPlayer,
			boolean isCustomAvatar, String brandId, String avatarImageName, String avatarImagePath, int playerAccountId, String playerFullName, String playerRealName,
			String playerNoteId, boolean privateScn, String countryCode) {
		super(msgNumber);
		this.playerId = playerId;
		this.seatingPosition = seatingPosition;
		this.balance = balance;
		this.country = country;
		this.imageUrl = imageUrl;
		this.sex = sex;
		this.city = city;
		this.isSeatedPlayer = isSeatedPlayer;
		this.isCustomAvatar = isCustomAvatar;
		this.brandId = brandId;
		this.avatarImageName = avatarImageName;
		this.avatarImagePath = avatarImagePath;
		this.playerAccountId = playerAccountId;
		this.playerFullName = playerFullName;
		this.playerRealName = playerRealName;
		this.playerNoteId = playerNoteId;
		this.privateScn = privateScn;
		this.countryCode = countryCode;
	}

	/**
	 * Uses the same field order as the full constructor, minus msgNumber, which is left to
	 * Message's no-argument constructor. When a field is added, keep both constructors in step.
	 */
	public AddPlayer(String playerId, int seatingPosition, long balance, String country, String imageUrl, String sex, String city, boolean isSeatedPlayer, boolean isCustomAvatar,
			String brandId, String avatarImageName, String avatarImagePath, int playerAccountId, String playerFullName, String playerRealName, String playerNoteId, boolean privateScn,
			String countryCode) {
		this.playerId = playerId;
		this.seatingPosition = seatingPosition;
		this.balance = balance;
		this.country = country;
		this.imageUrl = imageUrl;
		this.sex = sex;
		this.city = city;
		this.isSeatedPlayer = isSeatedPlayer;
		this.isCustomAvatar = isCustomAvatar;
		this.brandId = brandId;
		this.avatarImageName = avatarImageName;
		this.avatarImagePath = avatarImagePath;
		this.playerAccountId = playerAccountId;
		this.playerFullName = playerFullName;
		this.playerRealName = playerRealName;
		this.playerNoteId = playerNoteId;
		this.privateScn = privateScn;
		this.countryCode = countryCode;
	}

	/**
	 * playerId is a String while playerAccountId is an int. The two are kept independently, with
	 * no check that they refer to the same player.
	 */
	public String getPlayerId() {
		return playerId;
	}

	public void setPlayerId(String playerId) {
		this.playerId = playerId;
	}

	public int getSeatingPosition() {
		return seatingPosition;
	}

	/**
	 * Any int is accepted here, including negative seat numbers; no range is enforced.
	 */
	public void setSeatingPosition(int seatingPosition) {
		this.seatingPosition = seatingPosition;
	}

	public long getBalance() {
		return balance;
	}

	/**
	 * The balance is a long with no sign check, so negative amounts are stored as given.
	 */
	public void setBalance(long balance) {
		this.balance = balance;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public boolean getIsSeatedPlayer() {
		return isSeatedPlayer;
	}

	public void setIsSeatedPlayer(boolean isSeatedPlayer) {
		this.isSeatedPlayer = isSeatedPlayer;
	}

	public boolean getIsCustomAvatar() {
		return isCustomAvatar;
	}

	public void setIsCustomAvatar(boolean isCustomAvatar) {
		this.isCustomAvatar = isCustomAvatar;
	}

	public String getBrandId() {
		return brandId;
	}

	public void setBrandId(String brandId) {
		this.brandId = brandId;
	}

	public String getAvatarImageName() {
		return avatarImageName;
	}

	public void setAvatarImageName(String avatarImageName) {
		this.avatarImageName = avatarImageName;
	}

	public String getAvatarImagePath() {
		return avatarImagePath;
	}

	public void setAvatarImagePath(String avatarImagePath) {
		this.avatarImagePath = avatarImagePath;
	}

	public int getPlayerAccountId() {
		return playerAccountId;
	}

	public void setPlayerAccountId(int playerAccountId) {
		this.playerAccountId = playerAccountId;
	}

	public String getPlayerFullName() {
		return playerFullName;
	}

	public void setPlayerFullName(String playerFullName) {
		this.playerFullName = playerFullName;
	}

	public String getPlayerRealName() {
		return playerRealName;
	}

	public void setPlayerRealName(String playerRealName) {
		this.playerRealName = playerRealName;
	}

	public String getPlayerNoteId() {
		return playerNoteId;
	}

	public void setPlayerNoteId(String playerNoteId) {
		this.playerNoteId = playerNoteId;
	}

	public boolean getPrivateScn() {
		return privateScn;
	}

	public void setPrivateScn(boolean privateScn) {
		this.privateScn = privateScn;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	/**
	 * Fields are appended in declaration order, each after a short tag. Null Strings print as null
	 * and booleans as true or false, for example ...|iSP-true|iCA-false|bI-null...
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();

		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(this.msgNumber);
		buffer.append("|pI-").append(this.playerId);
		buffer.append("|sP-").append(this.seatingPosition);
		buffer.append("|b-").append(this.balance);
		buffer.append("|c-").append(this.country);
		buffer.append("|iU-").append(this.imageUrl);
		buffer.append("|s-").append(this.sex);
		// City reuses the |c- tag of country, so in the output the two are told apart only by
		// position: country comes first and city second.
		buffer.append("|c-").append(this.city);
		buffer.append("|iSP-").append(this.isSeatedPlayer);
		buffer.append("|iCA-").append(this.isCustomAvatar);
		buffer.append("|bI-").append(this.brandId);
		buffer.append("|aIN-").append(this.avatarImageName);
		buffer.append("|aIP-").append(this.avatarImagePath);
		buffer.append("|pAI-").append(this.playerAccountId);
		buffer.append("|pFN-").append(this.playerFullName);
		buffer.append("|pRN-").append(this.playerRealName);
		buffer.append("|pNI-").append(this.playerNoteId);
		buffer.append("|pS-").append(this.privateScn);
		buffer.append("|cC-").append(this.countryCode);

		return buffer.toString();
	}

	/**
	 * Because this method is final, no subclass can change the name it returns.
	 */
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
