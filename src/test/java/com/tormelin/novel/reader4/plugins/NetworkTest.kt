package com.tormelin.novel.reader4.plugins

import com.tormelin.novel.reader4.Start
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import java.nio.file.Files
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** cd_network from Dart's side, against a local server. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    private val printed = ByteArrayOutputStream()
    private val host = Start.Host(PrintStream(printed, true))
    private val server = MockWebServer()

    @Before
    fun startApp() {
        server.start()
        host.startApp()
        host.run("cd_network init {}")
    }

    @After
    fun stopServer() = server.shutdown()

    private fun reply(method: String) = printed.toString().lines().last { it.startsWith("< cd_network $method: ") }
        .substringAfter(": ")

    private fun request(json: String): JSONObject {
        host.run("await cd_network request $json")
        return JSONObject(reply("request").removePrefix("success "))
    }

    @Test
    fun requestAnswersTheServersStatusAndBody() {
        server.enqueue(MockResponse().setResponseCode(404).setBody("no such book"))
        val answer = request("""{"method": "GET", "url": "${server.url("/book")}", "headers": {"token": "t1"}, "args": "{\"id\": 7}"}""")
        assertEquals(404, answer.getInt("statusCode"))
        assertEquals("no such book", answer.getString("body"))
        val get = server.takeRequest()
        assertEquals("/book?id=7", get.path)
        assertEquals("t1", get.getHeader("token"))

        server.enqueue(MockResponse().setBody("saved"))
        assertEquals("saved", request("""{"method": "POST", "url": "${server.url("/book")}", "args": "{\"id\": 7}"}""").getString("body"))
        val post = server.takeRequest()
        assertEquals("{\"id\": 7}", post.body.readUtf8())
        assertTrue(post.getHeader("Content-Type")!!.startsWith("application/json"))
    }

    @Test
    fun downloadWritesTheFileItNamesAndNoneOnAFailure() {
        val dir = Files.createTempDirectory("download").toFile()
        server.enqueue(MockResponse().setBody("chapter 1"))
        host.run("await cd_network download {\"url\": \"${server.url("/c1")}\", \"savedFilePath\": \"$dir/c1.txt\"}")
        assertEquals("success true", reply("download"))
        assertEquals("chapter 1", File(dir, "c1.txt").readText())

        server.enqueue(MockResponse().setResponseCode(500))
        host.run("await cd_network download {\"url\": \"${server.url("/c2")}\", \"savedFilePath\": \"$dir/c2.txt\"}")
        assertEquals("success false", reply("download"))
        assertEquals(listOf("c1.txt"), dir.list()!!.toList())
    }

    @Test
    fun aBrokenConnectionIsTriedAgainThenAnsweredAsAnError() {
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST))
        server.enqueue(MockResponse().setBody("second try"))
        assertEquals("second try", request("""{"method": "GET", "url": "${server.url("/a")}"}""").getString("body"))

        // RetryInterceptor tries once more; when that fails too, the error goes to Dart.
        repeat(2) { server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST)) }
        server.enqueue(MockResponse().setBody("third try"))
        host.run("await cd_network request {\"method\": \"GET\", \"url\": \"${server.url("/b")}\"}")
        assertTrue(reply("request"), reply("request").startsWith("error java.io.IOException"))
        assertEquals(4, server.requestCount)
    }

    @Test
    fun updatingTheNetworkConfigAnswersDart() {
        host.run("cd_network updateNetworkConfig {\"enable\": true, \"needDetail\": false, \"hostList\": [\"api2.bookservice.example\"]}")
        assertEquals("success null", reply("updateNetworkConfig"))
    }
}
