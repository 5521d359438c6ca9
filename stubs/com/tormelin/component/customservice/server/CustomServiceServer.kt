/*
 * Stand-in for the customer-service server, which can't be had: a local HTTP server that keeps the
 * conversations in memory and answers the calls of com.tormelin.component.customservice
 * (CustomServiceApi) in the JSON shapes its models read, status 10000 on success. A message starts
 * a human service session of its sender with its receiver (the welcome says so) until the sender
 * closes it.
 */
package com.tormelin.component.customservice.server

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.tormelin.component.customservice.model.MessageEntity
import com.tormelin.component.customservice.model.PullMsg
import com.tormelin.component.customservice.model.PullMsgContent
import com.tormelin.component.customservice.model.PullMsgListPage
import com.tormelin.component.customservice.model.QuickHelpItem
import com.tormelin.component.customservice.model.QuickHelpListPage
import com.tormelin.component.customservice.model.SendMsgResult
import com.tormelin.component.customservice.model.WelcomeMsg
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.MultipartReader
import okio.Buffer

object CustomServiceServer {
    private val gson = Gson()
    private var server: HttpServer? = null
    private var baseUrl = ""
    private var nextId = 1L
    private val pictures = HashMap<Long, Pair<String, ByteArray>>()
    private val sessions = HashSet<List<String>>()

    /** Every message, oldest first. */
    val messages = ArrayList<PullMsg>()

    private val topics = listOf(
        QuickHelpItem("Top up(How do I top up coins?)", true),
        QuickHelpItem("Chapters(Why can't I open a chapter?)"),
        QuickHelpItem("Account(How do I change my account?)"),
    )
    private const val WELCOME = "Hi, this is customer service. How can I help you?"
    private const val IN_SERVICE = "An agent is looking at your question and will answer here."

    /** Starts the server on this machine once; returns its base URL. */
    @Synchronized
    fun start(): String {
        if (server == null) {
            server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
                createContext("/cs/") { exchange -> handle(exchange) }
                start()
            }
            baseUrl = "http://127.0.0.1:${server!!.address.port}/"
        }
        return baseUrl
    }

    /** Adds a message from [uid] to [toUid]; it starts a service session of uid with toUid. */
    @Synchronized
    fun add(uid: String, nick: String, head: String, toUid: String, content: PullMsgContent): PullMsg {
        val now = System.currentTimeMillis()
        val msg = PullMsg(nextId++, uid, nick, head, "", toUid, content, time(now), now)
        messages += msg
        sessions += listOf(uid, toUid)
        return msg
    }

    private fun time(millis: Long) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(millis))

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/cs/")
        val body = exchange.requestBody.readBytes()
        if (path.startsWith("picture/")) {
            val picture = synchronized(this) { pictures[path.removePrefix("picture/").toLongOrNull()] }
            exchange.responseHeaders.add("Content-Type", picture?.first ?: "text/plain")
            exchange.sendResponseHeaders(if (picture == null) 404 else 200, picture?.second?.size?.toLong() ?: -1)
            exchange.responseBody.use { out -> picture?.let { out.write(it.second) } }
            return
        }
        val type = exchange.requestHeaders.getFirst("Content-Type") ?: ""
        val params = HashMap<String, String>()
        val files = HashMap<String, Pair<String, ByteArray>>()
        parseForm(exchange.requestURI.rawQuery, params)
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(String(body), params)
        } else if (type.startsWith("multipart/form-data")) {
            MultipartReader(Buffer().write(body), type.substringAfter("boundary=")).use { reader ->
                while (true) {
                    val part = reader.nextPart() ?: break
                    val name = Regex("name=\"([^\"]*)\"").find(part.headers["Content-Disposition"] ?: "")?.groupValues?.get(1) ?: continue
                    val bytes = part.body.readByteArray()
                    if (part.headers["Content-Type"]?.startsWith("image/") == true) {
                        files[name] = part.headers["Content-Type"]!! to bytes
                    } else {
                        params[name] = String(bytes)
                    }
                }
            }
        }
        val (status, desc, data) = try {
            Triple(10000, "ok", synchronized(this) { answer(path, params, files) })
        } catch (e: IllegalArgumentException) {
            Triple(40000, e.message, null)
        }
        val json = gson.toJson(mapOf("status" to status, "desc" to desc, "data" to data)).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, json.size.toLong())
        exchange.responseBody.use { it.write(json) }
    }

    private fun parseForm(text: String?, into: MutableMap<String, String>) {
        text?.split('&')?.filter { it.isNotEmpty() }?.forEach {
            into[URLDecoder.decode(it.substringBefore('='), "UTF-8")] = URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
    }

    private fun answer(path: String, p: Map<String, String>, files: Map<String, Pair<String, ByteArray>>): Any? {
        val uid = p["uid"]?.takeIf { it.isNotBlank() } ?: throw IllegalArgumentException("no uid")
        val toUid = p["touid"] ?: ""
        val lastMsgId = p["lastMsgId"]?.toLongOrNull() ?: 0L
        return when (path) {
            "messages" -> PullMsgListPage(ArrayList(messages
                .filter { (it.uid == uid && it.toUid == toUid) || (it.uid == toUid && it.toUid == uid) }
                .filter { lastMsgId == 0L || it.msgId < lastMsgId }
                .takeLast(p["size"]?.toIntOrNull() ?: 20)))
            "pull" -> PullMsgListPage(ArrayList(messages.filter { (it.uid == uid || it.toUid == uid) && it.msgId > lastMsgId }))
            "send" -> {
                val content = p["content"]?.takeIf { it.isNotBlank() } ?: throw IllegalArgumentException("empty message")
                val msg = add(uid, p["nick"] ?: "", p["head"] ?: "", toUid, PullMsgContent(content = content, msgType = MessageEntity.TYPE_TEXT))
                SendMsgResult(msg.timestampStr, msg.timestampInMillis)
            }
            "sendImage" -> {
                val picture = files["picture"] ?: throw IllegalArgumentException("no picture")
                val msg = add(uid, p["nick"] ?: "", p["head"] ?: "", toUid, PullMsgContent(msgType = MessageEntity.TYPE_IMAGE))
                pictures[msg.msgId] = picture
                msg.msg.picture = "${baseUrl}cs/picture/${msg.msgId}"
                SendMsgResult(msg.timestampStr, msg.timestampInMillis)
            }
            "delete" -> {
                val id = p["msgid"]?.toLongOrNull()
                if (!messages.removeIf { it.msgId == id && (it.uid == uid || it.toUid == uid) }) {
                    throw IllegalArgumentException("no message $id")
                }
                null
            }
            "close" -> {
                sessions -= listOf(uid, toUid)
                null
            }
            "welcome" -> System.currentTimeMillis().let { now ->
                WelcomeMsg(WELCOME, listOf(uid, toUid) in sessions, IN_SERVICE, time(now), now)
            }
            "topics" -> QuickHelpListPage(ArrayList(topics))
            else -> throw IllegalArgumentException("unknown call $path")
        }
    }
}
