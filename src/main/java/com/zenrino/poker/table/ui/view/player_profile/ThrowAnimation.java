/*
 * Lists the throw animations shown in the profile grid, in declaration order. Each carries the id
 * exchanged with listeners, a diamond cost, a selector icon drawable, a sprite path and the number
 * of frames in that sprite. Ids do not follow declaration order, so lookups go through getFromId
 * rather than the ordinal.
 */
package com.zenrino.poker.table.ui.view.player_profile;

import com.zenrino.poker.droid.lib.R;

public enum ThrowAnimation {
    ROCKET(21,1, R.drawable.icon_throw_rocket_selector,"throw/rocket/rocket",72),
    CLOVER(22,1,R.drawable.icon_throw_clover_selector,"throw/clover/clover",108),
    POOP(2,1,R.drawable.icon_throw_poop_selector,"throw/mud/mud",109),
    KISS(4,1,R.drawable.icon_throw_kiss_selector,"throw/kiss/kiss",124),
    PIGEON(3,1,R.drawable.icon_throw_pigeon_selector,"throw/pigeon/pigeon",121),
    LEPRECHUAN(23,1,R.drawable.icon_throw_leprechuan_selector,"throw/leprechuan/leprechuan",119),
    VIOLIN(24,1,R.drawable.icon_thow_violin_selector,"throw/violin/violin",108),
    FISH(1,1, R.drawable.icon_throw_fish_selector,"throw/fishing/fishing",129),
    CHAMPAGNE(12,1, R.drawable.icon_throw_champagne_selector,"throw/champagne/Champagne",115),
    WAVE(10,1,R.drawable.icon_throw_wave_selector,"throw/waving/waving",108),
    GOAT(13,1, R.drawable.icon_throw_goat_selector,"throw/goat/goat",108),
    ROSE(25,1, R.drawable.icon_throw_rose_selector,"throw/rose/rose",108),
    HORSESHOE(26,1, R.drawable.icon_throw_horseshoe_selector,"throw/horseshoe/horseshoe",66),
    CIGAR(8,1,R.drawable.icon_throw_cigar_selector,"throw/cigar/cigar",109),
    TARGET(5,1,R.drawable.icon_throw_target_selector,"throw/target/target",112),
    TROPHY(27,1, R.drawable.icon_throw_trophy_selector,"throw/trophy/trophy",92),
    BOXING(6,1, R.drawable.icon_throw_boxing_selector,"throw/boxing/boxing",110),
    THIEF(9,1,R.drawable.icon_throw_thief_selector,"throw/thief/Thief",94),
    CLOCK(28,1, R.drawable.icon_throw_clock_selector,"throw/clock/clock",108),
    SLEEP(29,1,R.drawable.icon_throw_sleep_selector,"throw/sleep/sleep",71),
    EGG(7,1, R.drawable.icon_throw_egg_selector,"throw/egg/egg",70),
    TAXI(11,1,R.drawable.icon_throw_taxi_selector,"throw/taxi/taxi",80);

    public int id;
    public int cost;
    public int icon;
    public String sprite;
    /**
     * Frame count of the sprite sequence at sprite, for example 72 for ROCKET.
     */
    public int frameCount;

    ThrowAnimation(int id,int cost, int icon,String sprite,int frameCount) {
        this.cost =cost;
        this.id = id;
        this.sprite = sprite;
        this.icon = icon;
        this.frameCount = frameCount;
    }

    /**
     * Linear scan over all 22 constants, where an unknown id falls back to FISH. For example,
     * getFromId(21) gives ROCKET while getFromId(99) gives FISH.
     */
    public static ThrowAnimation getFromId(int id) {
        for (ThrowAnimation type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        // do the default
        return FISH;
    }

}
