package com.lannelio.cd_pay

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.tormelin.component.pay.base.CDPay
import com.tormelin.component.pay.base.model.LocalPurchaseItem
import com.tormelin.component.pay.base.model.PurchaseItemMonetization
import com.tormelin.component.pay.google.CoroutineScopeHolder
import com.tormelin.component.pay.google.GooglePayManager
import com.tormelin.component.pay.google.localdb.PurchaseOrder
import com.tormelin.novel.reader4.Start
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** cd_pay from Dart's side, through the start's host, with the pay server stand-in. */
@RunWith(RobolectricTestRunner::class)
class CdPayTest {
    private val printed = ByteArrayOutputStream()
    private lateinit var host: Start.Host

    @Before
    fun startApp() {
        System.setProperty("pay.server.port", "0")
        host = Start.Host(PrintStream(printed, true))
        host.startApp()
        val url = host.payServer.url()
        host.run("""cd_pay init {"coreCode": 1, "payBaseUrl": "$url", "payAppId": 7, "payVersion": 1, "merchandiseId": 1001, "merchandiseName": "Coins", "purchaseHistoryCallbackUrl": "${url}report"}""")
    }

    @After
    fun endProcess() {
        host.payServer.stop()
        System.clearProperty("pay.server.port")
        GooglePayManager.instance = null
    }

    /** Lets background work go on until the host has printed text (at most timeoutMs). */
    private fun waitFor(text: String, timeoutMs: Long = 15000) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!printed.toString().contains(text) && System.currentTimeMillis() < end) host.run("wait 100")
        assertTrue("Expected \"$text\" in:\n$printed", printed.toString().contains(text))
    }

    private fun item(payConfigId: Int, itemId: String, paySource: String = "shop") =
        """{"payConfigId": $payConfigId, "itemId": "$itemId", "shopItemId": "1", "orderPrice": "0.99", "hwItemId": "", "couponId": "", "paySource": "$paySource"}"""

    @Test
    fun payConfigAndThirdPayUrlAnswerFromThePayServer() {
        host.run("cd_pay requestPayConfig")
        waitFor("< cd_pay requestPayConfig: success true")
        assertEquals(1001L, CDPay.payConfig!!.id)
        assertEquals(listOf(3, 4, 1), CDPay.payConfig!!.categoryList[0].channelList.map { it.payType })

        host.run("cd_pay requestThirdPayUrl ${item(1, "coins_100")}")
        waitFor("< cd_pay requestThirdPayUrl: success")
        val order = host.payServer.orders.values.single()
        assertEquals("coins_100", order.itemId)
        assertTrue(printed.toString().contains("\"parameter\":\"${order.id}\""))
        assertTrue(printed.toString().contains("page?OrderId=${order.id}"))

        // The server refuses an order without an item: Dart gets the error.
        host.run("cd_pay requestThirdPayUrl ${item(1, "")}")
        waitFor("< cd_pay requestThirdPayUrl: error No item")
        // A server that does not answer: no config.
        host.payServer.stop()
        host.run("cd_pay requestPayConfig")
        waitFor("< cd_pay requestPayConfig: success false")
    }

    @Test
    fun googlePlayPaymentReachesBillingWhichFailsWithoutPlayStore() {
        host.run("cd_pay pay ${item(3, "coins_100")}")
        waitFor("started com.tormelin.component.pay.google.GooglePayActivity")
        waitFor("< cd_pay pay: success {\"resultCode\":-1,\"errorCode\":1000}")
        waitFor("closed com.tormelin.component.pay.google.GooglePayActivity")
        assertEquals("created", host.payServer.orders.values.single().status)

        // An order without a pay source is refused before Play (1002), and an order the server
        // refuses never reaches the pay channel (1003, with its details for Dart).
        host.run("cd_pay pay ${item(3, "coins_100", paySource = "")}")
        waitFor("< cd_pay pay: success {\"resultCode\":2,\"errorCode\":1002}")
        host.run("cd_pay pay ${item(3, "")}")
        waitFor("< cd_pay pay: success {\"resultCode\":2,\"errorCode\":1003}")
        waitFor("> cd_pay onReceiveErrorDetailMessage {\"message\":\"Creating the order failed\"")
    }

    @Test
    fun playPricesOfItemsReachDartEmptyWithoutPlayStore() {
        // Prices of an earlier answer: PurchaseListener rebuilds the plugin's caches from Play's.
        val plugin = CDPay.listener as CdPayPlugin
        plugin.itemMonetizations["coins_100"] = PurchaseItemMonetization(false, "coins_100", "$0.99", 990000, "USD")
        host.run("""cd_pay queryPurchaseItemMonetization {"inAppItemIds": ["coins_100", "coins_200"], "subsItemIds": ["sub:monthly"]}""")
        waitFor("< cd_pay queryPurchaseItemMonetization: success []")
        assertTrue(plugin.itemMonetizations.isEmpty())

        // No ids: the billing library refuses an empty product list before asking Play; Dart still hears.
        host.run("""await cd_pay queryPurchaseItemMonetization {"inAppItemIds": [], "subsItemIds": []}""")
        assertEquals(3, printed.toString().split("< cd_pay queryPurchaseItemMonetization: success []").size)
    }

    private fun purchase(orderId: String, token: String) = Purchase(
        """{"orderId":"GPA.$token","productId":"coins_100","purchaseTime":1700000000000,"purchaseState":0,"purchaseToken":"$token","obfuscatedAccountId":"$orderId","obfuscatedProfileId":"$orderId"}""",
        "signature-$token",
    )

    private fun storedOrder(token: String): PurchaseOrder? =
        runBlocking(Dispatchers.IO) { CoroutineScopeHolder.billingDbLazy.value.purchaseOrderDao().findByGpaOrderId(token) }

    @Test
    fun purchaseFromThePurchaseListenerIsStoredAndReachesDart() {
        host.run("cd_pay pay ${item(3, "coins_100")}")
        waitFor("< cd_pay pay: success")
        val order = host.payServer.orders.values.single()
        val manager = GooglePayManager.instance!!
        // What the launcher keeps once Play knows the product; then Play's answer with the purchase,
        // beside one for an order this device did not start.
        manager.pendingOrders[order.id] = LocalPurchaseItem(BillingClient.ProductType.INAPP, "coins_100", "", "0.99", order.id, host.payServer.url() + "report")
        manager.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
            mutableListOf(purchase("CD-other", "tok-other"), purchase(order.id, "tok-1")))

        waitFor("> cd_pay googlePlayPurchaseSuccess", 30000)
        val b64 = Base64.getMimeEncoder()
        assertTrue(printed.toString().contains("OrderId=${order.id}&GoogleData="))
        assertTrue(printed.toString().contains(b64.encodeToString("signature-tok-1".toByteArray())))
        waitFor("> cd_pay onReceiveErrorDetailMessage {\"message\":\"PayBizWatch\"")
        val stored = storedOrder("tok-1")!!
        assertEquals(order.id, stored.cdOrderId)
        assertEquals("signature-tok-1", stored.purchaseData.signature)
        assertEquals(0, stored.status)
        assertNull(storedOrder("tok-other"))
        assertTrue(manager.pendingOrders.isEmpty())
        // Play did not consume it (no Play Store), so it is not reported as paid.
        assertEquals("created", order.status)
    }

    @Test
    fun consumedOrdersLeftInTheTableAreReportedAfterTheStart() {
        host.run("cd_pay requestThirdPayUrl ${item(3, "coins_200")}")
        waitFor("< cd_pay requestThirdPayUrl: success")
        val order = host.payServer.orders.values.single()
        val left = PurchaseOrder(order.id, "tok-left", "coins_200", 1, "", purchase(order.id, "tok-left"), 0)
        left.jumpUrl = host.payServer.url() + "report"
        runBlocking(Dispatchers.IO) { CoroutineScopeHolder.billingDbLazy.value.purchaseOrderDao().insert(left) }

        // The start's recovery sweeps the table 30 s after the pay component starts.
        val end = System.currentTimeMillis() + 45000
        while (order.status != "paid" && System.currentTimeMillis() < end) host.run("wait 500")
        assertEquals("paid", order.status)
        assertEquals("signature-tok-left", order.signature)
        assertEquals(purchase(order.id, "tok-left").originalJson, order.googleData)
        waitFor("wait") // one more pass for the delete after the report
        val deadline = System.currentTimeMillis() + 5000
        while (storedOrder("tok-left") != null && System.currentTimeMillis() < deadline) host.run("wait 100")
        assertNull(storedOrder("tok-left"))
    }
}
