/*
 * Creates a signal object for a numeric type. createBase returns a zzfpy only when zzfqj.zza()
 * passes and the flag tied to that type is true, and returns a zzfqz otherwise. createConfigured
 * then configures only a zzfpy: it calls zza, sets the version, passes a value derived from
 * request.zzm, and sets request.zzp_2 when zzfqf.zza accepts it.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public abstract class ConfigurableSignalFactory {
    public static zzfpw createConfigured(Context context, int type, int version,
            com.google.android.gms.ads.internal.client.zzm request) {
        zzfpw signal = createBase(context, type);

        // A zzfqz result skips all of this configuration and is returned as it is.
        if (signal instanceof zzfpy) {
            signal.zza();
            signal.zzp(version);
            signal.zzf(com.google.android.gms.ads.nonagon.signalgeneration.zzv.zzd(request.zzm));

            String str = request.zzp_2;
            if (zzfqf.zza(str)) {
                signal.zze(str);
            }
        }

        return signal;
    }

    public static zzfpw createBase(Context context, int type) {
        if (zzfqj.zza()) {
            // Each signal type is gated by its own flag; unknown types fall back to the no-op signal.
            int code = type - 2;
            boolean enabled;

            if (code == 20 || code == 21) {
                enabled = ((Boolean) zzbkj.zze.zze()).booleanValue();
            } else if (code == 110) {
                enabled = ((Boolean) com.google.android.gms.ads.internal.client.zzba.zzc().zzd(zzbiq.zzkk)).booleanValue();
            } else {
                switch (code) {
                    case 2:
                    case 3:
                    case 6:
                    case 7:
                    case 8:
                        enabled = ((Boolean) zzbkj.zzc.zze()).booleanValue();
                        break;

                    case 4:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                        enabled = ((Boolean) zzbkj.zzd.zze()).booleanValue();
                        break;

                    case 5:
                        enabled = ((Boolean) zzbkj.zzb.zze()).booleanValue();
                        break;

                    default:
                        return new zzfqz();
                }
            }

            // A false flag, or a false zzfqj.zza(), falls through to the zzfqz returned below.
            if (enabled) {
                return new zzfpy(context, type);
            }
        }

        return new zzfqz();
    }
}
