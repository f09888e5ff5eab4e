/*
 * Turns the current geolocation status code into header and message text for the user, chosen per
 * event type. A static initializer fills two nested lookup tables. Each table is keyed first by
 * GLMessageEventType, then by integer status code, and holds resource string ids. The two public
 * methods read the code from GeoLocationMessageHandler and look it up in the table for the given
 * event. When no entry matches, they fall back to a fixed default id, then pass the chosen id to
 * ResourcesManager. The tables are built once when the class is initialised and the methods only
 * read them, so callers need no call order beyond loading the class.
 */
package com.zenrino.location.utils;

import com.zenrino.location.GeoLocationMessageHandler;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static members, so callers use it without an instance; all lookup state lives in the
 * static maps filled below.
 */
public class GeoLocationUserMessageHelper
{
    /**
     * Selects which inner table a lookup uses, so the same status code can map to different text
     * for each constant. Each of the three constants gets an entry in both outer maps, so any
     * non-null constant finds an inner table.
     */
    public enum GLMessageEventType {
        /**
         * In the message tables, login differs from the other two events only at code 1001; its
         * header table also gives 1001 an id of its own.
         */
        GL_MESSAGE_EVENT_TYPE_ON_LOGIN,
        /**
         * Its header table maps every listed code to usnj_gl_header3.
         */
        GL_MESSAGE_EVENT_TYPE_ON_INITIATING_GAME,
        /**
         * Its message table is identical to the game-start one, while its header table maps every
         * listed code to usnj_gl_header4.
         */
        GL_MESSAGE_EVENT_TYPE_ON_REGEOLOCATION
    }

    /**
     * Message id returned for any status code missing from the chosen event's table, whatever the
     * event type. It is the same id that codes 1004 to 1007 and 1013 to 1015 map to, so those
     * codes and unknown codes show identical text.
     */
    static final String defaultMessageStringId = RR_basepokerapp.string.usnj_gl_msg4;
    /**
     * Header id used when a code is missing, regardless of the event type. An unknown code during
     * game start or re-geolocation therefore gets usnj_gl_header2 rather than that event's usual
     * header3 or header4. On login it matches what nearly every listed code already gets.
     */
    static final String defaultHeaderStringId = RR_basepokerapp.string.usnj_gl_header2;

    /**
     * Outer key is the event type, inner key the status code, and the value is a resource string
     * id rather than display text; the text is resolved only when a method asks for it. The map is
     * created at its declaration, so it exists before the static block below runs.
     */
    static Map<GLMessageEventType, Map<Integer, String>> eventTypeToErrorCodeToMessageKeyMap = new HashMap<GLMessageEventType, Map<Integer, String>>();

    /**
     * Unlike the message map, this one is created at the start of the header section of the static
     * block, not at its declaration. It must be assigned there before any put, or class
     * initialisation fails with a NullPointerException wrapped in ExceptionInInitializerError.
     * Both maps are package-visible and mutable, so a write from elsewhere in the package would
     * change lookups for every caller.
     */
    static Map<GLMessageEventType, Map<Integer, String>> eventTypeToErrorCodeToHeaderKeyMap;

    /**
     * Runs once when the class is first initialised, after the field initialisers above, so
     * eventTypeToErrorCodeToMessageKeyMap already exists here. Each brace-scoped block builds one
     * fresh inner map and stores it under one event type, and the scoping lets each block reuse
     * the name msgMap or headerMap. Every block registers the same 56 codes: 17 positive ones
     * (1001 to 1017) and 39 negative ones.
     */
    static
    {
        //GL_MESSAGE_EVENT_TYPE_ON_LOGIN
        {
            // A new HashMap per event type, so editing one event's table does not touch the others
            // even though most entries repeat across them.
            Map<Integer, String> msgMap = new HashMap<Integer, String>();

            // The only message entry that differs between the three tables: login shows
            // usnj_gl_msg1_on_login for 1001, while game start and re-geolocation show
            // usnj_gl_msg1.
            msgMap.put(1001,    RR_basepokerapp.string.usnj_gl_msg1_on_login);
            msgMap.put(1002,    RR_basepokerapp.string.usnj_gl_msg2);
            msgMap.put(1003,    RR_basepokerapp.string.usnj_gl_msg3);
            // Codes 1004 to 1007 share usnj_gl_msg4, which is also the default message id, so
            // removing one of these entries would not change the text shown for that code.
            msgMap.put(1004,    RR_basepokerapp.string.usnj_gl_msg4);
            msgMap.put(1005,    RR_basepokerapp.string.usnj_gl_msg4);
            msgMap.put(1006,    RR_basepokerapp.string.usnj_gl_msg4);
            msgMap.put(1007,    RR_basepokerapp.string.usnj_gl_msg4);
            msgMap.put(1008,    RR_basepokerapp.string.usnj_gl_msg5);
            msgMap.put(1009,    RR_basepokerapp.string.usnj_gl_msg6);
            msgMap.put(1010,    RR_basepokerapp.string.usnj_gl_msg7);
            msgMap.put(1011,    RR_basepokerapp.string.usnj_gl_msg8);
            msgMap.put(1012,    RR_basepokerapp.string.usnj_gl_msg9);
            // The second run of codes on usnj_gl_msg4; together with 1004 to 1007, seven listed
            // codes give the same text as an unlisted code.
            msgMap.put(1013,    RR_basepokerapp.string.usnj_gl_msg4);
            msgMap.put(1014,    RR_basepokerapp.string.usnj_gl_msg4);
            msgMap.put(1015,    RR_basepokerapp.string.usnj_gl_msg4);
            // 1016 maps to msg11 and 1017 to msg10, so the ids do not follow code order here;
            // match entries by code, not by position.
            msgMap.put(1016,    RR_basepokerapp.string.usnj_gl_msg11);
            msgMap.put(1017,    RR_basepokerapp.string.usnj_gl_msg10);
            // From here each listed negative code maps to its own id, counting up from
            // usnj_gl_msg12 to usnj_gl_msg50, one per code.
            msgMap.put(-100900, RR_basepokerapp.string.usnj_gl_msg12);
            msgMap.put(-100901, RR_basepokerapp.string.usnj_gl_msg13);
            msgMap.put(-100902, RR_basepokerapp.string.usnj_gl_msg14);
            msgMap.put(-100903, RR_basepokerapp.string.usnj_gl_msg15);
            msgMap.put(-100904, RR_basepokerapp.string.usnj_gl_msg16);
            msgMap.put(-100905, RR_basepokerapp.string.usnj_gl_msg17);
            msgMap.put(-100906, RR_basepokerapp.string.usnj_gl_msg18);
            msgMap.put(-100907, RR_basepokerapp.string.usnj_gl_msg19);
            msgMap.put(-100908, RR_basepokerapp.string.usnj_gl_msg20);
            msgMap.put(-100909, RR_basepokerapp.string.usnj_gl_msg21);
            msgMap.put(-100910, RR_basepokerapp.string.usnj_gl_msg22);
            msgMap.put(-100911, RR_basepokerapp.string.usnj_gl_msg23);
            msgMap.put(-100912, RR_basepokerapp.string.usnj_gl_msg24);
            msgMap.put(-100913, RR_basepokerapp.string.usnj_gl_msg25);
            msgMap.put(-100914, RR_basepokerapp.string.usnj_gl_msg26);
            // -100915 has no entry, so it falls back to the default message even though its
            // neighbours each have their own id; the same holds for -100922, -100924 to -100927
            // and -100933 to -100935.
            msgMap.put(-100916, RR_basepokerapp.string.usnj_gl_msg27);
            msgMap.put(-100917, RR_basepokerapp.string.usnj_gl_msg28);
            msgMap.put(-100918, RR_basepokerapp.string.usnj_gl_msg29);
            msgMap.put(-100919, RR_basepokerapp.string.usnj_gl_msg30);
            msgMap.put(-100920, RR_basepokerapp.string.usnj_gl_msg31);
            msgMap.put(-100921, RR_basepokerapp.string.usnj_gl_msg32);
            msgMap.put(-100923, RR_basepokerapp.string.usnj_gl_msg33);
            msgMap.put(-100928, RR_basepokerapp.string.usnj_gl_msg34);
            msgMap.put(-100929, RR_basepokerapp.string.usnj_gl_msg35);
            msgMap.put(-100930, RR_basepokerapp.string.usnj_gl_msg36);
            msgMap.put(-100931, RR_basepokerapp.string.usnj_gl_msg37);
            msgMap.put(-100932, RR_basepokerapp.string.usnj_gl_msg38);
            msgMap.put(-100936, RR_basepokerapp.string.usnj_gl_msg39);
            msgMap.put(-100937, RR_basepokerapp.string.usnj_gl_msg40);
            // A second negative range, -100890 to -100899, with no entries at -100894 and -100897.
            // HashMap ignores insertion order, so listing these after the -1009xx codes has no
            // effect on lookups.
            msgMap.put(-100890, RR_basepokerapp.string.usnj_gl_msg41);
            msgMap.put(-100891, RR_basepokerapp.string.usnj_gl_msg42);
            msgMap.put(-100892, RR_basepokerapp.string.usnj_gl_msg43);
            msgMap.put(-100893, RR_basepokerapp.string.usnj_gl_msg44);
            msgMap.put(-100895, RR_basepokerapp.string.usnj_gl_msg45);
            msgMap.put(-100896, RR_basepokerapp.string.usnj_gl_msg46);
            msgMap.put(-100898, RR_basepokerapp.string.usnj_gl_msg47);
            msgMap.put(-100899, RR_basepokerapp.string.usnj_gl_msg48);
            // Two isolated codes close the table. Putting a code twice would keep only the later
            // id, since put replaces the earlier value.
            msgMap.put(-100818, RR_basepokerapp.string.usnj_gl_msg49);
            msgMap.put(-100822, RR_basepokerapp.string.usnj_gl_msg50);

            // Registers the table. put replaces any earlier map for the same event, so a second
            // block for ON_LOGIN would discard this one.
            eventTypeToErrorCodeToMessageKeyMap.put(GLMessageEventType.GL_MESSAGE_EVENT_TYPE_ON_LOGIN, msgMap);
        }
        //GL_MESSAGE_EVENT_TYPE_ON_INITIATING_GAME
        {
            // Holds the same 56 codes and ids as the login table except at 1001.
            Map<Integer, String> msgMap = new HashMap<Integer, String>();

            msgMap.put(1001,    RR_basepokerapp.string.usnj_gl_msg1);
            msgMap.put(1002,    RR_basepokerapp.string.usnj_gl_msg2);
            msgMap.put(1003,    RR_basepokerapp.string.usnj_gl_msg3);
            msgMap.put(1004,    RR_basepokerapp.string.usnj_gl_msg4);
            msgMap.put(1005,    RR_basepokerapp.string.usnj_gl_msg4);
            msgMap.put(1006,    RR_basepokerapp.string.usnj_gl_msg4);
            msgMap.put(1007,    RR_basepokerapp.string.usnj_gl_msg4);
            msgMap.put(1008,    RR_basepokerapp.string.usnj_gl_msg5);
            msgMap.put(1009,    RR_basepokerapp.string.usnj_gl_msg6);
            msgMap.put(1010,    RR_basepokerapp.string.usnj_gl_msg7);
            msgMap.put(1011,    RR_basepokerapp.string.usnj_gl_msg8);
            msgMap.put(1012,    RR_basepokerapp.string.usnj_gl_msg9);
            msgMap.put(1013,    RR_basepokerapp.string.usnj_gl_msg4);
            msgMap.put(1014,    RR_basepokerapp.string.usnj_gl_msg4);
            msgMap.put(1015,    RR_basepokerapp.string.usnj_gl_msg4);
            msgMap.put(1016,    RR_basepokerapp.string.usnj_gl_msg11);
            msgMap.put(1017,    RR_basepokerapp.string.usnj_gl_msg10);
            msgMap.put(-100900, RR_basepokerapp.string.usnj_gl_msg12);
            msgMap.put(-100901, RR_basepokerapp.string.usnj_gl_msg13);
            msgMap.put(-100902, RR_basepokerapp.string.usnj_gl_msg14);
            msgMap.put(-100903, RR_basepokerapp.string.usnj_gl_msg15);
            msgMap.put(-100904, RR_basepokerapp.string.usnj_gl_msg16);
            msgMap.put(-100905, RR_basepokerapp.string.usnj_gl_msg17);
            msgMap.put(-100906, RR_basepokerapp.string.usnj_gl_msg18);
            msgMap.put(-100907, RR_basepokerapp.string.usnj_gl_msg19);
            msgMap.put(-100908, RR_basepokerapp.string.usnj_gl_msg20);
            msgMap.put(-100909, RR_basepokerapp.string.usnj_gl_msg21);
            msgMap.put(-100910, RR_basepokerapp.string.usnj_gl_msg22);
            msgMap.put(-100911, RR_basepokerapp.string.usnj_gl_msg23);
            msgMap.put(-100912, RR_basepokerapp.string.usnj_gl_msg24);
            msgMap.put(-100913, RR_basepokerapp.string.usnj_gl_msg25);
            msgMap.put(-100914, RR_basepokerapp.string.usnj_gl_msg26);
            msgMap.put(-100916, RR_basepokerapp.string.usnj_gl_msg27);
            msgMap.put(-100917, RR_basepokerapp.string.usnj_gl_msg28);
            msgMap.put(-100918, RR_basepokerapp.string.usnj_gl_msg29);
            msgMap.put(-100919, RR_basepokerapp.string.usnj_gl_msg30);
            msgMap.put(-100920, RR_basepokerapp.string.usnj_gl_msg31);
            msgMap.put(-100921, RR_basepokerapp.string.usnj_gl_msg32);
            msgMap.put(-100923, RR_basepokerapp.string.usnj_gl_msg33);
            msgMap.put(-100928, RR_basepokerapp.string.usnj_gl_msg34);
            msgMap.put(-100929, RR_basepokerapp.string.usnj_gl_msg35);
            msgMap.put(-100930, RR_basepokerapp.string.usnj_gl_msg36);
            msgMap.put(-100931, RR_basepokerapp.string.usnj_gl_msg37);
            msgMap.put(-100932, RR_basepokerapp.string.usnj_gl_msg38);
            msgMap.put(-100936, RR_basepokerapp.string.usnj_gl_msg39);
            msgMap.put(-100937, RR_basepokerapp.string.usnj_gl_msg40);
            msgMap.put(-100890, RR_basepokerapp.string.usnj_gl_msg41);
            msgMap.put(-100891, RR_basepokerapp.string.usnj_gl_msg42);
            msgMap.put(-100892, RR_basepokerapp.string.usnj_gl_msg43);
            msgMap.put(-100893, RR_basepokerapp.string.usnj_gl_msg44);
            msgMap.put(-100895, RR_basepokerapp.string.usnj_gl_msg45);
            msgMap.put(-100896, RR_basepokerapp.string.usnj_gl_msg46);
            msgMap.put(-100898, RR_basepokerapp.string.usnj_gl_msg47);
            msgMap.put(-100899, RR_basepokerapp.string.usnj_gl_msg48);
            msgMap.put(-100818, RR_basepokerapp.string.usnj_gl_msg49);
            msgMap.put(-100822, RR_basepokerapp.string.usnj_gl_msg50);

            // Stored under game start; the re-geolocation block below builds an identical message
            // table as a separate map.
            eventTypeToErrorCodeToMessageKeyMap.put(GLMessageEventType.GL_MESSAGE_EVENT_TYPE_ON_INITIATING_GAME, msgMap);
        }

        //GL_MESSAGE_EVENT_TYPE_ON_REGEOLOCATION
        {
            Map<Integer, String> msgMap = new HashMap<Integer, String>();

            // 1001 here uses usnj_gl_msg1 like the game-start table, not the login variant.
            msgMap.put(1001,    RR_basepokerapp.string.usnj_gl_msg1);
            msgMap.put(1002,    RR_basepokerapp.string.usnj_gl_msg2);
            msgMap.put(1003,    RR_basepokerapp.string.usnj_gl_msg3);
            msgMap.put(1004,    RR_basepokerapp.string.usnj_gl_msg4);
            msgMap.put(1005,    RR_basepokerapp.string.usnj_gl_msg4);
            msgMap.put(1006,    RR_basepokerapp.string.usnj_gl_msg4);
            msgMap.put(1007,    RR_basepokerapp.string.usnj_gl_msg4);
            msgMap.put(1008,    RR_basepokerapp.string.usnj_gl_msg5);
            msgMap.put(1009,    RR_basepokerapp.string.usnj_gl_msg6);
            msgMap.put(1010,    RR_basepokerapp.string.usnj_gl_msg7);
            msgMap.put(1011,    RR_basepokerapp.string.usnj_gl_msg8);
            msgMap.put(1012,    RR_basepokerapp.string.usnj_gl_msg9);
            msgMap.put(1013,    RR_basepokerapp.string.usnj_gl_msg4);
            msgMap.put(1014,    RR_basepokerapp.string.usnj_gl_msg4);
            msgMap.put(1015,    RR_basepokerapp.string.usnj_gl_msg4);
            msgMap.put(1016,    RR_basepokerapp.string.usnj_gl_msg11);
            msgMap.put(1017,    RR_basepokerapp.string.usnj_gl_msg10);
            msgMap.put(-100900, RR_basepokerapp.string.usnj_gl_msg12);
            msgMap.put(-100901, RR_basepokerapp.string.usnj_gl_msg13);
            msgMap.put(-100902, RR_basepokerapp.string.usnj_gl_msg14);
            msgMap.put(-100903, RR_basepokerapp.string.usnj_gl_msg15);
            msgMap.put(-100904, RR_basepokerapp.string.usnj_gl_msg16);
            msgMap.put(-100905, RR_basepokerapp.string.usnj_gl_msg17);
            msgMap.put(-100906, RR_basepokerapp.string.usnj_gl_msg18);
            msgMap.put(-100907, RR_basepokerapp.string.usnj_gl_msg19);
            msgMap.put(-100908, RR_basepokerapp.string.usnj_gl_msg20);
            msgMap.put(-100909, RR_basepokerapp.string.usnj_gl_msg21);
            msgMap.put(-100910, RR_basepokerapp.string.usnj_gl_msg22);
            msgMap.put(-100911, RR_basepokerapp.string.usnj_gl_msg23);
            msgMap.put(-100912, RR_basepokerapp.string.usnj_gl_msg24);
            msgMap.put(-100913, RR_basepokerapp.string.usnj_gl_msg25);
            msgMap.put(-100914, RR_basepokerapp.string.usnj_gl_msg26);
            msgMap.put(-100916, RR_basepokerapp.string.usnj_gl_msg27);
            msgMap.put(-100917, RR_basepokerapp.string.usnj_gl_msg28);
            msgMap.put(-100918, RR_basepokerapp.string.usnj_gl_msg29);
            msgMap.put(-100919, RR_basepokerapp.string.usnj_gl_msg30);
            msgMap.put(-100920, RR_basepokerapp.string.usnj_gl_msg31);
            msgMap.put(-100921, RR_basepokerapp.string.usnj_gl_msg32);
            msgMap.put(-100923, RR_basepokerapp.string.usnj_gl_msg33);
            msgMap.put(-100928, RR_basepokerapp.string.usnj_gl_msg34);
            msgMap.put(-100929, RR_basepokerapp.string.usnj_gl_msg35);
            msgMap.put(-100930, RR_basepokerapp.string.usnj_gl_msg36);
            msgMap.put(-100931, RR_basepokerapp.string.usnj_gl_msg37);
            msgMap.put(-100932, RR_basepokerapp.string.usnj_gl_msg38);
            msgMap.put(-100936, RR_basepokerapp.string.usnj_gl_msg39);
            msgMap.put(-100937, RR_basepokerapp.string.usnj_gl_msg40);
            msgMap.put(-100890, RR_basepokerapp.string.usnj_gl_msg41);
            msgMap.put(-100891, RR_basepokerapp.string.usnj_gl_msg42);
            msgMap.put(-100892, RR_basepokerapp.string.usnj_gl_msg43);
            msgMap.put(-100893, RR_basepokerapp.string.usnj_gl_msg44);
            msgMap.put(-100895, RR_basepokerapp.string.usnj_gl_msg45);
            msgMap.put(-100896, RR_basepokerapp.string.usnj_gl_msg46);
            msgMap.put(-100898, RR_basepokerapp.string.usnj_gl_msg47);
            msgMap.put(-100899, RR_basepokerapp.string.usnj_gl_msg48);
            msgMap.put(-100818, RR_basepokerapp.string.usnj_gl_msg49);
            msgMap.put(-100822, RR_basepokerapp.string.usnj_gl_msg50);

            // After this put all three event types have message tables. That is what lets
            // messageTextForEventType use the inner map without a null check for any non-null
            // event type.
            eventTypeToErrorCodeToMessageKeyMap.put(GLMessageEventType.GL_MESSAGE_EVENT_TYPE_ON_REGEOLOCATION, msgMap);
        }

        // Must stay ahead of the three header blocks; moved below them, the first put on this
        // field would throw NullPointerException during class initialisation.
        eventTypeToErrorCodeToHeaderKeyMap = new HashMap<GLMessageEventType, Map<Integer,String>>();

        //GL_MESSAGE_EVENT_TYPE_ON_LOGIN
        {
            // The login header table lists the same 56 codes as the message tables.
            Map<Integer, String> headerMap = new HashMap<Integer, String>();

            // Only 1001 gets usnj_gl_header1. Every other listed login code gets usnj_gl_header2,
            // the default header id, so on login only code 1001 changes the header.
            headerMap.put(1001,    RR_basepokerapp.string.usnj_gl_header1);
            headerMap.put(1002,    RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(1003,    RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(1004,    RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(1005,    RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(1006,    RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(1007,    RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(1008,    RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(1009,    RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(1010,    RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(1011,    RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(1012,    RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(1013,    RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(1014,    RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(1015,    RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(1016,    RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(1017,    RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(-100900, RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(-100901, RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(-100902, RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(-100903, RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(-100904, RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(-100905, RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(-100906, RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(-100907, RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(-100908, RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(-100909, RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(-100910, RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(-100911, RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(-100912, RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(-100913, RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(-100914, RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(-100916, RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(-100917, RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(-100918, RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(-100919, RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(-100920, RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(-100921, RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(-100923, RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(-100928, RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(-100929, RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(-100930, RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(-100931, RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(-100932, RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(-100936, RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(-100937, RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(-100890, RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(-100891, RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(-100892, RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(-100893, RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(-100895, RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(-100896, RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(-100898, RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(-100899, RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(-100818, RR_basepokerapp.string.usnj_gl_header2);
            headerMap.put(-100822, RR_basepokerapp.string.usnj_gl_header2);

            // Stored under login. Because the default is also header2, any login code other than
            // 1001, listed or not, yields usnj_gl_header2.
            eventTypeToErrorCodeToHeaderKeyMap.put(GLMessageEventType.GL_MESSAGE_EVENT_TYPE_ON_LOGIN, headerMap);

        }

        //GL_MESSAGE_EVENT_TYPE_ON_INITIATING_GAME
        {
            // A separate map for game start, with the same 56 codes but a single header id
            // throughout.
            Map<Integer, String> headerMap = new HashMap<Integer, String>();

            // Every game-start code maps to usnj_gl_header3; a code outside these 56 drops to the
            // default header2 instead.
            headerMap.put(1001,    RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(1002,    RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(1003,    RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(1004,    RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(1005,    RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(1006,    RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(1007,    RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(1008,    RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(1009,    RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(1010,    RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(1011,    RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(1012,    RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(1013,    RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(1014,    RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(1015,    RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(1016,    RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(1017,    RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(-100900, RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(-100901, RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(-100902, RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(-100903, RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(-100904, RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(-100905, RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(-100906, RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(-100907, RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(-100908, RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(-100909, RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(-100910, RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(-100911, RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(-100912, RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(-100913, RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(-100914, RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(-100916, RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(-100917, RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(-100918, RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(-100919, RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(-100920, RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(-100921, RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(-100923, RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(-100928, RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(-100929, RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(-100930, RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(-100931, RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(-100932, RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(-100936, RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(-100937, RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(-100890, RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(-100891, RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(-100892, RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(-100893, RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(-100895, RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(-100896, RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(-100898, RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(-100899, RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(-100818, RR_basepokerapp.string.usnj_gl_header3);
            headerMap.put(-100822, RR_basepokerapp.string.usnj_gl_header3);

            eventTypeToErrorCodeToHeaderKeyMap.put(GLMessageEventType.GL_MESSAGE_EVENT_TYPE_ON_INITIATING_GAME, headerMap);

        }

        //GL_MESSAGE_EVENT_TYPE_ON_REGEOLOCATION
        {
            // A separate map for re-geolocation, again with the same 56 codes.
            Map<Integer, String> headerMap = new HashMap<Integer, String>();

            // Every re-geolocation code maps to usnj_gl_header4, with the same header2 fallback
            // for unlisted codes.
            headerMap.put(1001,    RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(1002,    RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(1003,    RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(1004,    RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(1005,    RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(1006,    RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(1007,    RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(1008,    RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(1009,    RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(1010,    RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(1011,    RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(1012,    RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(1013,    RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(1014,    RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(1015,    RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(1016,    RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(1017,    RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(-100900, RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(-100901, RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(-100902, RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(-100903, RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(-100904, RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(-100905, RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(-100906, RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(-100907, RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(-100908, RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(-100909, RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(-100910, RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(-100911, RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(-100912, RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(-100913, RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(-100914, RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(-100916, RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(-100917, RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(-100918, RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(-100919, RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(-100920, RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(-100921, RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(-100923, RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(-100928, RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(-100929, RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(-100930, RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(-100931, RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(-100932, RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(-100936, RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(-100937, RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(-100890, RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(-100891, RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(-100892, RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(-100893, RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(-100895, RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(-100896, RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(-100898, RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(-100899, RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(-100818, RR_basepokerapp.string.usnj_gl_header4);
            headerMap.put(-100822, RR_basepokerapp.string.usnj_gl_header4);

            // Completes the header tables; both outer maps now hold exactly the three enum
            // constants.
            eventTypeToErrorCodeToHeaderKeyMap.put(GLMessageEventType.GL_MESSAGE_EVENT_TYPE_ON_REGEOLOCATION, headerMap);

        }


    }

    /**
     * Returns localised message text for the given event and the status code current at call time.
     * For example, ON_LOGIN with code 1001 gives the text for usnj_gl_msg1_on_login, and
     * ON_REGEOLOCATION with 1001 gives usnj_gl_msg1. Any event with -100915 gives usnj_gl_msg4
     * through the default. A null eventType makes the outer get return null, and the following
     * lookup then throws NullPointerException.
     */
    public static String messageTextForEventType(GLMessageEventType eventType)
    {
        // The code is read on each call, not passed in. Calling this and headerTextForEventType
        // back to back reads it twice, so if it changes in between, the header and message can
        // come from different codes.
        Integer statusCode = GeoLocationMessageHandler.getUserLocationStatusCode();
        Map<Integer, String> errorCodeToMessageKeyMap = eventTypeToErrorCodeToMessageKeyMap.get(eventType);
        // The lookup matches on Integer.equals, so any Integer holding the same value finds the
        // entry. HashMap accepts a null key, so a null status code simply finds no entry.
        String messageKey = errorCodeToMessageKeyMap.get(statusCode);

        // Covers both an unlisted code and a null code; an unknown status raises no exception and
        // yields the default text.
        if(messageKey == null)
        {
            messageKey = defaultMessageStringId;
        }

        // Resolves the id to display text only at this point; what happens for an id the resource
        // layer cannot find depends on ResourcesManager.
        return getResourceStringForId(messageKey);
    }

    /**
     * Header counterpart of messageTextForEventType, with the same lookup steps. For example,
     * ON_INITIATING_GAME with -100900 or 1001 gives usnj_gl_header3. ON_LOGIN with 1001 gives
     * usnj_gl_header1 and with 1002 gives usnj_gl_header2. Any event with an unlisted code gives
     * usnj_gl_header2.
     */
    public static String headerTextForEventType(GLMessageEventType eventType)
    {
        // Read separately from the message method's read, so the two texts reflect the code at the
        // moment of each call.
        Integer statusCode = GeoLocationMessageHandler.getUserLocationStatusCode();
        // After class initialisation every enum constant has a header table. This is therefore
        // null only for a null eventType, which then fails on the next line.
        Map<Integer, String> errorCodeToHeaderKeyMap = eventTypeToErrorCodeToHeaderKeyMap.get(eventType);
        String headerKey = errorCodeToHeaderKeyMap.get(statusCode);

        // The fallback is the same for all events, so unlisted codes do not get the event's own
        // header id.
        if(headerKey == null)
        {
            headerKey = defaultHeaderStringId;
        }

        return getResourceStringForId(headerKey);
    }

    /**
     * The single point where ids turn into text for both public methods, so changing how strings
     * are resolved only touches this method.
     */
    private static String getResourceStringForId(String resourceId)
    {
        // Returns whatever ResourcesManager yields for the id, with no caching or further
        // processing here.
        return ResourcesManager.getString(resourceId);
    }
}
