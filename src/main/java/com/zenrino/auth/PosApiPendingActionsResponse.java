/*
 * Parses a pending-actions JSON body with Gson into a private holder and copies its Actions and
 * ordered fields into a response object.
 */
package com.zenrino.auth;

import com.google.gson.Gson;

import java.util.ArrayList;

public class PosApiPendingActionsResponse {
	
    ArrayList Actions;
    String ordered;
    
    private static class JsonVO {
        protected ArrayList Actions;
        protected String ordered;
    }
    
    PosApiPendingActionsResponse(JsonVO response) {
    	Actions = response.Actions;
    	ordered = response.ordered;
    }

	public static PosApiPendingActionsResponse build(String jsonResponse) {
       // Gson maps JSON keys to fields by name, so JsonVO's field names must match the keys
       // exactly.
       JsonVO json = new Gson().fromJson(jsonResponse, JsonVO.class);
       return new PosApiPendingActionsResponse(json);
	}
}
