package route

import android.app.Activity
import android.app.Application
import com.lannelio.cd_route.cd_route.CdRoutePlugin
import com.lannelio.cd_route.cd_route.RouteManager
import io.flutter.plugin.common.MethodChannel

/** What a CdFlutterActivity page reaches of the route: RouteManager's state and the cd_route channel. */
object RouterProvider {
    /** The open pages by their native page id: RouteManager's page records. */
    val activityMap: MutableMap<String, Activity>
        get() = RouteManager.activityStack

    /** Starts the engine that the pages share and caches it as "main". */
    fun initEngine(application: Application) = RouteManager.initEngine(application, "main")

    val router = Router

    object Router {
        /** Sends a route call with a page id towards Dart on the cd_route channel. */
        fun sendRoute(method: String, nativePageId: String, callback: MethodChannel.Result?) =
            CdRoutePlugin.channel.invokeMethod(method, nativePageId, callback)
    }
}
