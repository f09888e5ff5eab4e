package com.pg.client.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * Timer hands due entries to the JobManager pool in due order; CountDownTimer reports its ticks.
 */
public class TimersTest {

    @Test
    public void timerEntriesRunOnJobThreadsInDueOrder() throws Exception {
        JobManager.setNumThreads(1);
        Timer timer = new Timer();
        timer.setDaemon(true);
        timer.start();
        final List<Object> fired = Collections.synchronizedList(new ArrayList<Object>());
        final CountDownLatch done = new CountDownLatch(2);
        ITimer callback = new ITimer() {
            public void timerEvent(Object obj) {
                fired.add(obj);
                done.countDown();
            }
        };

        timer.setTimer(400, callback, "late");
        timer.setTimer(100, callback, "early");

        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(Arrays.asList("early", "late"), fired);
    }

    @Test
    public void countDownReportsEveryTickThenCompletes() throws Exception {
        RecordingListener listener = new RecordingListener();
        CountDownTimer countDown = new CountDownTimer(1, 5);
        countDown.addCountDownListener(listener);

        countDown.start();
        countDown.join(5000);

        assertEquals(Arrays.asList("started", "changed 4", "changed 3", "changed 2", "changed 1", "completed"),
                listener.events);
    }

    @Test
    public void stoppedCountDownDoesNotComplete() throws Exception {
        RecordingListener listener = new RecordingListener();
        CountDownTimer countDown = new CountDownTimer(1, 1);
        countDown.addCountDownListener(listener);

        countDown.start();
        countDown.stopTimer();
        countDown.join(5000);

        assertEquals(Arrays.asList("started", "stopped"), listener.events);
    }

    private static class RecordingListener implements ICountDownListener {
        final List<String> events = Collections.synchronizedList(new ArrayList<String>());

        public void countDownStarted() { events.add("started"); }
        public void countDownChanged(int timeLeft) { events.add("changed " + timeLeft); }
        public void countDownCompleted() { events.add("completed"); }
        public void countDownStopped() { events.add("stopped"); }
    }
}
