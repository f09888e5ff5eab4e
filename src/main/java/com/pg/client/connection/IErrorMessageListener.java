package com.pg.client.connection;

public interface IErrorMessageListener {
	public void invokeErrorMessageDialog(String errMsg);
}
