/*
 * Starts device risk profiling through the TMX profiling SDK when a web message asks for it, and
 * reports the resulting session id back through a callback. messageFromWeb filters on the event
 * name, reads four keys from the message's parameters object and calls startProfiling, which
 * configures and initialises the SDK and then runs doProfile. The SDK calls
 * CompletionNotifier.complete, which clears isProfileInProgress, replaces assessmentKey with the
 * returned session id and passes a JSON reply to the SendRiskAssessmentProfiling given to the
 * constructor. isProfileInProgress is the state these steps share.
 */
package com.zenrino.ui;

import android.app.Activity;
import android.util.Log;

import com.google.gson.JsonObject;
import com.threatmetrix.TrustDefender.TMXConfig;
import com.threatmetrix.TrustDefender.TMXEndNotifier;
import com.threatmetrix.TrustDefender.TMXProfiling;
import com.threatmetrix.TrustDefender.TMXProfilingConnections.TMXProfilingConnections;
import com.threatmetrix.TrustDefender.TMXProfilingHandle;
import com.threatmetrix.TrustDefender.TMXProfilingOptions;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class InitiateRiskAssessmentHandler {
	
	private static final String TAG = "lexis_nexis";
	
	private Activity mHomeActivity;
	
	private String siteKey;
	
	private String assessmentKey;
	
	private String vendor;
	
	private String domain;
	
	private volatile boolean[] m_state = new boolean[3];

	private SendRiskAssessmentProfiling sendRiskAssesmentProfiling;
	
	private boolean isProfileInProgress = false;
	
	public InitiateRiskAssessmentHandler(Activity mHomeActivity, SendRiskAssessmentProfiling sendRiskAssesmentProfiling) {
		this.mHomeActivity =mHomeActivity;
		this.sendRiskAssesmentProfiling = sendRiskAssesmentProfiling;
	}
	
	public void messageFromWeb(JSONObject object){
			// A message whose eventName is missing or different ends here without touching any
			// field.
			if(!initiateRiskAssessment(object)) return;
			try {

				// A missing parameters object throws JSONException, which is caught below, so no
				// profiling starts.
				JSONObject params = object.getJSONObject(RiskAssementConstants.CCB_PARAMETERS);
				// Every matching message overwrites all four fields, and absent keys become null.
				assessmentKey =  params.has(RiskAssementConstants.AssessmentKey) ? params.getString(RiskAssementConstants.AssessmentKey) : null;
				siteKey =  params.has(RiskAssementConstants.SiteKey) ? params.getString(RiskAssementConstants.SiteKey) : null;
				vendor =  params.has(RiskAssementConstants.Vendor) ? params.getString(RiskAssementConstants.Vendor) : null;
				domain =  params.has(RiskAssementConstants.Domain) ? params.getString(RiskAssementConstants.Domain) : null;
				// Both keys are required, and a message that arrives while a profile runs only
				// refreshes the fields.
				if (siteKey != null && assessmentKey != null && !isProfileInProgress) {
					startProfiling(true);
				}
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
		
	}
	
	private boolean initiateRiskAssessment(JSONObject jsonObject) {
		try {		
			// Case is ignored, so "InitateRiskAssessment" also matches; a missing eventName makes
			// getString throw, and the method returns false.
			boolean result = jsonObject.getString(RiskAssementConstants.CCB_EVENT_NAME).equalsIgnoreCase(RiskAssementConstants.Initiate_Risk_Assessment);
			return result;
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		} catch(Exception es) {
			return false;
		}
    }
	
	public void startProfiling(boolean onStartUp) {
		// Set before SDK setup so a message arriving meanwhile cannot start a second profile; only
		// the completion callback clears it.
		isProfileInProgress = true;
			// Each connection times out after 20 seconds and is retried 3 times, and the whole
			// profile also times out after 20 seconds.
			TMXProfilingConnections pc = new TMXProfilingConnections()
					.setConnectionTimeout(20, TimeUnit.SECONDS)
					.setRetryTimes(3);

			TMXConfig config = new TMXConfig()
					.setOrgId(siteKey)
					.setFPServer(domain)
					.setContext(mHomeActivity)
					.setProfilingConnections(pc).setProfileTimeout(20, TimeUnit.SECONDS)
					.setRegisterForLocationServices(true);

			TMXProfiling.getInstance().init(config);
			Log.d(TAG, "Successfully init-ed ");

			doProfile();
	}
	
	void doProfile() {
		String testHash = null;
		Log.i(TAG, "Using: 6.1-72");

		TMXProfilingOptions options = new TMXProfilingOptions()
				.setCustomAttributes(testHash).setSessionID(assessmentKey);

		TMXProfilingHandle handle = TMXProfiling.getInstance().profile(options, new CompletionNotifier());

		Log.d(TAG, "Session id = "+handle.getSessionID());
	}
	
	private class CompletionNotifier implements TMXEndNotifier {

		@Override
		public void complete(TMXProfilingHandle.Result result) {
			isProfileInProgress = false;
			// The session id from the result replaces the stored assessmentKey and is the value
			// reported.
			assessmentKey = result.getSessionID();
			String stringRet = "Profile completed with: "+result.getStatus().toString()+" - "+result.getStatus().getDesc()+" session id is "+result.getSessionID();
			Log.i("LemonBankCompletion", stringRet);
			// Builds {eventName: riskAssessmentExecuted, parameters: {assessmentKey: session id}}
			// and hands its JSON text to the constructor's callback.
			JsonObject jasonObj = new JsonObject();
			jasonObj.addProperty(RiskAssementConstants.CCB_EVENT_NAME, RiskAssementConstants.Risk_Assessment_Executed);
			JsonObject paramOBj = new JsonObject();
			paramOBj.addProperty(RiskAssementConstants.AssessmentKey, assessmentKey);
			jasonObj.add(RiskAssementConstants.CCB_PARAMETERS, paramOBj);
			sendRiskAssesmentProfiling.sendRiskAssessmentInfo(jasonObj.toString());
		}
		
	}
	
	public synchronized void setProfileFinished(boolean value) {

	}
	
	public interface SendRiskAssessmentProfiling{
		void sendRiskAssessmentInfo(String data);
	}
}
