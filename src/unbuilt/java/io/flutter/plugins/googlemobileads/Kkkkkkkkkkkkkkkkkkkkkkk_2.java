/*
 * Thin subclass that passes the ad id and binding to its base. It overrides onAdLoaded with an
 * empty body, so a loaded ad triggers nothing here.
 */
package io.flutter.plugins.googlemobileads;

public final class Kkkkkkkkkkkkkkkkkkkkkkk_2 extends Wwwwwwwwwwwwwwwwwwwwwww {

  public Kkkkkkkkkkkkkkkkkkkkkkk_2(
      int adId, io.ktor.client.plugins.api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww binding) {
    super(adId, binding);
  }

  @Override
  public final void onAdLoaded() {
  }
}
