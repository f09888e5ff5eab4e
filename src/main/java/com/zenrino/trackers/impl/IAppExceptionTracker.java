/*
 * Contract for reporting handled exceptions and attaching a user identifier, extra log text and
 * key-value context.
 */
package com.zenrino.trackers.impl;

public interface IAppExceptionTracker 
{
	void trackHandledException(String tag,Throwable throwable);
	void setUserIdentifier(String exceptionId,String identifier);	
	public void addExtraLogs(String paramString);
	public void addExtraLogs(String exceptionId, String exception);
	void addKeyValue(String key, String value);
}
