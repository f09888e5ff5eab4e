package com.pg.client.connection;

import common.Message;

public interface IPGMessageSender {
	public void sendMessageToServer(Message message, int serverPeerId);
	public void sendMessageOnDomain(Message message, int domain);
}
