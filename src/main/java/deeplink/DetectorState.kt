package deeplink

import router.RouterService
import sdkinit.SdkInitService

/**
 * A deep-link check (Firebase, Google Play referrer, Facebook): its SDK is set up when the app
 * starts (sdkInit), it looks for a link when Dart starts the deep links (init) and again for each
 * new intent (retry), and hands what it finds to the install callback.
 */
abstract class DetectorState : RouterService, SdkInitService
