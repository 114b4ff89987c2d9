/*
 * Shows the user's favourites in a list. When the screen is opened from the remote dashboard, it
 * first records an event and starts a background load. The navigation arguments are read in
 * onCreate into source, and view setup in O then uses that value and clears it. C inflates the
 * layout and gathers its child views into binding, which O reads through non-null checks and
 * onDestroyView drops. The AppViewModel, reached through a lazy holder, is passed to the adapter
 * and supplies the favourites data that O observes.
 */
package com.abc.translator.ui.favorite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.navigation.NavArgsLazy;

import runtime.CoroutineLauncher;
import runtime.LazyFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import binding.FragmentFavouriteBinding;

import kotlin.jvm.internal.Reflection;

import callbacks.LambdaObserver;

import clicks.ClickHandler;

import kotlin.jvm.internal.Intrinsics;

import favourites.FavouriteAdapter;
import favourites.FavouriteArgs;
import favourites.ItemCallback;
import favourites.ItemLongPressHandler;
import favourites.ItemTapHandler;
import favourites.RemoteDashLoader;

import viewmodel.AppViewModel;

import dispatch.CoroutineDispatchers;

import common.LazyValue;

import providers.OwnerLambda;
import providers.ViewModelInitializer;

public final class FavouriteFragment extends Fragment {

    public static final int DEFAULT_MODE;
    public FragmentFavouriteBinding binding;
    public FavouriteAdapter adapter;
    /**
     * The view model is held lazily, so it is built on the first getViewModel call rather than
     * with the fragment.
     */
    public final LazyValue viewModel;
    public ArrayList items;
    public List pendingItems;
    /**
     * Navigation arguments of type FavouriteArgs, resolved on first getValue; both reads in
     * onCreate go through this one holder.
     */
    public final NavArgsLazy argsLazy;
    /**
     * Starts empty, is set from the arguments in onCreate, and is reset to empty in O once it has
     * been checked.
     */
    public String source;

    static {
        DEFAULT_MODE = 0;
    }

    public FavouriteFragment() {
        OwnerLambda ownerLambda = new OwnerLambda(5, this);
        viewModel = LazyFactory.create(3, new ViewModelInitializer(this, ownerLambda, 3));
        items = new ArrayList<>();
        pendingItems = new ArrayList<>();
        argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(FavouriteArgs.class), new OwnerLambda(6, this));
        source = "";
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        NavArgsLazy argsLazy = this.argsLazy;
        // String.valueOf turns a null from value into the text "null", so source is never null and
        // such a value simply fails the "remoteDash" check.
        source = String.valueOf(((FavouriteArgs) argsLazy.getValue()).getFrom());
        FavouriteArgs args = (FavouriteArgs) argsLazy.getValue();
        // The arguments are copied into a bundle that is cleared right away
        Bundle argsBundle = new Bundle();
        HashMap arguments = args.arguments;
        // When no "from" key was passed, "abc" is used instead.
        argsBundle.putString("from", arguments.containsKey("from") ? (String) arguments.get("from") : "abc");
        argsBundle.clear();
    }

    @Override
    public final View C(LayoutInflater inflater, ViewGroup group) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131492929, group, false);
        // id takes each child's resource before that child is looked up, so when a lookup returns
        // null the exception names the first missing view; all six must be found before a binding
        // is made.
        int id = 2131296597;
        Guideline guideline = (Guideline) d_2.e(view, 2131296597);
        if (guideline != null) {
            id = 2131296635;
            ImageView imageView = (ImageView) d_2.e(view, 2131296635);
            if (imageView != null) {
                id = 2131296872;
                RecyclerView recyclerView = (RecyclerView) d_2.e(view, 2131296872);
                if (recyclerView != null) {
                    id = 2131296965;
                    SwitchMaterial switchMaterial = (SwitchMaterial) d_2.e(view, 2131296965);
                    if (switchMaterial != null) {
                        id = 2131296992;
                        TextView firstText = (TextView) d_2.e(view, 2131296992);
                        if (firstText != null) {
                            id = 2131297004;
                            TextView secondText = (TextView) d_2.e(view, 2131297004);
                            if (secondText != null) {
                                // The inflated view is the layout's root, so it is cast rather
                                // than looked up.
                                ConstraintLayout root = (ConstraintLayout) view;
                                binding = new FragmentFavouriteBinding(root, guideline, imageView, recyclerView,
                                        switchMaterial, firstText, secondText);
                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; the resource name of id goes into the
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        F0 = true;
        // Later reads of binding go through checkNotNull and would throw, so binding is only valid
        // between C and this call.
        binding = null;
    }

    @Override
    public final void O(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Only an exact match runs the tracking and the load, which runs on the background
        // dispatcher with this fragment handed to the loader.
        if (Intrinsics.areEqual(source, "remoteDash")) {
            getViewModel().adTracker.track("favourite_inter");
            CoroutineLauncher.launch(e_2.n(this), CoroutineDispatchers.background, new RemoteDashLoader(this, null), 2);
        }
        // Clearing source means that a new view on the same fragment instance, created without a
        // fresh onCreate, skips the tracking and the load.
        source = "";
        // Two callbacks on this fragment, built with 0 and 1, are wrapped as the tap and
        // long-press handlers the adapter uses for its rows.
        ItemCallback tapCallback = new ItemCallback(this, 0);
        ItemTapHandler tapHandler = new ItemTapHandler(tapCallback);
        ItemCallback longPressCallback = new ItemCallback(this, 1);
        ItemLongPressHandler longPressHandler = new ItemLongPressHandler(longPressCallback);
        AppViewModel appViewModel = getViewModel();
        // A new adapter is made on every view creation, so it always belongs to the current
        // binding's list.
        adapter = new FavouriteAdapter(tapHandler, longPressHandler, appViewModel);
        FragmentFavouriteBinding favouriteBinding = binding;
        Intrinsics.checkNotNull(favouriteBinding);
        RecyclerView recyclerView = (RecyclerView) favouriteBinding.recyclerView;
        FavouriteAdapter favouriteAdapter = adapter;
        if (favouriteAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(favouriteAdapter);
        FragmentFavouriteBinding layoutBinding = binding;
        Intrinsics.checkNotNull(layoutBinding);
        RecyclerView listView = (RecyclerView) layoutBinding.recyclerView;
        n();
        // The list gets its adapter and layout manager before the favourites data is observed
        // below, so updates have somewhere to go.
        listView.setLayoutManager(new LinearLayoutManager(1));
        FragmentFavouriteBinding imageBinding = binding;
        Intrinsics.checkNotNull(imageBinding);
        imageBinding.imageView.setVisibility(View.VISIBLE);
        // The favourites data is observed only after the list is fully set up.
        getViewModel().favourites.e(s(), new LambdaObserver(1, this));
        FragmentFavouriteBinding actionBinding = binding;
        Intrinsics.checkNotNull(actionBinding);
        // Clicks on actionView go to a handler built with this fragment.
        ClickHandler clickHandler = new ClickHandler(1, this);
        actionBinding.actionView.setOnClickListener(clickHandler);
    }

    public final AppViewModel getViewModel() {
        // Reads the lazy holder set up in the constructor and casts its value.
        return (AppViewModel) viewModel.getValue();
    }
}
