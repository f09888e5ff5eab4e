package com.pg.client.utils;

public interface ICountDownListener {
	public void countDownStarted();
	public void countDownChanged(int timeLeft);
	public void countDownCompleted();
	public void countDownStopped();
}
