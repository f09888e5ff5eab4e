package common.interfaces;

import common.Message;

import java.io.IOException;

/**
 * A message factory: maps message classes to their ids and reads/writes their content.
 * Implemented by common.PGMessageFactory.
 */
public interface IPGMessageFactory {

	int getClassId(Class clazz);

	Class getClass(int id);

	Message getMessageObject(IMessageInputStream in, int classId, int pgserverPeerId) throws IOException;

	void putObject(Message client, IMessageOutputStream out) throws IOException;

	void setBCEnabled(boolean enabled);
}
