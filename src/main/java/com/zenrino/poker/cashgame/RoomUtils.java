/*
 * Keeps a single shared map from room id to Room, filled once in the private constructor, and
 * turns a room id into a localized restricted-room error message.
 */
package com.zenrino.poker.cashgame;

import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

import java.util.HashMap;
import java.util.Map;

public class RoomUtils {
    /**
     * Created eagerly when the class loads; getInstance is synchronized, so its null fallback
     * creates at most one instance.
     */
    private static RoomUtils mInstance = new RoomUtils();
    private Map<Integer, Room> mClubRooms;

    public static synchronized RoomUtils getInstance() {
        if (mInstance == null) {
            mInstance = new RoomUtils();
        }
        return mInstance;
    }

    private RoomUtils() {
        mClubRooms = new HashMap<Integer, Room>();
        // Rooms 101 and 102 have a null email, but getFormattedString never formats them, so that
        // null is never inserted into text.
        mClubRooms.put(101,new Room(101,"Host Room","Host Room",null));
        mClubRooms.put(102, new Room(102, "Restricted Game", "Restricted Game", null));
        mClubRooms.put(103,new Room(103,"CA","Card Club A","contact@club-a.example"));
        mClubRooms.put(104,new Room(104,"Club B","Club B","poker@club-b.example"));
        mClubRooms.put(105, new Room(105, "Club C", "Club C Casino", "contact@club-c.example"));
        mClubRooms.put(106, new Room(106, "Club D", "Club D", "online@club-d.example"));
    }

    public String getFormattedString(int roomID) {
        Room room = mClubRooms.get(roomID);
        // Rooms 101 and 102, and any id not in the map, share one fixed message. Any other id is
        // formatted with that room's description and email.
        if ((roomID == 101) || (roomID == 102) || (room == null)) {
            return ResourcesManager.getString(RR_basepokerapp.string.party_poker_gs_restricted_room_error_msg_102);
        } else {
            // The common template receives description first, then email; for id 104 that is "Club
            // B" followed by that room's email.
            return String.format(ResourcesManager.getString(RR_basepokerapp.string.party_poker_gs_restricted_room_common_error_msg), room.description, room.email);
        }
    }
}
