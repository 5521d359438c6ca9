package route

import com.lannelio.cd_route.cd_route.RouteManager
import io.flutter.embedding.engine.FlutterEngineGroup

/** The engine group of the cd_route pages: the one RouteManager.initEngine made, null before. */
object FlutterEngineManager {
    fun getEngineGroup(): FlutterEngineGroup? = RouteManager.engineGroup
}
