package com.zenrino.logging;

/**
 * Singleton that notifies its listener to write logs when logging is started.
 */
public class LogsHandler {

    private IUpdateLogging logging;

    /**
     * Created lazily on the first getInstance call.
     */
    public static LogsHandler logsHandler;

    private LogsHandler() {
    }

    public static LogsHandler getInstance() {
        if (logsHandler == null) {
            logsHandler = new LogsHandler();
        }
        return logsHandler;
    }

    /**
     * Set the Listener
     * @param logging IUpdateLogging
     */
    public void setListener(IUpdateLogging logging) {
        this.logging = logging;
    }

    public void startLogging() {
        // setListener must be called first. Otherwise logging is null and this call throws
        // NullPointerException.
        this.logging.startLogging();
    }

    /**
     * An Interface making all its implementers to create logging method.
     */
    public interface IUpdateLogging {
        void startLogging();
    }
}
