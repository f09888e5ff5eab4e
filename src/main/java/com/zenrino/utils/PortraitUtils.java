/*
 * Decides whether the portrait dialog is on for a brand and supplies fixed main menu lists for
 * real-money and play-money modes. Each list is parsed with Gson from a built-in JSON array into a
 * fresh mutable ArrayList, so callers may change the result without affecting later calls.
 */
package com.zenrino.utils;

import com.zenrino.config.PokerAppConfig;
import com.zenrino.factories.impl.BaseAppPrimitiveFactory;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

public class PortraitUtils {
    /**
     * A null factory or a null brand config counts as disabled rather than throwing.
     */
    public static boolean isPortraitModeEnabled( BaseAppPrimitiveFactory factory){
        return factory != null && factory.getBrandCustomizationConfig() != null && factory.getBrandCustomizationConfig().isPortraitDialogEnabled();
    }

    /**
     * Entries keep the array order. Gson fills each MainMenuItem by matching typeId, subTypeId and
     * isNew to its field or serialized names and ignores keys that match nothing.
     */
    public static ArrayList<PokerAppConfig.MainMenuItem> getDummyMainMenuListForRealMoney(){
        ArrayList<PokerAppConfig.MainMenuItem> mainMenuItems = new ArrayList<>();
        mainMenuItems.addAll(Arrays.asList(new Gson().fromJson(mainMenuListRealMoney(), PokerAppConfig.MainMenuItem[].class)));
        return mainMenuItems;
    }

    /**
     * Same as the real-money version but parsed from the play-money array.
     */
    public static ArrayList<PokerAppConfig.MainMenuItem> getDummyMainMenuListForPlayMoney(){
        ArrayList<PokerAppConfig.MainMenuItem> mainMenuItems = new ArrayList<>();
        mainMenuItems.addAll(Arrays.asList(new Gson().fromJson(mainMenuListPlayMoney(), PokerAppConfig.MainMenuItem[].class)));
        return mainMenuItems;
    }

    /**
     * Four entries, SIT_AND_GO, FF, CASH and TOURNAMENT, with only CASH marked new.
     */
    private static String mainMenuListPlayMoney(){
        return "[ \n"+
                        "{\n" +
                            "\"typeId\": \"SIT_AND_GO\",\n" +
                            "\"subTypeId\": \"SIT_AND_GO\", \n" +
                            "\"isNew\": false\n" +
                        "}, \n" +
                        "{\n" +
                            "\"typeId\": \"FF\",\n" +
                            "\"subTypeId\": \"FF\", \n"+
                            "\"isNew\": false \n" +
                        "},\n" +
                        "{\n" +
                            "\"typeId\": \"CASH\", \n"+
                            "\"subTypeId\": \"CASH\", \n"+
                            "\"isNew\": true \n"+
                        "},\n" +
                        "{ \n"+
                            "\"typeId\": \"TOURNAMENT\",\n"+
                            "\"subTypeId\": \"TOURNAMENT\",\n" +
                            "\"isNew\": false\n"+
                        "}\n" +
                "]";
    }
    /**
     * Five entries, starting with SPINS and otherwise matching the play-money list, all marked
     * new.
     */
    private static String mainMenuListRealMoney(){
        return "[\n" +
                        "{\n" +
                            "\"typeId\": \"SPINS\",\n" +
                            "\"subTypeId\": \"SPINS\",\n" +
                            "\"isNew\": true\n" +
                        "},\n" +
                        "{\n" +
                            "\"typeId\": \"SIT_AND_GO\",\n" +
                            "\"subTypeId\": \"SIT_AND_GO\",\n" +
                            "\"isNew\": true\n" +
                        "},\n" +
                        "{\n" +
                            "\"typeId\": \"FF\",\n" +
                            "\"subTypeId\": \"FF\",\n" +
                            "\"isNew\": true\n" +
                        "},\n" +
                        "{\n" +
                            "\"typeId\": \"CASH\",\n" +
                            "\"subTypeId\": \"CASH\",\n" +
                            "\"isNew\": true\n" +
                        "},\n" +
                        "{\n" +
                            "\"typeId\": \"TOURNAMENT\",\n" +
                            "\"subTypeId\": \"TOURNAMENT\",\n" +
                            "\"isNew\": true\n" +
                        "}\n" +
                "]";
    }

}
