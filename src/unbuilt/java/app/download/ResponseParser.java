/*
 * Sink that parses responses and also takes a status code with its data.
 */
package app.download;

public interface ResponseParser extends NetworkInfoSignal {
    void deliver(int code, Object data);
}
