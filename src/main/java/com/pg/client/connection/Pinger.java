package com.pg.client.connection;

import com.pg.client.utils.ITimer;
import com.pg.client.utils.JobManager;
import com.pg.client.utils.Timer;

/**
 * <p>
 * Used to periodically ping the server to determine that the connection is alive.
 * </p>
 */
public class Pinger {

    private int pingAt = 5;

    private int reconnectAt = 15;

    protected ConnectionState toPing = null;

    /**
     * Shared by all pingers; only the first Pinger's numThreads is used.
     */
    protected static Scheduler scheduler;

    protected boolean keepPinging = true;
    private int connectionSpeedCheckTime = 30;

    private int connectionSpeedCheckFrequency = 30;

    /**
     * Constructs a new pinger, stops the pinger previously registered on the
     * connection and registers this one instead.
     *
     * @param reconnectAt
     * @param pingAt
     * @param connectionSpeedCheckTime
     * @param toPing
     * @param numThreads
     */
    public Pinger(int reconnectAt, int pingAt, int connectionSpeedCheckTime, ConnectionState toPing, int numThreads) {
        if (scheduler == null)
            scheduler = new Scheduler(numThreads);

        this.reconnectAt = reconnectAt;
        this.pingAt = pingAt;
        this.toPing = toPing;
        this.connectionSpeedCheckTime = connectionSpeedCheckTime;
        // The counter starts at the limit, so the first speed check comes on the second tick, then
        // every limit + 2 ticks; with 30 and 2 s ticks that is every 64 s.
        this.connectionSpeedCheckFrequency = connectionSpeedCheckTime;
        Pinger pinger = (Pinger) toPing.getCurrentPinger();
        if (pinger != null) {
            // The old pinger stops at its next tick, so only one pinger keeps rescheduling per
            // connection.
            pinger.stopPinging();
        }

        toPing.setPinger(this);
        scheduler.schedule(this);
    }

    public void ping() {
    	// Adds 2 per 2 s tick; counting up from 0 with reconnectAt 15, the stale notice comes on
    	// the 8th tick (16 > 15).
    	toPing.setHeartBeatsMissed(toPing.getHeartBeatsMissed()+2);
        int heartBeatsMissed = toPing.getHeartBeatsMissed();
        if(heartBeatsMissed> this.reconnectAt) {
            this.toPing.notifyStaleConnection();
            // Returning skips rescheduling, so this pinger stops for good.
            return;
        }
        else if (heartBeatsMissed>this.pingAt) {
            this.toPing.checkConnectionState();
        }
        if(this.connectionSpeedCheckTime++ >this.connectionSpeedCheckFrequency) {
            this.connectionSpeedCheckTime = 0;
            this.toPing.checkConnectionSpeed();
        }

        if (toPing.keepPinging() && keepPinging)
            scheduler.schedule(this);
    }

    public void stopPinging() {
        this.keepPinging = false;
    }

    protected static class Scheduler implements ITimer {

        private Timer timer = null;

        /**
         * Constructs a new Scheduler with number of threads in the thread pool.
         *
         * @param threadPoolSize
         */
        public Scheduler(int threadPoolSize) {
            JobManager.setNumThreads(threadPoolSize);
            timer = new Timer();
            timer.start();
        }

        /**
         * Schedules a Pinger
         *
         * @param pinger
         */
        public void schedule(Pinger pinger) {

            // One-shot timer; ping() reschedules it each time.
            timer.setTimer(2 * 1000l, this, pinger);
        }

        /**
         * <p>
         * Implementation of ITimer.timerEvent.
         *
         * The Object must be an instance of Pinger.
         * </p>
         *
         * @param o
         *            is the Pinger.
         */
        public void timerEvent(Object o) {
            ((Pinger) o).ping();
        }
    }

}
