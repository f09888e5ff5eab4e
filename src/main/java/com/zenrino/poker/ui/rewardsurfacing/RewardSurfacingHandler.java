/*
 * Forwards reward requests to the reward surfacing component looked up in the session's component
 * manager. The requests cover opt-in, claim, and registering or unregistering challenge details.
 * When no component was found, each request only writes a log line.
 */
package com.zenrino.poker.ui.rewardsurfacing;

import com.zenrino.components.PGRewardSurfacingComponent;
import com.zenrino.context.AppContext;
import com.zenrino.utils.LoggerD;

public class RewardSurfacingHandler {

    final AppContext appContext;
    final PGRewardSurfacingComponent component ;

    public RewardSurfacingHandler(AppContext appContext) {
        this.appContext = appContext;
        // The lookup happens once, at construction. If the component is missing at that point,
        // this handler keeps null for its whole life, and every request just logs.
        component = (PGRewardSurfacingComponent) appContext.sessionState().componentManager().getComponent("PGRewardSurfacingComponent");
    }

    public void requestOptInMessage(String bingingName) {
        if(component !=null){
            LoggerD.d("reward handler optIN bindingName :"+bingingName);
            component.requestOptInMessage(bingingName);
        }
        else {
            LoggerD.d("something worst has happened");
        }
    }

    public void requestClaimReward(String bingingName) {
        if(component !=null){
            LoggerD.d("reward handler claim bindingName :"+bingingName);
            component.requestClaimRewardMessage(bingingName);
        }
        else {
            LoggerD.d("something worst has happened");
        }
    }

    /**
     * Asks the component to stop sending challenge details.
     */
    public void unRegisterRewardSurfacingComponent() {
        if(component !=null){
            LoggerD.d("reward handler requestChallengeDetails");
            component.requestUnregisterChallengeDetails();
        }
        else {
            LoggerD.d("something worst has happened");
        }
    }

    /**
     * Counterpart of the unregister call: asks the component for challenge details.
     */
    public void reqRegisterRewardSurfacingComponent() {
        if(component !=null){
            LoggerD.d("reward handler requestUnregisterChallengeDetails");
            component.requestChallengeDetails();
        }
        else {
            LoggerD.d("something worst has happened");
        }
    }

}
