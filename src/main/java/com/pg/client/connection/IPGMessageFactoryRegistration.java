package com.pg.client.connection;

import common.interfaces.IPGMessageFactory;

import java.util.Hashtable;

public interface IPGMessageFactoryRegistration {
    public void registerFactory(IPGMessageFactory m, boolean isDefault);
    public void registerFactory(IPGMessageFactory m);
    public Hashtable<IPGMessageFactory, Boolean> getMessageFactoryTypeTable();
}
