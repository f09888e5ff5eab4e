/*
 * Parses the device verification reply with Gson, which fills status and time by field name, then
 * reads the number inside the parentheses of time into timeL. If time is absent, timeL keeps
 * whatever Gson set. If the time text cannot be parsed, timeL is left at 0.
 */
package com.zenrino.posapi.twofa;

import com.zenrino.utils.LoggerD;
import com.google.gson.Gson;

public class DeviceVerificationResponse {
    private static LoggerD.Log log = LoggerD.getLogger(DeviceVerificationResponse.class.getSimpleName());

    private String status;
    private String time;
    private long timeL;

    public String getStatus() {
        return status;
    }

    public long getTimeL() {
        return timeL;
    }

    public static DeviceVerificationResponse build(String json) {
        Gson gson = new Gson();
        DeviceVerificationResponse result = (DeviceVerificationResponse) gson.fromJson(json, DeviceVerificationResponse.class);

        String date;

        if (result.time != null) {
            try {
                // the timestamp is wrapped in parentheses, e.g. "/Date(1234567890)/"
                date = result.time.substring(result.time.indexOf("(") + 1, result.time.indexOf(")"));
                // drop a trailing timezone offset such as "+0100"; the number before it is already UTC
                date = date.replaceFirst("(?<=\\d)[+-]\\d{4}$", "");
                // Resetting first means a failed parse leaves 0 rather than any timeL value Gson
                // read, e.g. "/Date(1234567890+0100)/" yields 1234567890.
                result.timeL = 0;
                result.timeL = Long.valueOf(date);
            } catch (Exception e) {
                // Text that is not a number, or a missing ')', is only logged and the response is
                // still returned.
                log.e("building verification response", e);
            }
        }

        return result;
    }
}
