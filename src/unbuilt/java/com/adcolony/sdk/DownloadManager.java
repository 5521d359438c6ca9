/*
 * Runs web-service download, get and post requests on a thread pool and answers each request
 * message with a JSON reply. registerHandlers routes three message types to execute, which wraps
 * each message in a DownloadTask, resizes the pool from the queue backlog and submits the task.
 * The task reports back through onResponse, which builds and sends the reply. A rejected
 * submission is answered at once through onResponse with no headers.
 */
package com.adcolony.sdk;

import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DownloadManager implements DownloadTask.DownloadListener {
    public int minThreads = 4;
    public int maxThreads = 16;
    public double loadFactor = 1.0;
    public LinkedBlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
    public ThreadPoolExecutor executor;

    public DownloadManager()
    {
        // The queue is unbounded, so the pool never adds threads beyond its core size; the core
        // size set by adjustPoolSize is the real thread limit.
        executor = new ThreadPoolExecutor(minThreads, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, workQueue);
    }

    public void registerHandlers() {
        // Lets idle core threads end after the keep-alive time, 60 seconds unless
        // setKeepAliveSeconds changes it.
        executor.allowCoreThreadTimeOut(true);

        SessionLifecycle.addMessageHandler("WebServices.download", new MessageHandler() {
            @Override
            public void onMessage(Message message) {
                execute(new DownloadTask(message, DownloadManager.this));
            }
        });
        SessionLifecycle.addMessageHandler("WebServices.get", new MessageHandler() {
            @Override
            public void onMessage(Message message) {
                execute(new DownloadTask(message, DownloadManager.this));
            }
        });
        SessionLifecycle.addMessageHandler("WebServices.post", new MessageHandler() {
            @Override
            public void onMessage(Message message) {
                execute(new DownloadTask(message, DownloadManager.this));
            }
        });
    }

    public void setKeepAliveSeconds(int seconds)
    {
        executor.setKeepAliveTime(seconds, TimeUnit.SECONDS);
    }

    public void setMinThreads(int min)
    {
        minThreads = min;

        // Only raises the core size here; a lower minimum takes effect when adjustPoolSize next
        // shrinks the pool.
        if (executor.getCorePoolSize() < minThreads)
            executor.setCorePoolSize(minThreads);
    }

    public void setMaxThreads(int max)
    {
        maxThreads = max;

        if (executor.getCorePoolSize() > maxThreads)
            executor.setCorePoolSize(maxThreads);
    }

    public void setLoadFactor(double loadFactor)
    {
        this.loadFactor = loadFactor;
    }

    public void execute(DownloadTask task)
    {
        adjustPoolSize();

        try
        {
            executor.execute(task);
        }
        catch (RejectedExecutionException e)
        {
            Log2.LogEvent logEvent = new Log2.LogEvent();
            logEvent.append("RejectedExecutionException: ThreadPoolExecutor unable to ");
            logEvent.append("execute download for url " + task.url);
            logEvent.setLevel(Log2.error);

            // Replying now means the sender still gets an answer, with whatever status the unrun
            // task holds and no headers key.
            Message msg = task.getMessage();
            onResponse(task, msg, null);
        }
    }

    // Grows the core pool by one while the queue is backed up, and shrinks it back once the queue is empty.
    public final void adjustPoolSize()
    {
        int currentSize = executor.getCorePoolSize();

        int workQueueSize = workQueue.size();

        // With minThreads 4, core size 4 and loadFactor 1.0, a backlog of 2 gives 2 > 1, so the
        // core grows to 5. At 5 the backlog must exceed 2. An empty queue drops the core straight
        // back to minThreads.
        if (workQueueSize * loadFactor > currentSize - minThreads + 1 && currentSize < maxThreads)
            executor.setCorePoolSize(currentSize + 1);
        else if (workQueueSize == 0 && currentSize > minThreads)
            executor.setCorePoolSize(minThreads);
    }

    @Override
    public void onResponse(DownloadTask task, Message message, Map<String, List<String>> headers) {
        JsonObject responseJson = JsonUtils.newJsonObject();
        JsonUtils.putString(responseJson, "url", task.url);
        JsonUtils.putBoolean(responseJson, "success", task.success);
        JsonUtils.putInt(responseJson, "status", task.status);
        JsonUtils.putString(responseJson, "body", task.body);
        JsonUtils.putInt(responseJson, "size", task.size);

        if (headers != null) {
            JsonObject jsonHeaders = JsonUtils.newJsonObject();
            for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
                // List.toString gives "[a, b]"; stripping the brackets leaves "a, b", and an empty
                // list leaves "".
                String v = entry.getValue().toString();
                v = v.substring(1, v.length() - 1);

                // Entries with a null key are left out of the headers object.
                if (entry.getKey() != null) {
                    JsonUtils.putString(jsonHeaders, entry.getKey(), v);
                }
            }
            JsonUtils.putJsonObject(responseJson, "headers", jsonHeaders);
        }
        message.reply(responseJson).send();
    }
}
