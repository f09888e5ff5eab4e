/*
 * Connection settings for the PG backend: two host lists, a port, and brand, product, frontend and
 * channel ids.
 */
package com.zenrino.pgbackend;

public interface IPGBackendConfig {
    String[] getPgBackendHost();

    String[] getPgBackendPlayHost();

    String getPgBackendPort();

    String getPgBrandId();

    String getPgProductId();

    String getPgFrontendId();

    String getPgChannelId();
}
