/*
 * Holds the JSON key and event-name strings the risk assessment handler uses to read incoming web
 * messages and to build its completion reply.
 */
package com.zenrino.ui;

public class RiskAssementConstants {
	public static final String CCB_EVENT_NAME = "eventName";
	public static final String CCB_PARAMETERS = "parameters";
	public static final String Initiate_Risk_Assessment = "initateRiskAssessment";
	public static final String AssessmentKey = "assessmentKey";
	public static final String SiteKey = "siteKey";
	public static final String Vendor = "vendor";
	public static final String Domain = "domain";
	public static final String Risk_Assessment_Executed= "riskAssessmentExecuted";
}
