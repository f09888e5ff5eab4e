/*
 * Turns a POS API JSON reply into a list of licence logo items. Gson reads only Item.Items, as a
 * raw JsonArray, and parseLogos walks each entry's Fields by hand. Image and imagelink fields
 * supply the picture and link by cutting the quoted src or href out of an HTML tag. A condition
 * field can drop the whole entry when the app config enables licensing filters. build returns an
 * empty list, not null, when any level is missing.
 */
package com.zenrino.posapi.licence;

import com.zenrino.app.BaseApplicationController;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PosApiLicenceLogosResponse {

    private final List<LicenceLogoItem> items;

    private PosApiLicenceLogosResponse(List<LicenceLogoItem> items){
        this.items = items;
    }

    public List<LicenceLogoItem> getItems() {
        return items;
    }

    public static List<LicenceLogoItem> build(String jsonStr) {
        List<LicenceLogoItem> items = null;
        Gson gson = new Gson();

        TempLogosResponse response = gson.fromJson(jsonStr, TempLogosResponse.class);
        if(response != null){
            if(response.tempLogosItem != null){
                if(response.tempLogosItem.itemsJsonArray != null){
                    items = parseLogos(response.tempLogosItem.itemsJsonArray);
                }
            }
        }

       return items != null ? items : new ArrayList<LicenceLogoItem>();
    }

    private static ArrayList<LicenceLogoItem> parseLogos(JsonArray allLogos) {
        ArrayList<LicenceLogoItem> filteredLogos = new ArrayList<>();

        for (int i = 0; i < allLogos.size(); i++) {

            LicenceLogoItem logoItem = new LicenceLogoItem();

            // getAsJsonObject throws for an entry that is not an object; objects without Fields
            // are skipped entirely.
            JsonObject itemObject = allLogos.get(i).getAsJsonObject();

            if(itemObject.has("Fields")){
                JsonArray allFields = itemObject.getAsJsonArray("Fields");
                // An entry is kept only if it has at least one image or imagelink field and no
                // condition that rejects it.
                boolean isFilledWithPackage = false;

                for(int k=0; k<allFields.size(); k++){
                    JsonObject field = allFields.get(k).getAsJsonObject();

                    if(field.has("Key")){
                        String key = field.get("Key").getAsString();

                        if(key.equals("condition")){
                            String keyContent = field.get("Content").getAsString();

                            // Only a condition of exactly the GB country expression passes; any
                            // other condition, while filters are enabled, clears the flag and
                            // stops the scan, so the entry is dropped even if an image was already
                            // read. With filters disabled every condition is ignored.
                            if(!keyContent.equals("User.Country = \"GB\"") && BaseApplicationController.instance().appContext().appConfig().isLicensingInfoFiltersEnabled()){
                                isFilledWithPackage = false;
                                break;
                            }
                        }else if(key.equals("image")){
                            logoItem.imgURL = extractSrcFromImgTag(field.get("Content").getAsString());
                            isFilledWithPackage = true;
                        }else if(key.equals("imagelink")){
                            logoItem.imgRedirectionLink = extractSrcFromAnchorTag(field.get("Content").getAsString());
                            isFilledWithPackage = true;
                        }
                    }
                }

                // The Name is read after the field scan and matters only when the entry is kept.
                if(allLogos.get(i).getAsJsonObject().has("Name")){
                    logoItem.imgName = allLogos.get(i).getAsJsonObject().get("Name").getAsString();
                }

                if(isFilledWithPackage){
                    filteredLogos.add(logoItem);
                }
            }
        }
        return filteredLogos;
    }

    private static String extractSrcFromImgTag(String imgTag){
        // Adding 5 before the check means a missing marker gives -1 + 5 = 4, caught by srcIndex <
        // 5. For <img src="a.png"> the marker sits at 5, so srcIndex is 10, the closing quote is
        // at 15 and "a.png" is returned.
        int srcIndex = imgTag.indexOf("src=\"")+5;
        int srcEndIndex = imgTag.indexOf("\"", srcIndex);
        if(srcIndex < 5 || srcEndIndex < 0){
            return null;
        }
        String src = imgTag.substring(srcIndex, srcEndIndex);
        return src;
    }

    private static String extractSrcFromAnchorTag(String imgTag){
        // Same scheme with the six-character href=" marker: a missing marker gives -1 + 6 = 5,
        // below the limit of 6.
        int srcIndex = imgTag.indexOf("href=\"")+6;
        int srcEndIndex = imgTag.indexOf("\"", srcIndex);
        if(srcIndex < 6 || srcEndIndex < 0){
            return null;
        }
        String src = imgTag.substring(srcIndex, srcEndIndex);
        return src;
    }

    private static class TempLogosResponse {
        @SerializedName ("Item")
        TempLogosItem tempLogosItem;

        private static class TempLogosItem {
            @SerializedName ("Items")
            JsonArray itemsJsonArray;
        }
    }
}
