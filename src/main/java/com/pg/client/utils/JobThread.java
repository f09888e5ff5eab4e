package com.pg.client.utils;

import com.pg.client.connection.PGConnector;

/**
 * Worker of the JobManager pool: takes jobs from the shared queue and runs them one after
 * another, for the life of the process.
 */
public class JobThread extends Thread {

	public JobThread(String name) {
		super(name);
	}

	public void run() {
		while (true) {
			Job job = JobManager.getJob();
			try {
				job.doJob();
			} catch (Exception ex) {
				// A failing job is logged and the worker goes on with the next one.
				PGConnector.appendToDelegateLog("Exception in JobThread::run() ", ex);
			}
		}
	}
}
