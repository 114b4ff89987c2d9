/*
 * Builds the four navigation requests that leave the home screen. Settings and notifications carry
 * no arguments and use ActionOnlyNavDirections. The language action needs a "type" string when it
 * is created. The translated action takes an optional "event", set afterwards through a chained
 * setter. Each nested class keeps its values in a private map and copies them into a fresh Bundle
 * when asked.
 */
package com.abc.translator.ui.home;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.abc.translator.R;
import java.lang.IllegalArgumentException;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;

public class HomeFragmentDirections {
  private HomeFragmentDirections() {
  }

  @NonNull
  public static ActionNavigationHomeToTranslatedFragment actionNavigationHomeToTranslatedFragment() {
    // Starts with no event. Callers may chain setEvent before navigating; otherwise the
    // destination receives the default.
    return new ActionNavigationHomeToTranslatedFragment();
  }

  @NonNull
  public static NavDirections actionNavigationHomeToNavigationNotifications() {
    return new ActionOnlyNavDirections(R.id.action_navigation_home_to_navigation_notifications);
  }

  @NonNull
  public static NavDirections actionNavigationHomeToSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_home_to_settingsFragment);
  }

  @NonNull
  public static ActionNavigationHomeToLanguageFragment actionNavigationHomeToLanguageFragment(@NonNull String type) {
    return new ActionNavigationHomeToLanguageFragment(type);
  }

  public static class ActionNavigationHomeToTranslatedFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNavigationHomeToTranslatedFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionNavigationHomeToTranslatedFragment setEvent(@NonNull String event) {
      if (event == null) {
        throw new IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("event", event);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // If setEvent was never called, the Bundle still gets "event" = "abc". This matches the
      // default that TranslatedFragmentArgs applies on the receiving side.
      if (arguments.containsKey("event")) {
        String event = (String) arguments.get("event");
        __result.putString("event", event);
      } else {
        __result.putString("event", "abc");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_home_to_translatedFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEvent() {
      // Reads the map directly, so it reflects only what setEvent stored, not the "abc" written by
      // getArguments.
      return (String) arguments.get("event");
    }
  }

  public static class ActionNavigationHomeToLanguageFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNavigationHomeToLanguageFragment(@NonNull String type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores "type" or throws, so this check always passes.
      if (arguments.containsKey("type")) {
        String type = (String) arguments.get("type");
        __result.putString("type", type);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_home_to_languageFragment;
    }
  }
}
