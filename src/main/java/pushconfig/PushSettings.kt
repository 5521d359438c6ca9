package pushconfig

object PushSettings {
    /** Whether the app takes push messages; the app turns it on before push starts. */
    @JvmStatic
    var enabled = false
}
