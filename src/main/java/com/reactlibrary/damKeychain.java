/*
 * Reads a string for a key from private damKeychain preferences, else null.
 */
package com.reactlibrary;

import android.content.Context;

public class damKeychain {

  public static String loadKey(String key, Context context) {
    return context.getSharedPreferences("damKeychain", Context.MODE_PRIVATE).getString(key, null);
  }
}
