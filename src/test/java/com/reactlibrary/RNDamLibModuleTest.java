/*
 * Robolectric test that seeds two preference files, builds the module through the package and
 * checks that four loads resolve, in call order, with stored values or null for absent keys, and
 * that no migrate-tagged log message is a substring of the large value.
 */
package com.reactlibrary;

import static org.junit.Assert.*;

import android.content.Context;
import com.facebook.react.bridge.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RNDamLibModuleTest {
  @Test
  public void loadsKeptValues() {
    Context app = RuntimeEnvironment.getApplication();
    // Pads "v" to 5000 characters, 4999 leading spaces then "v", giving a large value.
    String big = String.format("%5000s", "v");
    app.getSharedPreferences("Cocos2dxPrefsFile", 0).edit().putString("p", big).commit();
    app.getSharedPreferences("damKeychain", 0).edit().putString("k", "key").commit();
    RNDamLibModule m = (RNDamLibModule) new RNDamLibPackage()
        .createNativeModules(new ReactApplicationContext(app)).get(0);
    assertEquals("RNDamLib", m.getName());
    List<Object> got = new ArrayList<>();
    Callback add = args -> got.add(args[0]);
    // Each PromiseImpl resolves through add with a null reject callback, so got fills in call
    // order.
    m.loadFromEncryptedPrefs("p", new PromiseImpl(add, null));
    m.loadFromEncryptedPrefs("x", new PromiseImpl(add, null));
    m.keychainLoadKey("k", new PromiseImpl(add, null));
    m.keychainLoadKey("x", new PromiseImpl(add, null));
    assertEquals(Arrays.asList(big, null, "key", null), got);
    for (ShadowLog.LogItem i : ShadowLog.getLogsForTag("[Migrate][Android]")) assertFalse(big.contains(i.msg));
  }
}
