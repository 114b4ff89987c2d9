/*
 * Builds the navigation requests that leave the translated screen. The settings request carries no
 * arguments. The full-screen request carries two required strings, and the language request
 * carries a required "type". The two argument-bearing actions validate their strings in the
 * constructor and pass them to the navigation component in a newly built Bundle. Their "text" and
 * "text2" keys match those that FullscreenFragmentArgs.fromBundle requires.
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

public class TranslatedFragmentDirections {
  private TranslatedFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionTranslatedToSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_translated_to_settingsFragment);
  }

  @NonNull
  public static ActionTranslatedToFullscreenFragment actionTranslatedToFullscreenFragment(@NonNull String text, @NonNull String text2) {
    return new ActionTranslatedToFullscreenFragment(text, text2);
  }

  @NonNull
  public static ActionTranslatedToLanguageFragment actionTranslatedToLanguageFragment(@NonNull String type) {
    return new ActionTranslatedToLanguageFragment(type);
  }

  public static class ActionTranslatedToFullscreenFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTranslatedToFullscreenFragment(@NonNull String text, @NonNull String text2) {
      // "text" is checked before "text2", so when both are null the message names "text".
      if (text == null) {
        throw new IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("text", text);
      if (text2 == null) {
        throw new IllegalArgumentException("Argument \"text2\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("text2", text2);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Both keys are always present, because the constructor stores each one or throws. Each call
      // returns a new Bundle.
      Bundle __result = new Bundle();
      if (arguments.containsKey("text")) {
        String text = (String) arguments.get("text");
        __result.putString("text", text);
      }
      if (arguments.containsKey("text2")) {
        String text2 = (String) arguments.get("text2");
        __result.putString("text2", text2);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_translated_to_fullscreenFragment;
    }
  }

  public static class ActionTranslatedToLanguageFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTranslatedToLanguageFragment(@NonNull String type) {
      // Null is rejected here, and getArguments has no fallback value for "type".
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
      if (arguments.containsKey("type")) {
        String type = (String) arguments.get("type");
        __result.putString("type", type);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Identifies this action in the navigation graph; NavController uses the id to find the
      // destination.
      return R.id.action_translated_to_languageFragment;
    }
  }
}
