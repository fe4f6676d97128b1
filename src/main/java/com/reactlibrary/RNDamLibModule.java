/*
 * Exposes two promise-based methods to React Native JavaScript under the module name RNDamLib. One
 * passes a key and the stored application context to damKeychain.loadKey. The other reads a string
 * from the private SharedPreferences file Cocos2dxPrefsFile. Each resolves its promise with the
 * result, or on any exception prints the stack trace and rejects the promise with that exception.
 */
package com.reactlibrary;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class RNDamLibModule extends ReactContextBaseJavaModule {

  private final ReactApplicationContext reactContext;

  public RNDamLibModule(ReactApplicationContext reactContext) {
    super(reactContext);
    this.reactContext = reactContext;
  }

  @Override
  public String getName() {
    return "RNDamLib";
  }

  @ReactMethod
  public void keychainLoadKey(String key, Promise promise) {
    try {
      promise.resolve(damKeychain.loadKey(key, this.reactContext));
    } catch (Exception e) {
      e.printStackTrace();
      promise.reject(e);
    }
  }
  // Logs the string in chunks of maxLogSize characters.
  private void logLongString(String str) {
    if (str == null) {
      return;
    }
    final int maxLogSize = 2048;
    // For a 5000-character string this logs [0,2048), [2048,4096) and [4096,5000); an empty string
    // logs nothing.
    for (int i = 0; i * maxLogSize < str.length(); i++) {
      int start = i * maxLogSize;
      int end = (i+1) * maxLogSize;
      end = end > str.length() ? str.length() : end;
      Log.v("[Migrate][Android]", str.substring(start, end));
    }
  }

  @ReactMethod
  public void loadFromEncryptedPrefs(String key, Promise promise) {
    try {
      // A missing key resolves the promise with null rather than rejecting.
      SharedPreferences sett = this.reactContext.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);
      String value = sett.getString(key, null);
      // Only the key is logged, not the looked-up value.
      logLongString(key);
      promise.resolve(value);
    } catch (Exception e) {
      e.printStackTrace();
      promise.reject(e);
    }
  }
}
