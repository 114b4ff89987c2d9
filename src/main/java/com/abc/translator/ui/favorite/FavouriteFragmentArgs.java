/*
 * Reads and writes the favourites screen's "from" argument. The value is kept in a private string
 * map that only fromBundle fills.
 */
package com.abc.translator.ui.favorite;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import java.lang.IllegalArgumentException;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;

public class FavouriteFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private FavouriteFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FavouriteFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FavouriteFragmentArgs __result = new FavouriteFragmentArgs();
    bundle.setClassLoader(FavouriteFragmentArgs.class.getClassLoader());
    // There are three cases. If the key holds a string, that string is stored. If the key holds
    // null, the method throws. If the key is absent, "abc" is stored.
    if (bundle.containsKey("from")) {
      String from;
      from = bundle.getString("from");
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("from", from);
    } else {
      __result.arguments.put("from", "abc");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getFrom() {
    // Never null for an instance built by fromBundle, because every branch there either stores a
    // string or throws.
    return (String) arguments.get("from");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Mirrors the default in fromBundle, so fromBundle(toBundle()) gives back an equal "from"
    // value.
    if (arguments.containsKey("from")) {
      String from = (String) arguments.get("from");
      __result.putString("from", from);
    } else {
      __result.putString("from", "abc");
    }
    return __result;
  }
}
