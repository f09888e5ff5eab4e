/*
 * Runs HTTP GETs on a pool of two threads and reports each outcome to a Listener, either as the
 * body bytes in memory or by streaming the body into a file. Each public entry point creates a
 * Request token, queues a Runnable and returns the token at once. The worker calls
 * createConnection, which follows up to five 307 redirects itself, and then one of the two
 * processRequest overloads chooses between the complete and failed callbacks. Byte requests can
 * have their callbacks relayed through MainThreadListenerWrapper. parseUrlQuery is a separate
 * helper that turns an "a=1&b=2" string into an ordered map.
 */
package com.zenrino.utils;

import com.google.common.base.Splitter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class HttpUtils {

    /**
     * Carries no data; the same instance is returned to the caller and handed back in the
     * callback, so callers match results to requests by identity.
     */
    public static class Request { }

    public interface Listener {

        public void onHttpUtilsRequestComplete(Request request, byte [] bytes);

        public void onHttpUtilsRequestFailed(Request request, int httpCode, byte [] bytes);

    }

    /**
     * Passed as httpCode when an exception ended the request and there is no real HTTP status to
     * report.
     */
    public static final int HTTP_REQUEST_FAILED = -1;

    private static final LoggerD.Log log = LoggerD.getLogger("HttpUtils");

    /**
     * Shared by all requests, so at most two downloads run at once and later ones wait in the
     * queue.
     */
    private static Executor executor = Executors.newFixedThreadPool(2);

    public static Request urlAsBytesAsync(final String url, final Listener listener, boolean preferMainThread) {

        final Request request = new Request();

        // When preferMainThread is true, callbacks go through MainThreadListenerWrapper, which
        // relays them via ThreadUtils.performOnMainThread; otherwise the listener is called on the
        // pool thread.
        final Listener listenerToWrap = preferMainThread ? new MainThreadListenerWrapper(listener) : listener;
        executor.execute( new Runnable() {
            @Override
            public void run() {
                processRequest(
                        request,
                        url,
                        listenerToWrap
                );
            }
        });

        return request;
    }

    /**
     * Defaults preferMainThread to true.
     */
    public static Request urlAsBytesAsync(final String url, final Listener listener) {
        return urlAsBytesAsync(url, listener, true);
    }

    /**
     * getResponseCode sends the request, so the returned connection already holds a response. On a
     * 307 it reads Location, drops this connection and recurses with the count raised. Starting at
     * 0, five 307 replies lead to calls with 1 through 5, and the call at 5 returns its connection
     * unchanged even if it answered 307 again. A missing Location makes new URL fail with an
     * IOException.
     */
    private static HttpURLConnection createConnection(String url, int numRedirects) throws IOException {

        HttpURLConnection connection =  (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(20 * 1000);
        connection.setReadTimeout(20 * 1000);
        connection.setAllowUserInteraction(false);
        connection.setUseCaches(false);
        connection.setInstanceFollowRedirects(true);
        if (connection.getResponseCode() == 307
                && numRedirects < MAX_307_REDIRECTS) {
            String newUrl = connection.getHeaderField("Location");
            connection.disconnect();
            numRedirects++;
            connection = createConnection(newUrl, numRedirects);
        }

        return connection;
    }

    private static final int MAX_307_REDIRECTS= 5;

    private static void processRequest(
            Request request,
            String url,
            Listener listener
    ) {

        InputStream inputStream = null;

        try {
            // For HTTP error statuses, HttpURLConnection.getInputStream throws, so such replies
            // usually reach the catch below and report HTTP_REQUEST_FAILED rather than their
            // status code.
            HttpURLConnection connection = createConnection(url, 0);
            int responseCode = connection.getResponseCode();
            inputStream = connection.getInputStream();

            byte[] data = FileUtils.readBytesFromStream(inputStream);
            // Only a 200 with a non-null body counts as success; any other status, such as 204,
            // goes to onHttpUtilsRequestFailed with the real code and whatever body was read.
            if (responseCode == HttpURLConnection.HTTP_OK && data != null) {
                listener.onHttpUtilsRequestComplete(request, data);
            } else {
                listener.onHttpUtilsRequestFailed(request, responseCode, data);
            }
        } catch (IOException error) {
            // Any IOException from connecting, redirecting or reading yields HTTP_REQUEST_FAILED
            // with null bytes.
            if (log.isLoggableE()) log.e(error.toString());
            listener.onHttpUtilsRequestFailed(request, HttpUtils.HTTP_REQUEST_FAILED, null);
        } finally {
            // Closed in finally so the stream is released on both paths; a close error is only
            // logged and never reaches the listener.
            if (inputStream != null) {
                try {
                    inputStream.close();
                }  catch (Exception e) {
                    if (log.isLoggableE()) log.e(e.toString());
                }
            }
        }
    }

    /**
     * The listener is not wrapped, so its callbacks run on a pool thread; on success bytes is null
     * because the body went to fileName.
     */
    public static Request urlAsFileAsync(final String url, final String fileName, final Listener listener) {

        final Request request = new Request();

        executor.execute( new Runnable() {
            @Override
            public void run() {
                processRequest(
                        request,
                        url,
                        fileName,
                        listener
                );
            }
        });

        return request;

    }

    /**
     * Same flow as urlAsBytesAsync with preferMainThread false: the bytes overload of
     * processRequest runs, and the listener is called directly on the pool thread.
     */
    public static Request urlAsImage(final String url, final Listener listener) {
        final Request request = new Request();

        executor.execute( new Runnable() {
            @Override
            public void run() {
                processRequest(
                        request,
                        url,
                        listener
                );
            }
        });

        return request;
    }

    private static void processRequest(
            Request request,
            String url,
            String fileName,
            Listener listener
    ) {

        InputStream inputStream = null;
        OutputStream outputStream = null;

        try {
            HttpURLConnection connection = createConnection(url, 0);

            inputStream = connection.getInputStream();
            // Opened only after the connection and input stream succeed, so a failed connect never
            // reaches the file.
            outputStream = FileUtils.openOutputStream(fileName);

            boolean requestSucceeded = FileUtils.readBytesFromStreamToStream(inputStream, outputStream);
            // The status is checked only after the body has been copied, so a non-200 reply with a
            // readable body can still be written to fileName before failure is reported.
            int responseCode = connection.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK && requestSucceeded) {
                listener.onHttpUtilsRequestComplete(request, null);
            } else {
                listener.onHttpUtilsRequestFailed(request, responseCode, null);
            }
        } catch (Exception error) {
            // Catches any Exception, not just IOException, so a runtime error from FileUtils also
            // ends as HTTP_REQUEST_FAILED.
            if (log.isLoggableE()) log.e(error.toString());
            listener.onHttpUtilsRequestFailed(request, HttpUtils.HTTP_REQUEST_FAILED, null);
        } finally {

            // Each stream is closed in its own try, so a failing input close still lets the output
            // stream close.
            if (inputStream != null) {
                try {
                    inputStream.close();
                }  catch (Exception e) {
                    if (log.isLoggableE()) log.e(e.toString());
                }
            }

            if (outputStream != null) {
                try {
                    outputStream.close();
                }  catch (Exception e) {
                    if (log.isLoggableE()) log.e(e.toString());
                }
            }
        }

    }

    /**
     * Relays both callbacks unchanged through ThreadUtils.performOnMainThread; the parameters are
     * final so the Runnables can capture them.
     */
    private static class MainThreadListenerWrapper implements Listener {

        final Listener listener;

        MainThreadListenerWrapper(final Listener listener) {
            this.listener = listener;
        }

        @Override
        public void onHttpUtilsRequestComplete(final Request request, final byte[] bytes) {
            ThreadUtils.performOnMainThread(new Runnable() {
                @Override
                public void run() {
                    listener.onHttpUtilsRequestComplete(request, bytes);
                }
            });
        }

        @Override
        public void onHttpUtilsRequestFailed(final Request request, final int httpCode, final byte[] bytes) {
            ThreadUtils.performOnMainThread(new Runnable() {
                @Override
                public void run() {
                    listener.onHttpUtilsRequestFailed(request, httpCode, bytes);
                }
            });
        }
    }

    private static Splitter.MapSplitter uriParamSlitter = null;

    /**
     * Splits the whole argument on '&' with no scan for '?', so a full URL's path would stay in
     * the first key. Each pair splits at its first '=', and key and value are URL-decoded as
     * UTF-8, which also turns '+' into a space. For example, "a=1&b&c=%20x" gives a→"1", b→null,
     * c→" x". A null argument returns null, and an empty one gives the single entry ""→null.
     */
    public static Map<String, String> parseUrlQuery(String url) {
        if (url == null)
            return null;

        Map<String, String> query_pairs = new LinkedHashMap<String, String>();
        String query = url;
        String[] pairs = query.split("&");
        for (String pair : pairs) {
            int idx = pair.indexOf("=");
            String key = null;
            String value = null;
            // idx > 0 means a pair starting with '=', such as "=5", is kept whole as an undecoded
            // key with a null value.
            if (idx > 0) {
                key = pair.substring(0, idx);
                value = pair.substring(idx + 1);

                try {
                    key = URLDecoder.decode(key, "UTF-8");
                } catch (UnsupportedEncodingException e) {}

                try {
                    value = java.net.URLDecoder.decode(value, "UTF-8");
                } catch (UnsupportedEncodingException e) {}
            } else {
                key = pair;
            }

            // LinkedHashMap keeps first-seen order; a repeated key keeps its first position but
            // takes the later value.
            query_pairs.put(key, value);
        }
        return query_pairs;
    }

}
