/*
 * Reads the language screen's navigation arguments from a Bundle; the one argument shown is the
 * required string "type". Since the constructor is private, fromBundle is the only way to get an
 * instance. It copies "type" into a map, throwing IllegalArgumentException when the key is missing
 * or its value is null, and getType casts it back.
 */
package com.abc.translator.ui.language;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import java.lang.IllegalArgumentException;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;

public class LanguageFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private LanguageFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LanguageFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LanguageFragmentArgs __result = new LanguageFragmentArgs();
    bundle.setClassLoader(LanguageFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("type")) {
      String type;
      type = bundle.getString("type");
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getType() {
    // Non-null for any instance, as fromBundle rejects a missing or null value.
    return (String) arguments.get("type");
  }
}
