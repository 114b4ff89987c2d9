/*
 * Connects layout resources to their binding classes for the data binding runtime. The static
 * table turns a layout resource id into a local constant from 1 to 8. getDataBinder then checks
 * that the root view's tag is the string expected for that layout before building the matching
 * binding. getLayoutId goes the other way, from such a tag string back to the resource id, through
 * a map keyed by the same strings. convertBrIdToString turns a BR property id back into its name.
 * collectDependencies names the base-adapters mapper as this mapper's single dependency.
 */
package com.abc.translator;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.abc.translator.databinding.FragmentDashboardBindingImpl;
import com.abc.translator.databinding.FragmentHomeBindingImpl;
import com.abc.translator.databinding.FragmentMultiTranslationBindingImpl;
import com.abc.translator.databinding.FragmentTranslatedBindingImpl;
import com.abc.translator.databinding.ItemFavBindingImpl;
import com.abc.translator.databinding.ItemFavMultiBindingImpl;
import com.abc.translator.databinding.LayoutCompoundTextOutputDisplayerBindingImpl;
import com.abc.translator.databinding.LoadingAdBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local constants start at 1 because SparseIntArray.get returns 0 for a key it lacks, so 0 can
     * only mean "layout not handled here".
     */
    private static final int LAYOUT_FRAGMENTDASHBOARD = 1;
    private static final int LAYOUT_FRAGMENTHOME = 2;
    private static final int LAYOUT_FRAGMENTMULTITRANSLATION = 3;
    private static final int LAYOUT_FRAGMENTTRANSLATED = 4;
    private static final int LAYOUT_ITEMFAV = 5;
    private static final int LAYOUT_ITEMFAVMULTI = 6;
    private static final int LAYOUT_LAYOUTCOMPOUNDTEXTOUTPUTDISPLAYER = 7;
    private static final int LAYOUT_LOADINGAD = 8;
    /**
     * Initial capacity 8 matches the eight layouts put in below, and the table is filled once when
     * the class is first loaded.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multi_translation, LAYOUT_FRAGMENTMULTITRANSLATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_translated, LAYOUT_FRAGMENTTRANSLATED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fav, LAYOUT_ITEMFAV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fav_multi, LAYOUT_ITEMFAVMULTI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_compound_text_output_displayer, LAYOUT_LAYOUTCOMPOUNDTEXTOUTPUTDISPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_ad, LAYOUT_LOADINGAD);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for exactly the one dependency added next.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The base-adapters library's own mapper is the only dependency this mapper reports.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get gives null for an id with no entry, so 15 yields "positioni" while 20 or
        // -1 yields null.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout id missing from the table comes back as 0, skips the whole block and reaches
        // the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be one of the eight, so views of
            // other layouts are never checked.
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose root view has no tag is treated as an error, not as an
                // unknown layout.
                throw new RuntimeException("view must have a tag");
            }
            // Each case follows the same pattern: the tag must equal "layout/<layout name>_0", or
            // an IllegalArgumentException names the layout and the tag it received.
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTDASHBOARD: {
                    // Calling equals on the constant string means a tag that is not a String, or
                    // has a different suffix such as "_1", simply fails the match.
                    if("layout/fragment_dashboard_0".equals(tag)) {
                        return new FragmentDashboardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOME: {
                    if("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMULTITRANSLATION: {
                    if("layout/fragment_multi_translation_0".equals(tag)) {
                        return new FragmentMultiTranslationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_multi_translation is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTRANSLATED: {
                    if("layout/fragment_translated_0".equals(tag)) {
                        return new FragmentTranslatedBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_translated is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFAV: {
                    if("layout/item_fav_0".equals(tag)) {
                        return new ItemFavBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_fav is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFAVMULTI: {
                    if("layout/item_fav_multi_0".equals(tag)) {
                        return new ItemFavMultiBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_fav_multi is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTCOMPOUNDTEXTOUTPUTDISPLAYER: {
                    if("layout/layout_compound_text_output_displayer_0".equals(tag)) {
                        return new LayoutCompoundTextOutputDisplayerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_compound_text_output_displayer is invalid. Received: " + tag);
                }
                case  LAYOUT_LOADINGAD: {
                    if("layout/loading_ad_0".equals(tag)) {
                        return new LoadingAdBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for loading_ad is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id was not in the lookup table.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array of views gives null before any lookup is made.
        if(views == null || views.length == 0) {
            return null;
        }
        // As in the single-view overload, a result of 0 or below means the layout is not one of
        // the eight.
        if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
            return null;
        }
        // Only the first view's tag is checked, and after that check the method returns null for
        // every input that gets this far.
        if(views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0 without consulting the map.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A missing tag such as "layout/item_fav_1" gives null from the map and is returned as 0,
        // the same value a null tag gives.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * As a nested holder, its table is built only the first time convertBrIdToString reads sKeys.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 20 covers ids 0 through 19, one entry for each BR constant.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(20);

        static {
            // Each key equals the value of the BR constant of the same name, for example
            // HomeViewModel is 1 and _all is 0.
            sKeys.put(1, "HomeViewModel");
            sKeys.put(0, "_all");
            sKeys.put(2, "clickListener");
            sKeys.put(3, "closeClickListener");
            sKeys.put(4, "code");
            sKeys.put(5, "copyClickListener");
            sKeys.put(6, "dataSource");
            sKeys.put(7, "favourite");
            sKeys.put(8, "fullClickListener");
            sKeys.put(9, "item1");
            sKeys.put(10, "item2");
            sKeys.put(11, "language1");
            sKeys.put(12, "language2");
            sKeys.put(13, "name");
            sKeys.put(14, "position");
            sKeys.put(15, "positioni");
            sKeys.put(16, "shareClickListener");
            sKeys.put(17, "size");
            sKeys.put(18, "speakerClickListener");
            sKeys.put(19, "text");
        }
    }

    /**
     * As a holder class, its map is built only the first time getLayoutId reads sKeys with a
     * non-null tag.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

        static {
            // These keys are the same strings getDataBinder compares against, so a tag accepted
            // there maps back here to the same layout id.
            sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_multi_translation_0", R.layout.fragment_multi_translation);
            sKeys.put("layout/fragment_translated_0", R.layout.fragment_translated);
            sKeys.put("layout/item_fav_0", R.layout.item_fav);
            sKeys.put("layout/item_fav_multi_0", R.layout.item_fav_multi);
            sKeys.put("layout/layout_compound_text_output_displayer_0", R.layout.layout_compound_text_output_displayer);
            sKeys.put("layout/loading_ad_0", R.layout.loading_ad);
        }
    }
}
