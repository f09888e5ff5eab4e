/*
 * Keeps one process-wide FIFO queue of jobs, guarded by the queue's own monitor: addJob appends
 * and wakes blocked callers, and getJob blocks until an entry exists, then removes the oldest.
 * setNumThreads must run with a positive count before addJob accepts jobs.
 */
package com.pg.client.utils;

import com.pg.client.connection.PGConnector;

import java.util.Vector;

public class JobManager {
	static Vector pendingJobs = new Vector();
	static int waiting;
	static int numThreads = 0;

	/**
	 * Each call starts that many new threads on top of any started earlier; with 2 and then 3,
	 * five threads have been started.
	 */
	public static void setNumThreads(int threads) {
		numThreads = threads;
		startThreads(numThreads);
	}

	public static void addJob(Job j) {
		if (numThreads <= 0)
			throw new IllegalArgumentException("Num threads not initialized "
					+ numThreads);
		synchronized (pendingJobs) {
			pendingJobs.addElement(j);
			// Notify only when some getJob caller is counted as blocked; waiting is changed only
			// under this same lock.
			if (waiting > 0)
				pendingJobs.notifyAll();
		}
	}

	public static Job getJob() {
		synchronized (pendingJobs) {
			// A loop rather than an if, because a woken caller must recheck in case another took
			// the job; an interrupt is logged and the wait resumes.
			while (pendingJobs.size() == 0) {
				waiting++;
				try {
					pendingJobs.wait();
				} catch (InterruptedException iex) {
					PGConnector.appendToDelegateLog(
							"Exception in JobManager", iex);
				}
				waiting--;
			}
			Job job = ((Job) pendingJobs.firstElement());
			pendingJobs.removeElementAt(0);
			return job;
		}
	}

	private static void startThreads(int numThreads) {
		for (int i = 0; i < numThreads; i++) {
			JobThread jobThread = new JobThread("Job #" + i);
			jobThread.start();
		}
	}
}
