package com.zenrino.lobby.home_games.vo;

/**
 * One club of the user: id, name, membership status (1 = member) and the user's type in the club.
 */
public class UserClubs {
	private int clubId;
	private String clubName;
	private int membershipStatus;
	private int status;

	public int getClubId() {
		return clubId;
	}

	public void setClubId(int clubId) {
		this.clubId = clubId;
	}

	public String getClubName() {
		return clubName;
	}

	public void setClubName(String clubName) {
		this.clubName = clubName;
	}

	public int getMembershipStatus() {
		return membershipStatus;
	}

	public void setMembershipStatus(int membershipStatus) {
		this.membershipStatus = membershipStatus;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
