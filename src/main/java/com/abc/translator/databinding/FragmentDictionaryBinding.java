/*
 * Wraps the dictionary layout's root ConstraintLayout and seven of its child views, so callers
 * reach them as typed final fields instead of by id lookups. Both inflate overloads inflate
 * R.layout.fragment_dictionary and pass the root to bind. bind looks up each child in turn and
 * throws as soon as one is absent, so a returned binding never has a null field.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.abc.translator.R;

public final class FragmentDictionaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final WebView dicText;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ConstraintLayout lytMeaning;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText textFieldWord;

  private FragmentDictionaryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClear, @NonNull Button btnSearch, @NonNull WebView dicText, @NonNull ImageView imageView19, @NonNull ConstraintLayout lytMeaning, @NonNull ProgressBar progressBar, @NonNull EditText textFieldWord) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnSearch = btnSearch;
    this.dicText = dicText;
    this.imageView19 = imageView19;
    this.lytMeaning = lytMeaning;
    this.progressBar = progressBar;
    this.textFieldWord = textFieldWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards lets the parent supply
    // layout params while the binding's root stays the inflated view itself. When attachToParent
    // is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDictionaryBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the first view that was
    // not found.
    int id;
    // Each lookup that returns null breaks out of this labeled block. Only when all seven lookups
    // succeed does the return inside it run.
    missingId: {
      id = R.id.btnClear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.dicText;
      WebView dicText = ViewBindings.findChildViewById(rootView, id);
      if (dicText == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.lytMeaning;
      ConstraintLayout lytMeaning = ViewBindings.findChildViewById(rootView, id);
      if (lytMeaning == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textFieldWord;
      EditText textFieldWord = ViewBindings.findChildViewById(rootView, id);
      if (textFieldWord == null) {
        break missingId;
      }

      // The root is cast unchecked here, so a layout whose root isn't a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      return new FragmentDictionaryBinding((ConstraintLayout) rootView, btnClear, btnSearch, dicText, imageView19, lytMeaning, progressBar, textFieldWord);
    }
    // Example: if btnClear and btnSearch are found but dicText isn't, id still equals
    // R.id.dicText, and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
