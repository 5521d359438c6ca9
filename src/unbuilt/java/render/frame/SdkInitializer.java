/*
 * Holds six untyped fields whose meaning depends on which constructor filled them and which method
 * reads them. In the Context form, restoreInitResponse replays a cached init response from shared
 * preferences. startInitLoading and clearInitLoader swap a background init loader under a lock on
 * initLoader, and newImageLoader assembles an image loader from the stored request defaults.
 * encryptSecretKey reads the fields as a secret key plus lazily supplied algorithm names. Each
 * method casts a field to the type it needs, so the field must hold that type before the call.
 */
package render.frame;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.util.Base64;
import android.view.Surface;

import app.http.BackgroundExecutor;

import coil3.request.CachePolicy;
import coil3.size.Precision;
import coil3.size.Scale;

import io.bidmachine.Executable;
import io.bidmachine.Illl_2;
import io.bidmachine.Illllllllllllll_2;
import io.bidmachine.Illllllllllllllll;
import io.bidmachine.Illlllllllllllllll;
import io.bidmachine.TrackEventType;
import io.bidmachine.UrlProvider;
import io.bidmachine.protobuf.InitResponse;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import prefs.PreferencesProvider;

import ui.size.SizeResolver;

public final class SdkInitializer {

    public Object appContext;
    public Object requestDefaults;
    public Object imageLoaderLazy;
    public Object fallbackConfig;
    public Object initLoader;
    public Object imageLoaderFactory;

    /**
     * Keeps the application context rather than the passed context, and starts with fresh request
     * defaults and a new factory object whose field later seeds the image loader's extras.
     */
    public SdkInitializer(Context context) {
        this.appContext = context.getApplicationContext();
        this.requestDefaults = coil3.request.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwww;
        this.imageLoaderLazy = null;
        this.fallbackConfig = null;
        this.initLoader = null;
        this.imageLoaderFactory = new coil3.Wwwwwwwwwwwwwwwwwwwwwwwwww();
    }

    // Restores the cached init response; an unreadable cached value is removed.
    public void restoreInitResponse(Executable executable) {
        InitResponse initResponse;
        Context context = (Context) this.appContext;
        SharedPreferences preferences = PreferencesProvider.getPreferences(context);
        String initData = preferences.getString("initData", null);
        try {
            // Any exception from decoding or parsing lands in the catch, not only a malformed
            // message, and leaves initResponse null.
            initResponse = InitResponse.parseFrom(Base64.decode(initData, 0));
        } catch (Exception e) {
            initResponse = null;
            io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwww(preferences, "initData");
        }
        SharedPreferences sessionPreferences = PreferencesProvider.getPreferences(context);
        String sessionId = io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwww(sessionPreferences, "init_data_session_id");
        if (sessionId == null) {
            sessionId = "";
        }
        // Nothing is handed to the executable unless a response was parsed; a session id alone
        // never triggers a replay.
        if (initResponse != null) {
            executable.execute(new Illllllllllllll_2(initResponse, sessionId));
        }
    }

    public void startInitLoading() {
        // The lock on initLoader makes clear-then-create atomic with respect to clearInitLoader,
        // and the nested call re-enters the same monitor, which Java allows. initLoader must be
        // non-null here.
        synchronized (this.initLoader) {
            clearInitLoader();
            Illllllllllllllll loader = new Illllllllllllllll((Context) this.appContext, (String) this.requestDefaults, UrlProvider.getInitUrlQueue());
            this.fallbackConfig = loader;
            // The new loader, kept in fallbackConfig so it can later be detached, gets the object
            // held in imageLoaderFactory, read as an Illl_2. This happens before the start event
            // is recorded and the loader moves to a background thread.
            loader.Wwwwwwwwwwwwwwwwwwwwwwwwwwww = (Illl_2) this.imageLoaderFactory;
            loader.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.eventStart(TrackEventType.InitLoading, null);
            BackgroundExecutor.runOnBackgroundThread(new Illlllllllllllllll(loader));
        }
    }

    public void clearInitLoader() {
        synchronized (this.initLoader) {
            Illllllllllllllll loader = (Illllllllllllllll) this.fallbackConfig;
            // Nulls the loader field that startInitLoading set, then forgets the loader. With no
            // loader stored this does nothing, so repeated calls are allowed.
            if (loader != null) {
                loader.Wwwwwwwwwwwwwwwwwwwwwwwwwwww = null;
                this.fallbackConfig = null;
            }
        }
    }

    /**
     * Rebuilds the request defaults by copying every stored default except the extras. The extras
     * are replaced by a value built from the factory object's field through DeviceInfo.copyOf.
     */
    public coil3.Wwwwwwwwwwwwwwwww_2 newImageLoader() {
        Context context = (Context) this.appContext;
        coil3.request.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 defaults = (coil3.request.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) this.requestDefaults;
        coil3.Wwwwwwwwwwwwwwwwwwwwwwwwww extrasBuilder = (coil3.Wwwwwwwwwwwwwwwwwwwwwwwwww) this.imageLoaderFactory;
        coil3.Wwwwwwwwwwwwwwwwwwwwwwwww extras = new coil3.Wwwwwwwwwwwwwwwwwwwwwwwww(common.DeviceInfo.copyOf(extrasBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww));
        runtime.DispatcherHolder dispatcherHolder = defaults.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        CoroutineContext coroutineContext = defaults.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        CoroutineContext coroutineContext2 = defaults.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        CoroutineContext coroutineContext3 = defaults.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        CachePolicy cachePolicy = defaults.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        CachePolicy cachePolicy2 = defaults.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        CachePolicy cachePolicy3 = defaults.Wwwwwwwwwwwwwwwwwwwwwwwwwwww;
        Function1 function1 = defaults.Wwwwwwwwwwwwwwwwwwwwwwwwwww;
        Function1 function12 = defaults.Wwwwwwwwwwwwwwwwwwwwwwwwww;
        Function1 function13 = defaults.Wwwwwwwwwwwwwwwwwwwwwwwww_2;
        SizeResolver sizeResolver = defaults.Wwwwwwwwwwwwwwwwwwwwwwww_2;
        Scale scale = defaults.Wwwwwwwwwwwwwwwwwwwwwww;
        Precision precision = defaults.Wwwwwwwwwwwwwwwwwwwwww;
        coil3.request.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 newDefaults = new coil3.request.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(dispatcherHolder, coroutineContext, coroutineContext2, coroutineContext3, cachePolicy, cachePolicy2, cachePolicy3, function1, function12, function13, sizeResolver, scale, precision, extras);
        // Each of the three remaining parts falls back when its field is null: a lazy over
        // SwitchingFunction(this, 24), a lazy over a new object built with 0, and a component set
        // of five empty lists.
        Lazy lazy = (Lazy) this.imageLoaderLazy;
        if (lazy == null) {
            lazy = LazyKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new callbacks.SwitchingFunction(this, 24));
        }
        Lazy lazy2 = (Lazy) this.fallbackConfig;
        if (lazy2 == null) {
            lazy2 = LazyKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new coil3.Wwwwwwwwwwwwwwwwwwwwww(0));
        }
        coil3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww components = (coil3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) this.initLoader;
        if (components == null) {
            EmptyList emptyList = EmptyList.INSTANCE;
            components = new coil3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(emptyList, emptyList, emptyList, emptyList, emptyList);
        }
        coil3.Wwwwwwwwwwwwwwwwww_2 options = new coil3.Wwwwwwwwwwwwwwwwww_2(context, newDefaults, lazy, lazy2, components, null);
        return new coil3.Wwwwwwwwwwwwwwwww_2(options);
    }

    // Encrypts the held secret key with the given Base64 X.509 public key.
    public byte[] encryptSecretKey(String publicKey) throws InvalidKeyException, NoSuchAlgorithmException,
            InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Here initLoader must hold a SecretKeySpec, requestDefaults a Lazy yielding the cipher
        // transformation, and appContext a Lazy yielding the key-factory algorithm.
        SecretKeySpec secretKey = (SecretKeySpec) this.initLoader;
        secretKey.getEncoded();
        Cipher cipher = Cipher.getInstance((String) ((Lazy) this.requestDefaults).getValue());
        byte[] keyBytes = Base64.decode(publicKey, 0);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        // Mode 1 is Cipher.ENCRYPT_MODE, so doFinal returns the raw secret-key bytes encrypted
        // under the decoded X.509 public key. Any cryptographic failure propagates as one of the
        // declared exceptions.
        cipher.init(1,
                KeyFactory.getInstance((String) ((Lazy) this.appContext).getValue())
                .generatePublic(keySpec));
        return cipher.doFinal(secretKey.getEncoded());
    }

    // Holds a codec configuration.
    public SdkInitializer(MemoryInfo codecInfo, MediaFormat format,
            io.bidmachine.media3.common.Wwwwwwwwwwwwwwwwwwwww trackFormat, Surface surface,
            MediaCrypto crypto,
            io.ktor.client.plugins.api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww pluginApi) {
        // In this form appContext holds the codec info, requestDefaults the media format,
        // imageLoaderLazy the track format, fallbackConfig the surface, initLoader the crypto
        // object and imageLoaderFactory the plugin object. Each is stored as given.
        this.appContext = codecInfo;
        this.requestDefaults = format;
        this.imageLoaderLazy = trackFormat;
        this.fallbackConfig = surface;
        this.initLoader = crypto;
        this.imageLoaderFactory = pluginApi;
    }

    /**
     * Leaves all six fields null. startInitLoading and clearInitLoader lock on initLoader, so it
     * must be set before either is called.
     */
    public SdkInitializer() {}
}
