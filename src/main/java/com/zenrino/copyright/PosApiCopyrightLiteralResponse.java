/*
 * Parses a JSON response with Gson and returns the first field that carries content. It returns
 * null when parsing yields nothing or when the item or its field list is missing.
 */
package com.zenrino.copyright;

import com.google.gson.Gson;

import java.util.List;

public class PosApiCopyrightLiteralResponse {

    public static SiteCoreLiteralItem build(String response) {
        Gson g = new Gson();
        SiteCoreLiteralResponse retObj = g.fromJson(response,
                SiteCoreLiteralResponse.class);
        if(retObj==null)
            return null;
        if(retObj.getItem()==null)
            return null;
        if(retObj.getItem().getFields()==null)
            return null;
        List<SiteCoreLiteralItem> categoryItem = retObj.getItem().getFields();
        SiteCoreLiteralItem content = getContentFromFields (categoryItem);
        return content;
    }

    private static SiteCoreLiteralItem getContentFromFields(
            List<SiteCoreLiteralItem> categoryItem) {

        // Scans in list order and returns null for an empty list or when no field has content.
        for(int i=0;i<categoryItem.size();i++)
        {
            if(categoryItem.get(i).getContent()!=null)
                return categoryItem.get(i);
        }
        return null;
    }

}
