/*
 * Unpacks the two required strings, "text" and "text2", which the full-screen actions in the
 * dashboard and translated directions pack. Neither value has a default, and there is no toBundle,
 * so a Bundle that lacks either key cannot be read.
 */
package com.abc.translator.ui.fullscreen;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import java.lang.IllegalArgumentException;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;

public class FullscreenFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private FullscreenFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FullscreenFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FullscreenFragmentArgs __result = new FullscreenFragmentArgs();
    bundle.setClassLoader(FullscreenFragmentArgs.class.getClassLoader());
    // Each key must be present and non-null, or fromBundle throws IllegalArgumentException naming
    // that key. Keys are checked in order, so when both are missing the error names "text".
    if (bundle.containsKey("text")) {
      String text;
      text = bundle.getString("text");
      if (text == null) {
        throw new IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("text", text);
    } else {
      throw new IllegalArgumentException("Required argument \"text\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("text2")) {
      String text2;
      text2 = bundle.getString("text2");
      if (text2 == null) {
        throw new IllegalArgumentException("Argument \"text2\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("text2", text2);
    } else {
      throw new IllegalArgumentException("Required argument \"text2\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getText() {
    return (String) arguments.get("text");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getText2() {
    // Returns the value stored by fromBundle. It is non-null for every instance, since
    // construction happens only there.
    return (String) arguments.get("text2");
  }
}
