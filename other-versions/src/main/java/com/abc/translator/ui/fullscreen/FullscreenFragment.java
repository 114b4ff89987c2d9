/*
 * Shows text full screen in a zooming text view. If a translation was passed, the original and the
 * translation appear as two coloured lines; otherwise the original text appears alone. After the
 * text is set, its word count decides whether it is enlarged three times or aligned to the start.
 * C must build binding before O runs, and onDestroyView drops it.
 */
package com.abc.translator.ui.fullscreen;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.d_2;

import androidx.navigation.NavArgsLazy;

import binding.FullscreenBinding;

import kotlin.jvm.internal.Reflection;

import text.Compat;

import providers.OwnerLambda;

import kotlin.jvm.internal.Intrinsics;

import clicks.ClickHandler;

import strings.TextSplitter;

import viewer.FullscreenArgs;

public final class FullscreenFragment extends Fragment {
   public static final int DEFAULT_MODE;
   public FullscreenBinding binding;
   /**
    * Navigation arguments of type FullscreenArgs, read lazily; O reads the original and translated
    * text from here each time it needs them.
    */
   public final NavArgsLazy argsLazy;

   static {
      DEFAULT_MODE = 0;
   }

   public FullscreenFragment() {
      this.argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(FullscreenArgs.class), new OwnerLambda(7, this));
   }

   @Override
   public final View C(LayoutInflater inflater, ViewGroup group) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(2131492930, group, false);
      // As each child is looked up, id first takes its resource, so a failed lookup reports the
      // view that was missing.
      int id = 2131296628;
      ImageView imageView = (ImageView) d_2.e(view, 2131296628);
      if (imageView != null) {
         id = 2131297070;
         ZoomTextView zoomTextView = (ZoomTextView) d_2.e(view, 2131297070);
         if (zoomTextView != null) {
            RelativeLayout root = (RelativeLayout) view;
            this.binding = new FullscreenBinding(root, imageView, zoomTextView, 0);
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onDestroyView() {
      F0 = true;
      // Later reads of binding go through checkNotNull, so binding is only valid between C and
      // this call.
      this.binding = null;
   }

   @Override
   public final void O(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      NavArgsLazy argsLazy = this.argsLazy;
      TextView textView;
      CharSequence text;
      // Any non-empty translation selects the two-line markup path; an empty one shows the
      // original text alone, without markup.
      if (!Intrinsics.areEqual(((FullscreenArgs) argsLazy.getValue()).getTranslatedText(), "")) {
         // Both texts are escaped so that they are shown as written, not read as markup
         String html = "<font color=#49454F>"
               + TextUtils.htmlEncode(String.valueOf(((FullscreenArgs) argsLazy.getValue()).getOriginalText()))
               + "</font> <br /> <font color=#03A9F4>"
               + TextUtils.htmlEncode(String.valueOf(((FullscreenArgs) argsLazy.getValue()).getTranslatedText()))
               + "</font>";
         // From API 24 the markup is parsed through Compat.fromHtml; older versions use the
         // single-argument Html.fromHtml.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FullscreenBinding fullscreenBinding = this.binding;
            Intrinsics.checkNotNull(fullscreenBinding);
            textView = (ZoomTextView) fullscreenBinding.tvt;
            text = Compat.fromHtml(html);
         } else {
            FullscreenBinding fullscreenBinding = this.binding;
            Intrinsics.checkNotNull(fullscreenBinding);
            textView = (ZoomTextView) fullscreenBinding.tvt;
            text = Html.fromHtml(html);
         }
      } else {
         FullscreenBinding fullscreenBinding = this.binding;
         Intrinsics.checkNotNull(fullscreenBinding);
         textView = (ZoomTextView) fullscreenBinding.tvt;
         // Set as is, so this text is never read as markup.
         text = ((FullscreenArgs) argsLazy.getValue()).getOriginalText();
      }
      // Every branch picks the same tvt view; only the text it receives differs.
      textView.setText(text);

      FullscreenBinding textBinding = this.binding;
      Intrinsics.checkNotNull(textBinding);
      AppCompatTextView tvt = (ZoomTextView) textBinding.tvt;
      Intrinsics.checkNotNullExpressionValue(tvt, "binding.tvt");
      // Short texts are enlarged, longer ones are aligned to the start
      if (TextSplitter.split(tvt.getText().toString(), new String[]{" "}).size() < 30) {
         FullscreenBinding zoomBinding = this.binding;
         Intrinsics.checkNotNull(zoomBinding);
         ZoomTextView zoomTextView = (ZoomTextView) zoomBinding.tvt;
         // scaleFactor is kept equal to the size multiplier, so pinch zoom starts from 3x: a base
         // of 16 sp becomes 48 sp.
         zoomTextView.scaleFactor = 3.0F;
         zoomTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, zoomTextView.baseTextSize * 3.0F);
      } else {
         // Example: a text with 29 single spaces splits into 30 parts and lands here.
         FullscreenBinding zoomBinding = this.binding;
         // Long texts keep their base size and scale factor; only their alignment changes.
         Intrinsics.checkNotNull(zoomBinding);
         ((ZoomTextView) zoomBinding.tvt).setGravity(Gravity.START);
      }

      // The icon's click goes to a handler built with this fragment.
      FullscreenBinding iconBinding = this.binding;
      Intrinsics.checkNotNull(iconBinding);
      ((ImageView) iconBinding.iconView).setOnClickListener(new ClickHandler(2, this));
   }
}
