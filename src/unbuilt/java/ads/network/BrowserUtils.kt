/*
 * Picks an installed activity for an http or https link and launches it. openUrl rejects other
 * schemes, gets candidates from queryBrowsers and ranks them in this order: the configured install
 * store list, then apps that also accept the other scheme, then package membership in
 * browserPackages or absence from shoppingPackages. queryBrowsers turns resolved activities into
 * ComponentName values through toComponentName and moves the system default to the front. Because
 * of that, every fallback that takes the first match favors the default.
 */
package ads.network

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.webkit.URLUtil
import ads.config.adsSupport

/**
 * Package names treated as general-purpose browsers. openUrl uses this set only when adsSupport()
 * gives no blockedPackages set, because that set replaces this one.
 */
@JvmField
internal val browserPackages: Set<String> = setOf(
    "com.android.browser",
    "com.android.chrome",
    "com.chrome.beta",
    "com.chrome.dev",
    "com.chrome.canary",
    "com.microsoft.emmx",
    "org.mozilla.firefox",
    "org.mozilla.firefox_beta",
    "org.mozilla.fennec_aurora",
    "com.sec.android.app.sbrowser",

    "com.huawei.browser",
    "com.honor.browser",
    "com.hihonor.baidu.browser",
    "com.heytap.browser",
    "com.coloros.browser",
    "com.vivo.browser",
    "com.miui.browser",
    "com.realme.browser",
    "com.oneplus.browser",
    "com.meizu.browser",
    "com.zte.browser",
    "cn.nubia.browser",
    "com.lge.browser",
    "com.asus.browser",
    "com.lenovo.browser",
    "com.transsion.browser",
    "com.transsion.phoenix",

    "com.opera.browser",
    "com.opera.browser.beta",
    "com.opera.mini.native",
    "com.opera.mini.native.beta",
    "com.brave.browser",
    "com.vivaldi.browser",
    "com.UCMobile",
    "com.UCMobile.intl",
    "com.uc.browser.en",
    "com.tencent.mtt",
    "com.qihoo.browser",
    "com.duckduckgo.mobile.android",
    "com.kiwibrowser.browser",
    "com.aloha.browser",
    "com.alohamobile.browser",
    "com.yandex.browser",
    "com.baidu.browser.apps",
    "sogou.mobile.explorer",
    "org.torproject.torbrowser",
    "mark.via.gp",
    "com.cloudmosa.puffinFree",
    "com.ksmobile.cb",
    "com.mx.browser",
    "acr.browser.lightning",
    "com.naver.whale",
)

/**
 * Package names of apps that also claim web links. A package here is only demoted, and not even
 * that if it is also in the browser set. adsSupport().allowedPackages replaces this set when
 * present.
 */
@JvmField
internal val shoppingPackages: Set<String> = setOf(
    "com.alibaba.aliexpresshd",
    "com.alibaba.android.rimet",
    "com.alibaba.icbu.app.aliexpress.seller",
    "com.alibaba.icbu.app.seller",
    "com.alibaba.intl.android.apps.poseidon",
    "com.alibaba.wireless",
    "com.alicloud.databox",
    "com.aliyun.aliclouder",
    "com.aliyun.iotx.vehicle.app",
    "com.amazon.mShop.android.shopping",
    "com.autonavi.minimap",
    "com.baidu.BaiduMap",
    "com.baidu.searchbox",
    "com.cainiao.wireless",
    "com.dianping.v1",
    "com.ebay.mobile",
    "com.eg.android.AlipayGphone",
    "com.einnovation.temu",
    "com.facebook.katana",
    "com.google.android.youtube",
    "com.instagram.android",
    "com.jingdong.app.mall",
    "com.koubei.cashier",
    "com.lazada.android",
    "com.linkedin.android",
    "com.netease.cloudmusic",
    "com.sankuai.meituan",
    "com.shopee.ar",
    "com.shopee.br",
    "com.shopee.cl",
    "com.shopee.co",
    "com.shopee.id",
    "com.shopee.mx",
    "com.shopee.my",
    "com.shopee.pe",
    "com.shopee.ph",
    "com.shopee.sg",
    "com.shopee.th",
    "com.shopee.tw",
    "com.shopee.vn",
    "com.shuqi.controller",
    "com.sina.weibo",
    "com.smile.gifmaker",
    "com.ss.android.ugc.aweme",
    "com.ss.android.ugc.aweme.lite",
    "com.ss.android.ugc.aweme.mobile",
    "com.taobao.etao",
    "com.taobao.idlefish",
    "com.taobao.ju.android",
    "com.taobao.movie.android",
    "com.taobao.taobao",
    "com.taobao.travel",
    "com.tencent.mm",
    "com.tencent.mobileqq",
    "com.tmall.wireless",
    "com.tudou.android",
    "com.twitter.android",
    "com.ximalaya.ting.android",
    "com.xunmeng.pinduoduo",
    "com.yahoo.mobile.client.android.yahoo",
    "com.youku.phone",
    "com.zhiliaoapp.musically",
    "me.ele",
    "me.ele.crowdsource",
)

/**
 * Opens [url] in a browser activity started as a new task.
 *
 * The browser is picked from the installed ones: first a package from the install store list,
 * then one that also handles the other scheme and is a listed browser or not a listed shopping
 * app, then any listed browser or non-shopping app, and at last the first one found.
 * Returns false when the URL is not a network URL, no browser is found or the launch fails.
 */
internal fun openUrl(context: Context, url: Uri): Boolean {
    // URLUtil.isNetworkUrl accepts only http and https, so any other scheme returns false before
    // any package query.
    if (!URLUtil.isNetworkUrl(url.toString())) return false
    // These are the candidates for the URL's own scheme, default first. Every later choice is
    // taken from this list, so the chosen activity accepts the URL.
    val browsers = queryBrowsers(context, URLUtil.isHttpsUrl(url.toString()))
    // The order of the store list sets priority: the first installStore entry matching any
    // candidate's package wins, wherever that candidate sits in browsers. A null installStore
    // skips this step.
    val installStoredBrowser = adsSupport().installStore?.firstNotNullOfOrNull { installStored ->
        browsers.firstOrNull { installed -> installed.packageName == installStored }
    }
    val browser = installStoredBrowser ?: run {
        // This queries the opposite scheme: for an https URL it lists http handlers. Presence in
        // both lists is the test used below.
        val sameTypeBrowsers =
            queryBrowsers(context, !URLUtil.isHttpsUrl(url.toString()))
        val cache = sameTypeBrowsers.toSet()
        val configurableBrowsers = adsSupport().blockedPackages ?: browserPackages
        val configurableShopping = adsSupport().allowedPackages ?: shoppingPackages
        // There are three passes in falling strictness, and each keeps the order of browsers.
        // Example: the default is a shopping app handling only https and the second entry is a
        // listed browser handling both; for an https URL the first pass picks the second entry.
        browsers.firstOrNull {
            cache.contains(it) && (it.packageName in configurableBrowsers || it.packageName !in configurableShopping)
        } ?: browsers.firstOrNull {
            it.packageName in configurableBrowsers || it.packageName !in configurableShopping
        } ?: browsers.firstOrNull()
    }
    if (browser != null) {
        // The extra is the standard browser application id set to this app's package. NEW_TASK
        // lets the start work from a non-Activity context.
        val intent = Intent(Intent.ACTION_VIEW)
            .setComponent(browser)
            .setData(url)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .putExtra("com.android.browser.application_id", context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // A RuntimeException, such as ActivityNotFoundException or SecurityException, becomes a
        // false result instead of reaching the caller.
        return try {
            context.startActivity(intent)
            true
        } catch (e: RuntimeException) {
            false
        }
    } else {
        return false
    }
}

/**
 * Collect available browsers on the device for the given scheme, with the default browser first.
 */
internal fun queryBrowsers(context: Context, httpsOpened: Boolean): ArrayList<ComponentName> {
    val packageManager = context.packageManager
    // The probe URI carries only a scheme, so matching relies on the activities' scheme filters
    // and the BROWSABLE category.
    val intentFactory = Intent(
        Intent.ACTION_VIEW,
        Uri.fromParts(if (httpsOpened) "https" else "http", "", null)
    ).addCategory(Intent.CATEGORY_BROWSABLE)
    // MATCH_ALL also includes activities not marked as default. Entries without a usable activity
    // are dropped through toComponentName.
    val browsers: ArrayList<ComponentName> = AppIdentity.queryActivities(
        packageManager,
        intentFactory,
        PackageManager.MATCH_ALL
    ).mapNotNullTo(ArrayList()) { it.toComponentName() }
    return ArrayList(browsers).apply {
        // Android 13 added the ResolveInfoFlags overload, and older releases take int flags. With
        // MATCH_DEFAULT_ONLY the result is the user's default handler, or a chooser entry when
        // none is set.
        val activities =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) packageManager.resolveActivity(
                intentFactory,
                PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
            ) else packageManager.resolveActivity(intentFactory, PackageManager.MATCH_DEFAULT_ONLY)
        val defaultBrowser = activities?.toComponentName()
        // The contains check leaves the order unchanged for a chooser entry or a default that is
        // not listed. Otherwise the default moves to index 0 without being duplicated.
        if (defaultBrowser != null && contains(defaultBrowser)) {
            remove(defaultBrowser)
            add(0, defaultBrowser)
        }
    }
}

/**
 * Returns null when there is no activityInfo or its package or class name is null or empty, since
 * a ComponentName needs both.
 */
internal fun ResolveInfo.toComponentName(): ComponentName? {
    val info = activityInfo
    return if (info != null && info.packageName.isNullOrEmpty() == false && info.name.isNullOrEmpty() == false)
        ComponentName(info.packageName, info.name)
    else
        null
}
