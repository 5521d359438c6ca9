/*
 * Responds to changes in the system screen-brightness setting. It reads the raw setting, divides
 * it by the owner's maxBrightness, and stores the result in the owner's brightness property. It
 * then notifies up to two BrightnessCache targets with owner.getBrightnessState(). The fallback
 * target is notified only while the owner has no override value.
 */
package settings.brightness;

import app.router.AdCallback;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import display.BrightnessCache;

public final class BrightnessObserver extends ContentObserver {
    public final BrightnessSettings owner;
    
    public BrightnessObserver(BrightnessSettings owner, Handler handler) {
        super(handler);
        this.owner = owner;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        BrightnessSettings owner = this.owner;
        Context context = owner.context;
        // With no context the setting cannot be read, so the whole update is skipped.
        if (context == null) return;
        
        try {
            float brightness = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
            ReadOnlyProperty maxBrightness = owner.maxBrightness;
            // Index 0 is the metadata for the maxBrightness delegate and index 1 for the
            // brightness delegate.
            KProperty[] properties = BrightnessSettings.delegatedProperties;
            // Scales the raw system value by the configured maximum.
            float value = brightness / ((Number) maxBrightness.getValue(owner, properties[0])).floatValue();
            owner.brightness.setValue(owner, properties[1], value);
            
            AdCallback callback = owner.adCallback;
            if (callback != null) {
                // The listener is the callback's target, cast to BrightnessCache. A null callback
                // or target skips notification.
                BrightnessCache target = (BrightnessCache) callback.target;
                if (target != null) target.onBrightnessChanged(owner.getBrightnessState());
            }

            // A non-null overrideValue suppresses only the fallback notification, never the
            // primary one.
            if (owner.overrideValue == null) {
                AdCallback fallback = owner.fallbackCallback;
                if (fallback != null) {
                    BrightnessCache target = (BrightnessCache) fallback.target;
                    if (target != null) target.onBrightnessChanged(owner.getBrightnessState());
                }
            }
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
    }
}
