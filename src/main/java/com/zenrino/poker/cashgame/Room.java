/*
 * Holds a club room's id, display name, description and contact email as public fields.
 */
package com.zenrino.poker.cashgame;

public class Room {
    public String name;
    public int id;
    public String description;
    public String email;

    public Room(int id, String name, String desc, String email) {
        this.name = name;
        this.id = id;
        this.description = desc;
        this.email = email;
    }
}
