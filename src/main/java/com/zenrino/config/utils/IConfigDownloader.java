package com.zenrino.config.utils;

/**
 * A config download that reports to its own listener.
 */
public interface IConfigDownloader {
	void startDownload();
}
