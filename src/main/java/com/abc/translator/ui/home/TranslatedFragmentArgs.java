/*
 * Reads the translated screen's "event" string from a Bundle, keeps it in a private map and can
 * write it back. A missing key becomes "abc".
 */
package com.abc.translator.ui.home;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import java.lang.IllegalArgumentException;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;

public class TranslatedFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private TranslatedFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TranslatedFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TranslatedFragmentArgs __result = new TranslatedFragmentArgs();
    // The class loader is set before reading so that values unparcel with this app's classes.
    bundle.setClassLoader(TranslatedFragmentArgs.class.getClassLoader());
    // For example, a Bundle with event "x" gives getEvent() "x". An empty Bundle gives "abc". A
    // Bundle holding a null event throws IllegalArgumentException.
    if (bundle.containsKey("event")) {
      String event;
      event = bundle.getString("event");
      if (event == null) {
        throw new IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("event", event);
    } else {
      __result.arguments.put("event", "abc");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getEvent() {
    return (String) arguments.get("event");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only fromBundle creates instances, and it always stores "event", so this branch is always
    // taken.
    if (arguments.containsKey("event")) {
      String event = (String) arguments.get("event");
      __result.putString("event", event);
    } else {
      __result.putString("event", "abc");
    }
    return __result;
  }
}
