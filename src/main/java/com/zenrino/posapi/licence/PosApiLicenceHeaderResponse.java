/*
 * Extracts the licence header text from a POS API JSON reply. Gson maps the Item.Fields array onto
 * LicenceHeaderField objects. The first field keyed "text" that has content is returned; the
 * result is null when any level is absent or no field matches.
 */
package com.zenrino.posapi.licence;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PosApiLicenceHeaderResponse {

    public static LicenceHeaderField build(String jsonStr) {
        Gson gson = new Gson();
        TempHeaderResponse response = gson.fromJson(jsonStr, TempHeaderResponse.class);
        // Each nested ternary yields null as soon as the reply, its Item or its Fields is missing,
        // so getContentFromFields only receives a non-null list.
        return response != null ? response.tempHeaderItem!=null ? response.tempHeaderItem.Fields!=null ?
                getContentFromFields(response.tempHeaderItem.Fields) : null : null :null;
    }

    private static LicenceHeaderField getContentFromFields(List<LicenceHeaderField> allFields){
        for(int k=0; k<allFields.size(); k++){

            LicenceHeaderField field = allFields.get(k);

            if(field.key!=null && field.key.equals("text")){
                if(field.content != null){
                    return field;
                }
            }
        }
        return null;
    }

    private static class TempHeaderResponse {
        @SerializedName ("Item")
        TempHeaderItem tempHeaderItem;

        private static class TempHeaderItem {
            @SerializedName ("Fields")
            List<LicenceHeaderField> Fields;
        }
    }
}
