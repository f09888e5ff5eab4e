package com.pg.client.utils;

/**
 * A unit of work run by a JobThread of the JobManager pool.
 */
public interface Job {
	public void doJob();
}
