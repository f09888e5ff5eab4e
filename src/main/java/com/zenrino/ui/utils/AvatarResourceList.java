package com.zenrino.ui.utils;

import com.zenrino.poker.droid.lib.R;

/**
 * Player avatar images. The server sends an avatar as the index of its image in this list; the
 * last entry (index 42) is the picture of a seat without an avatar.
 */
public class AvatarResourceList {

	public static final int DEFAULT_AVATAR = 42;

	public static int[] Avatar_Resource_List = new int[] {
			R.drawable.avatar_0,
			R.drawable.avatar_1,
			R.drawable.avatar_2,
			R.drawable.avatar_3,
			R.drawable.avatar_4,
			R.drawable.avatar_5,
			R.drawable.avatar_6,
			R.drawable.avatar_7,
			R.drawable.avatar_8,
			R.drawable.avatar_9,
			R.drawable.avatar_10,
			R.drawable.avatar_11,
			R.drawable.avatar_12,
			R.drawable.avatar_13,
			R.drawable.avatar_14,
			R.drawable.avatar_15,
			R.drawable.avatar_16,
			R.drawable.avatar_17,
			R.drawable.avatar_18,
			R.drawable.avatar_19,
			R.drawable.avatar_20,
			R.drawable.avatar_21,
			R.drawable.avatar_22,
			R.drawable.avatar_23,
			R.drawable.avatar_24,
			R.drawable.avatar_25,
			R.drawable.avatar_26,
			R.drawable.avatar_27,
			R.drawable.avatar_28,
			R.drawable.avatar_29,
			R.drawable.avatar_30,
			R.drawable.avatar_31,
			R.drawable.avatar_32,
			R.drawable.avatar_33,
			R.drawable.avatar_34,
			R.drawable.avatar_35,
			R.drawable.avatar_36,
			R.drawable.avatar_37,
			R.drawable.avatar_38,
			R.drawable.avatar_39,
			R.drawable.avatar_40,
			R.drawable.avatar_41,
			R.drawable.avatar_42
	};

	/**
	 * Image resource of the own player's avatar, 0 while it is not known.
	 */
	private static int ownPlayerAvatar = 0;

	/**
	 * Index in Avatar_Resource_List of an avatar id; an id that is not an index of the list gives
	 * DEFAULT_AVATAR.
	 */
	public static int getAvatar(String avatarImageId) {
		try {
			int index = Integer.parseInt(avatarImageId.trim());
			if (index >= 0 && index < Avatar_Resource_List.length) {
				return index;
			}
		} catch (NumberFormatException e) {
			// not an index
		}
		return DEFAULT_AVATAR;
	}

	/**
	 * @param avatarIndex index in Avatar_Resource_List, as returned by getAvatar
	 */
	public static void setOwnPlayerAvatar(int avatarIndex) {
		ownPlayerAvatar = Avatar_Resource_List[avatarIndex];
	}

	public static int getOwnPlayerAvatar() {
		return ownPlayerAvatar;
	}
}
