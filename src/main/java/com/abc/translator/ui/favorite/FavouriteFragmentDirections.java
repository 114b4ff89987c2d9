/*
 * Offers one navigation request from the favourites screen, to the home action. No arguments are
 * attached, so the destination receives an empty Bundle.
 */
package com.abc.translator.ui.favorite;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.abc.translator.R;

public class FavouriteFragmentDirections {
  private FavouriteFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionFavouriteFragmentToNavigationHome() {
    return new ActionOnlyNavDirections(R.id.action_favouriteFragment_to_navigation_home);
  }
}
