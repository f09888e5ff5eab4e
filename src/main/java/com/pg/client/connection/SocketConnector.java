/*
 * Opens TLS client sockets with a time limit. A static initializer builds one TLSv1 socket factory
 * around the SetupTrustManager and narrows a preferred cipher list to the suites that factory
 * supports. connectSocket starts a Connector thread that connects and runs the handshake, through
 * an HTTP CONNECT tunnel when bSState and the https.proxyHost and https.proxyPort properties are
 * set. The caller waits with join; on timeout it marks the thread as no longer wanted, so
 * whichever side ends last closes the sockets. The factory, cipher list and bSState are static and
 * shared by every connection.
 */
package com.pg.client.connection;

import com.pg.client.connection.ssl.CertificateConstants;
import com.pg.client.connection.ssl.SetupHandshakeListener;
import com.pg.client.connection.ssl.SetupTrustManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class SocketConnector {
    /**
     * Stays null if prepareSSLFactory fails; createSocket then throws inside Connector.run and
     * connectSocket reports "Invalid socket".
     */
    private static SSLSocketFactory factory;
    /**
     * One instance backs the factory's trust manager array for the whole process.
     */
    private static SetupTrustManager setupTrustManager = new SetupTrustManager();
    private static IPAddressValidator ipAddressValidator = new IPAddressValidator();
    /**
     * getSupportedCiphersList keeps this order, so it sets the priority of the suites offered.
     */
    private static String preferredCipher[] =
    {
        "TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA384",
        "TLS_ECDHE_ECDSA_WITH_3DES_EDE_CBC_SHA",
        "TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA384",
        "TLS_ECDHE_RSA_WITH_3DES_EDE_CBC_SHA",
        "TLS_RSA_WITH_AES_256_CBC_SHA256",
        "TLS_DHE_RSA_WITH_AES_128_CBC_SHA",
        "TLS_DHE_DSS_WITH_AES_128_CBC_SHA",
        "TLS_RSA_WITH_AES_256_CBC_SHA",
        "TLS_RSA_WITH_AES_128_CBC_SHA"
     };
    /**
     * Filled once by prepareSSLFactory; null if that failed and empty if no preferred suite is
     * supported, and in both cases sockets keep the provider's default suites.
     */
    private static String supportedCiphers[] = null;

    /**
     * When true, Connector.run may tunnel through the configured HTTPS proxy and skips the
     * SetupHandshakeListener check after the handshake.
     */
    private static boolean bSState = false;

    /**
     * Logs str and then each element of vect as a separate entry, all at error level.
     */
    public static void printLog(String str, String vect[])
    {
    	PGConnector.appendToDelegateLog(str, PGConnector.ERROR_LOG_LEVEL);

    	for(int i = 0; i < vect.length; i++)
    	{
    		PGConnector.appendToDelegateLog(vect[i], PGConnector.ERROR_LOG_LEVEL);
    	}
    }

    static {
        prepareSSLFactory();
    }

    /**
     * The key store is loaded empty and the SSLContext gets no key managers, only the setup trust
     * manager; any exception is just logged, leaving factory or supportedCiphers null.
     */
    private static void prepareSSLFactory() {
        try {
            TrustManager[] trustManager = getSetupTrustManager();
            SSLContext sc = SSLContext.getInstance("TLSv1");

            String kpa = KeyManagerFactory.getDefaultAlgorithm();
            KeyStore ks = KeyStore.getInstance("BKS");
            KeyManagerFactory kf = KeyManagerFactory.getInstance(kpa);

            ks.load(null);
            kf.init(ks, null);

            sc.init(null, trustManager, new SecureRandom());
            factory = sc.getSocketFactory();
            supportedCiphers = getSupportedCiphersList();
        } catch (Exception ex) {
        	PGConnector.appendToDelegateLog("Exception SocketConnector::prepareSSLFactory ", ex);
        }
    }

    /**
     * Sorts the supported suites so binarySearch can test membership, then walks preferredCipher
     * so the result keeps its order; e.g. if only the last two preferred suites are supported, the
     * result is those two in that order. Any exception gives an empty array.
     */
    private static String[] getSupportedCiphersList(){
        try {
            String supportedCiphers[] = factory.getSupportedCipherSuites();
            Arrays.sort(supportedCiphers);
            List<String> supportedCipherList = new ArrayList<String>();

            for(int i = 0; i < preferredCipher.length; i++) {
                if(Arrays.binarySearch(supportedCiphers, preferredCipher[i]) >= 0) {
                    supportedCipherList.add(preferredCipher[i]);
                }
            }

            return supportedCipherList.toArray(new String[0]);
        } catch (Exception ex) {
        	PGConnector.appendToDelegateLog("Exception int SocketConnector::getSupportedCiphersList ", ex);
            return new String[0];
        }
    }

    /**
     * Each Connector reads this flag twice, when choosing the proxy path and after the handshake,
     * so a change during a connect can affect one step but not the other.
     */
    public static void setBsState(boolean bSState)
    {
        SocketConnector.bSState = bSState;
    }

    public static boolean getBSState()
    {
        return bSState;
    }

    private static TrustManager[] getDummyTrustManager() {
        TrustManager trustManager[] = new TrustManager[] { new X509TrustManager() {
            @Override
            public void checkClientTrusted(
                    X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(
                    X509Certificate[] chain, String authType) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return null;
            }
        } };

        return trustManager;
    }

    /**
     * Wraps the shared setupTrustManager; every factory built here uses it.
     */
    private static TrustManager[] getSetupTrustManager() {
        TrustManager trustManager[] = new TrustManager[] { setupTrustManager };
        return trustManager;
    }

    /**
     * Connects with no time limit and logs whether the socket is connected; exceptions are
     * discarded.
     */
    static public void main(String[] args) {
        try {
            SSLSocket socket = null;
            PGConnector.appendToDelegateLog(">>" + new String(CertificateConstants.getPgCASubjectName()) , PGConnector.DEBUG_LOG_LEVEL);

            socket = connectSocket("server.example", 2147, 0);

            if(socket != null)
            {
                PGConnector.appendToDelegateLog("conn established...\n" + socket.isConnected() ,PGConnector.DEBUG_LOG_LEVEL);
            }
        } catch (Exception ex) {

        }

    }

    /**
     * A timeout of 0 waits for the thread with no limit; other values are seconds. An interrupt
     * while waiting is logged and the thread's state is then checked as if the wait had ended.
     */
    public static SSLSocket connectSocket(String ip, int port, int timeout_in_second)
            throws IOException {
        Connector connector = new Connector(ip, port);
        connector.start();

        try {
            if (timeout_in_second == 0) {
                connector.join();
            } else {
                connector.join(timeout_in_second * 1000);
            }
        } catch (InterruptedException ie) {
            PGConnector.appendToDelegateLog("Exception in  ", ie);
        }

        // Still alive means the time ran out. Clearing the interest flag under the connector's
        // lock pairs with run's finally block: if run has already set finished its sockets are
        // closed here, otherwise run closes them when it ends.
        if (connector.isAlive()) {
            synchronized (connector) {
                connector.setInterested(false);
                if (connector.finished) {
                    connector.closeSocket(connector.socket);
                    connector.closeSocket(connector.proxySocket);
                }
            }
            // Interrupting does not unblock classic socket I/O, so cleanup relies on the interest
            // flag set above.
            connector.interrupt();
            throw new IOException("Could not connect within time");
        }

        // run nulls socket after any failure, so null here means the connect or handshake threw;
        // join makes the thread's writes to socket visible here.
        if (connector.socket == null) {
            throw new IOException("Invalid socket");
        }

        // Gives the returned socket a 15 second read timeout; SecureSocket's constructor clears it
        // again.
        connector.socket.setSoTimeout(15 * 1000);

        return connector.socket;
    }

    /**
     * Makes one connection attempt on its own thread. run writes socket and proxySocket;
     * stillInterested and finished are guarded by the Connector's monitor and let connectSocket
     * and run agree on who closes the sockets after a timeout.
     */
    private static class Connector extends Thread {
        String ip;
        int port;
        SSLSocket socket;
        private static final String HTTPS_PROXY_HOST = "https.proxyHost";
        private static final String HTTPS_PROXY_PORT = "https.proxyPort";
        Socket proxySocket = null;
        String proxyHost = null;
        /**
         * Stays -1 until a port is parsed from the system property.
         */
        int proxyPort = -1;

        public Connector(String ip, int port) {
            this.ip = ip;
            this.port = port;
        }

        /**
         * Cleared by connectSocket on timeout and checked by run when it ends.
         */
        boolean stillInterested = true;
        /**
         * Set in run's finally block, under the same lock, once no more socket work will happen.
         */
        boolean finished = false;

        @Override
        public void run() {
            try {

                // The proxy path needs bSState and both properties; a port that is not a number
                // throws NumberFormatException, handled by the catch below like any connect
                // failure.
                if (getBSState() && System.getProperty(HTTPS_PROXY_HOST) != null && System.getProperty(HTTPS_PROXY_PORT) != null) {
                    proxyHost = System.getProperty(HTTPS_PROXY_HOST);
                    proxyPort = Integer.parseInt(System.getProperty(HTTPS_PROXY_PORT));

                    System.out.println("BrowserStack Proxy Detected: "+proxyHost+" : " + proxyPort);

                    if (proxyHost != null && proxyPort != -1) {
                        proxySocket = new Socket(proxyHost, proxyPort);
                        System.out.println("BrowserStack Proxy Socket Created");
                        // The CONNECT exchange has to succeed before TLS is layered on, because
                        // the TLS bytes then travel through the tunnel.
                        doTunnelHandshake(proxySocket, this.ip, this.port);
                        System.out.println("BrowserStack Proxy Socket Connected:" + this.ip);
                        // autoClose false means closing the TLS socket leaves proxySocket open,
                        // which is why proxySocket is closed on its own in the error and timeout
                        // paths.
                        socket = (SSLSocket) factory.createSocket(proxySocket, this.ip, this.port, false);
                    }
                } else {
                    socket = (SSLSocket) factory.createSocket(this.ip, this.port);
                }

                socket.setUseClientMode(true);
                setSupportedCiphers(socket);

                // The validator result for the target string is computed before the handshake and
                // handed to SetupHandshakeListener.
                boolean ipFlag = ipAddressValidator.validate(ip);

                socket.startHandshake();

                if(!getBSState())
                {
                    // Called directly once the handshake returns; an exception from it goes to the
                    // catch below, which closes and drops the socket.
                    new SetupHandshakeListener(ipFlag).handshakeCompleted(socket);
                }

            } catch (Exception ex) {
                PGConnector.appendToDelegateLog("Socket Creation Error", ex);
                PGConnector.appendToDelegateLog("Socket Creation Error", PGConnector.DEBUG_LOG_LEVEL);
                // Nulling socket makes connectSocket report failure instead of returning a closed
                // socket.
                closeSocket(socket);
                socket = null;
                closeSocket(proxySocket);
            } finally {
                // finished is set under the same lock connectSocket holds while clearing the
                // interest flag, so exactly one of them handles closing after a timeout.
                synchronized (this) {
                    finished = true;
                    if (!getInterested() && socket != null) {
                        try {
                            PGConnector.appendToDelegateLog("CLOSING SOCKET", PGConnector.DEBUG_LOG_LEVEL);
                            socket.close();
                        } catch (IOException ioe) {
                            PGConnector.appendToDelegateLog("Exception while Closing the Socket", ioe);
                        }
                    }
                    if (!getInterested()) {
                        closeSocket(proxySocket);
                    }
                }
            }
        }

        /**
        * Sends a CONNECT request through the proxy and checks that the
        * proxy accepted the tunnel.
        *
        * @param proxySocket proxy socket with which tunnel has to be established.
        */
       private void doTunnelHandshake(Socket proxySocket, String host, int port)
           throws IOException
       {
           OutputStream out = proxySocket.getOutputStream();
           System.out.println("BrowserStack doTunnelHandshake started");
           // The empty line after the Host header ends the request headers.
           String msg = "CONNECT " + host + ":" + port + " HTTP/1.1\r\n"
               + "Host: " + host + ":" + port + "\r\n" + "\r\n";
           byte b[];
           try {
               /*
                * We really do want ASCII7 -- the http protocol doesn't change
                * with locale.
                */
               b = msg.getBytes("ASCII7");
           } catch (UnsupportedEncodingException ignored) {
               /*
                * Fall back to the platform encoding.
                */
               b = msg.getBytes();
               System.out.println(ignored.getMessage());
           }
           out.write(b);
           out.flush();

           /*
            * We need to store the reply so we can create a detailed
            * error message.
            */
           byte reply[] = new byte[200];
           // Only the status line is kept, at most 200 bytes, for the check and the error message;
           // the rest of the headers are read and discarded.
           int replyLen = 0;
           int newlinesSeen = 0;
           boolean headerDone = false;     /* Done on first newline */

           InputStream in = proxySocket.getInputStream();

           // Reads until two LF characters arrive with only CR between them, the blank line ending
           // the proxy's headers; e.g. "HTTP/1.1 200 OK" followed by CR LF CR LF stops at the
           // second LF with reply holding "HTTP/1.1 200 OK".
           while (newlinesSeen < 2) {
               int i = in.read();
               // End of stream before the blank line means the proxy closed the connection.
               if (i < 0) {
                   throw new IOException("BrowserStack Unexpected EOF from proxy");
               }
               if (i == '\n') {
                   headerDone = true;
                   ++newlinesSeen;
               } else if (i != '\r') {
                   newlinesSeen = 0;
                   if (!headerDone && replyLen < reply.length) {
                       reply[replyLen++] = (byte) i;
                   }
               }
           }

           /*
            * Converting the byte array to a string is slightly wasteful
            * in the case where the connection was successful, but it's
            * insignificant compared to the network overhead.
            */
           String replyStr;
           try {
               replyStr = new String(reply, 0, replyLen, "ASCII7");
           } catch (UnsupportedEncodingException ignored) {
               replyStr = new String(reply, 0, replyLen);
               System.out.println(ignored.getMessage());
           }

           // Any status other than 200 from HTTP/1.1 or 1.0, such as 407, fails the tunnel, and
           // the kept status line goes into the exception.
           if (!replyStr.startsWith("HTTP/1.1 200") && !replyStr.startsWith("HTTP/1.0 200")) {
               throw new IOException("BrowserStack Unable to tunnel through "
               + proxyHost + ":" + proxyPort
               + ".  Proxy returns \"" + replyStr + "\"");
           }

           /* tunneling Handshake was successful! */
           System.out.println("BrowserStack doTunnelHandshake end");
       }

        /**
         * Applies the filtered list only when it has entries, otherwise the socket keeps the
         * factory defaults; failures are logged and the connect continues.
         */
        private void setSupportedCiphers(SSLSocket socket) {
            try {
                if(supportedCiphers != null && supportedCiphers.length > 0)
                    socket.setEnabledCipherSuites(supportedCiphers);
            } catch(Exception ex) {
            	PGConnector.appendToDelegateLog("Exception SocketConnector::setSupportedCiphers ", ex);
            }
        }

        /**
         * Accepts null and logs instead of throwing, so cleanup paths can call it on sockets that
         * were never created.
         */
        private void closeSocket(Socket s) {
            if (s == null) {
                return;
            }
            try {
                s.close();
            } catch (IOException ioe) {
                PGConnector.appendToDelegateLog("Exception while Closing the Socket", ioe);
            }
        }

        /**
         * Synchronized on the Connector, so it shares a lock with the finished flag written in
         * run.
         */
        public synchronized void setInterested(boolean stillInterested) {
            this.stillInterested = stillInterested;
        }

        public synchronized boolean getInterested() {
            return stillInterested;
        }

    }
}
