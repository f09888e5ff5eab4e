/*
 * Hands out Log objects that do nothing by default and forward to java.util.logging once testing
 * mode is on. getLogger asks the current factory: the base LogFactory returns one shared no-op Log
 * for every tag, while QALogFactory makes a new QALog for each tag. The static e/w/d/i methods go
 * through globalLogger, which enableTestingMode rebuilds along with the factory.
 */
package com.zenrino.utils;

import java.util.logging.Level;
import java.util.logging.Logger;

public class LoggerD {

    public static class Log {

        private Log() { }

        /**
         * Every check returns false, so callers that guard with an isLoggable call skip building
         * the message.
         */
        public boolean isLoggableE() { return false;}
        public void    e(String message) { }
        public void    e(String message, Throwable t) { }

        public boolean isLoggableW() { return false; }
        public void    w(String message) { }
        public void    w(String message, Throwable t) { }

        public boolean isLoggableD() { return false; }
        public void    d(String message) { }

        public boolean isLoggableI() { return false; }
        public void    i(String message) { }
    }

    private static LogFactory factory = new LogFactory();
    private static Log globalLogger = factory.createLog("GLOBAL");

    public static Log getLogger(String tag) {
        return factory.createLog(tag);
    }

    /**
     * Returns a QALog whichever factory is active.
     */
    public static Log getQaLogger(String tag) { return new QALog(tag);}

    /**
     * Only loggers fetched after this call change; a Log taken earlier, such as one kept in a
     * static field, stays the no-op instance, so this must run before those classes initialise.
     */
    public static void enableTestingMode() {
        factory =  new QALogFactory();
        globalLogger = factory.createLog("GLOBAL");
    }

    private static class LogFactory {

        /**
         * One instance serves all tags because it holds no state.
         */
        private final Log emptyLog = new Log();

        public Log createLog(String tag) {
            return emptyLog;
        }
    }

    private static class QALogFactory extends LogFactory {

        @Override
        public Log createLog(String tag) {
            return new QALog(tag);
        }
    }

    public static class QALog extends Log {
        private static final Level LEVEL_ERROR   = Level.SEVERE;
        private static final Level LEVEL_WARNING = Level.WARNING;
        /**
         * Debug and info both map to Level.INFO, so the two cannot be told apart in the output.
         */
        private static final Level LEVEL_DEBUG   = Level.INFO;
        private static final Level LEVEL_INFO    = Level.INFO;

        private final Logger impl;

        private QALog(String tag) {
            // Logger.getLogger returns the same named logger for equal tags, so setLevel(ALL)
            // applies to that shared logger; a null or empty tag uses "AnonymousLog".
            impl = Logger.getLogger(StringUtils.isNullOrEmpty(tag) ? "AnonymousLog" : tag);
            impl.setLevel(Level.ALL);
        }

        @Override
        public boolean isLoggableE() { return impl.isLoggable(LEVEL_ERROR); }
        @Override
        public void    e(String message) { log(LEVEL_ERROR, message); }
        @Override
        public void    e(String message, Throwable t) { log(LEVEL_ERROR, message, t); }

        @Override
        public boolean isLoggableW() { return impl.isLoggable(LEVEL_WARNING); }
        @Override
        public void    w(String message) { log(LEVEL_WARNING, message); }
        @Override
        public void    w(String message, Throwable t) { log(LEVEL_WARNING, message, t); }

        @Override
        public boolean isLoggableD() { return impl.isLoggable(LEVEL_DEBUG);}
        @Override
        public void    d(String message) { log(LEVEL_DEBUG, message); }

        @Override
        public boolean isLoggableI() { return impl.isLoggable(LEVEL_INFO);}
        @Override
        public void    i(String message) { log(LEVEL_INFO, message); }

        private void log(Level level, String str) { impl.log(level, str); }
        private void log(Level level, String message, Throwable error) {
            impl.log(level, message, error);
        }
    }

    private LoggerD() {
    }

    public static boolean isLoggableE() { return globalLogger.isLoggableE(); }
    public static void    e(String message) { globalLogger.e(message); }
    public static void    e(String message, Throwable t) { globalLogger.e(message, t); }

    public static boolean isLoggableW() { return globalLogger.isLoggableW(); }
    public static void    w(String message) { globalLogger.w(message); }
    public static void    w(String message, Throwable t) { globalLogger.w(message, t); }

    public static boolean isLoggableD() { return globalLogger.isLoggableD(); }
    public static void    d(String message) { globalLogger.d(message); }
    /**
     * Logs at debug level with "DealMaking " put before the message.
     */
    public static void dm(String message) {
        final String dm = "DealMaking ";
        d(dm + message);
    }

    public static boolean isLoggableI() { return globalLogger.isLoggableI(); }
    public static void    i(String message) { globalLogger.i(message); }

}
