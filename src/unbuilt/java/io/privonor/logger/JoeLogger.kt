/*
 * Builds log entries through a fluent builder and hands each one to an executor, which delivers it
 * to this logger's listeners and then forwards it to the parent logger. An item that fails a
 * logger's level filter is dropped there, so it also never reaches that logger's parent. The
 * builder copies its tags and data into a LogItem only when log() is called.
 */
package io.privonor.logger

import io.privonor.utils.Time
import io.privonor.utils.now
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

open class JoeLogger(
    private val levelFilter: LogLevel = LogLevel.TRACE,
    private val parent: JoeLogger? = null,
    private val executor: Executor
) {
    /**
     * A copy-on-write list lets add, remove and clear run while delivery iterates on an executor
     * thread.
     */
    private val listeners = CopyOnWriteArrayList<LogListener>()

    data class LogItem(
        val timestamp: Time = now(),
        val level: LogLevel,
        val message: String,
        val tags: Set<LogTag> = setOf(),
        val throwable: Throwable? = null,
        val logData: Map<String, Any?> = mapOf()
    )

    /**
     * Listeners run on the executor, possibly after this returns; forwarding to the parent calls
     * the parent's log, so it uses the parent's executor.
     */
    fun log(logItem: LogItem) = executor.execute { deliverLogItem(logItem, this) }

    /**
     * The default timestamp is taken when the builder is created, not when log() is called.
     */
    inner class Log constructor(
        private val level: LogLevel,
        private val message: String,
        private val timestamp: Time = now()
    ) {

        private val tags = mutableSetOf<LogTag>()
        private val logData: MutableMap<String, Any?> = mutableMapOf()
        private var throwable: Throwable? = null

        fun withTag(vararg values: LogTag) = also { tags.addAll(values) }
        fun withTag(tags: List<LogTag>) = also { this.tags.addAll(tags) }

        fun withError(value: Throwable?) = also { throwable = value }

        fun withData(key: String, value: Any?) = also { logData[key] = value }
        fun withData(map: Map<String, Any?>) = also { logData.putAll(map) }
        fun withData(vararg data: Pair<String, Any?>) = also { data.forEach { withData(it.first, it.second) } }

        /**
         * Tags and data are copied, so later with-calls on this builder do not change an item that
         * is already queued.
         */
        fun log() {
            this@JoeLogger.log(
                LogItem(
                    timestamp = timestamp,
                    level = level,
                    message = message,
                    tags = tags.toSet(),
                    throwable = throwable,
                    logData = logData.toMap()
                )
            )
        }
    }

    fun debug(message: String) = Log(LogLevel.DEBUG, message)
    fun trace(message: String) = Log(LogLevel.TRACE, message)
    fun info(message: String) = Log(LogLevel.INFO, message)
    fun warn(message: String) = Log(LogLevel.WARN, message)
    fun error(message: String) = Log(LogLevel.ERROR, message)
    fun critical(message: String) = Log(LogLevel.CRITICAL, message)

    fun addListener(listener: LogListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: LogListener) {
        listeners.remove(listener)
    }

    fun removeAllListeners() {
        listeners.clear()
    }

    companion object {
        private fun deliverLogItem(item: LogItem, logger: JoeLogger) {
            // An item that fails this check is not forwarded to the parent, even if the parent's
            // own filter would accept it.
            if (item.level >= logger.levelFilter) {
                logger.listeners.forEach { it.onLog(item) }
                logger.parent?.log(item)
            }
        }
    }
}
