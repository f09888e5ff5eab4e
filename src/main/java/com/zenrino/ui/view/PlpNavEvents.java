/*
 * Maps the navigation strings received from a hosted page onto named navigation targets.
 */
package com.zenrino.ui.view;

public enum PlpNavEvents {
    
    PLP_NAV_HOME_LOBBY("app:menu=3001"),
    PLP_NAV_CASH("app:menu=3002"),
    PLP_NAV_SIT_AND_GO("app:menu=3003"),
    PLP_NAV_TOURNAMENT("app:menu=3004"),
    PLP_NAV_FF("app:menu=3012"),
    PLP_NAV_TOURNAMENT_LIVE("app:menu=3017"),
    PLP_NAV_CASINO("app:menu=3031"),
    PLP_NAV_SPINS("app:menu=3018"),
    PLP_NAV_SPINS_OVERDRIVE("app:menu=3048"),
    PLP_NAV_MY_ACCOUNTS("app:menu=3052"),
    PLP_NAV_PROMOTIONS("app:menu=3055"),
    PLP_NAV_MY_TICKETS("app:menu=3080"),
    PLP_NAV_LEADERSHIP_BOARDS("app:menu=3081"),
    PLP_NAV_MISSIONS("app:menu=3082"),
    PLP_NAV_SPORTS("app:menu=4006"),
    PLP_NAV_CASHIER("app:OPEN_CASHIER"),
    PLP_NAV_CLOSE_DIALOG("closeContainer");
    
    private String event;
    
    PlpNavEvents(String eventName){
        event = eventName;
    }
    
    /**
     * Does a linear scan with exact, case-sensitive string matching. It returns null for an
     * unknown string, and also for null, because equals(null) is false.
     */
    public static PlpNavEvents getEvent(String eventName){
        for(PlpNavEvents event: PlpNavEvents.values()){
            if(event.event.equals(eventName))
                return event;
        }
        return null;
    }
    
    
}
