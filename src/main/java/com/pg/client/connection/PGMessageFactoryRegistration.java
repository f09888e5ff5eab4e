/*
 * Keeps a table of registered message factories, each mapped to a default flag, and gives each
 * factory the connector's current BC setting when it is registered.
 */
package com.pg.client.connection;

import common.interfaces.IPGMessageFactory;

import java.util.Hashtable;

public class PGMessageFactoryRegistration implements IPGMessageFactoryRegistration {

    private Hashtable<IPGMessageFactory, Boolean> msgFactoryType = new Hashtable<IPGMessageFactory, Boolean>();

    public void registerFactory(IPGMessageFactory m, boolean isDefault) {
        // The table is keyed on the factory, so registering the same factory again only replaces
        // its flag.
        msgFactoryType.put(m, isDefault);
        m.setBCEnabled(PGConnector.isBCEnabled());
    }

    public Hashtable<IPGMessageFactory, Boolean> getMessageFactoryTypeTable() {
        return msgFactoryType;
    }

    public void registerFactory(IPGMessageFactory m) {
    	registerFactory(m, true);
    }
    
}
