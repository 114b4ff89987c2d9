/*
 * Lists starred translations by merging single-pair items from the shared HomeViewModel's
 * starItems with multi-language items from the repository's multi-favourite LiveData. Each
 * observer stores its latest list and calls showItems, which rebuilds the combined list with
 * single items first. Tapping a single item writes its language pair, texts and id into the
 * activity-scoped view model before returning home. Tapping a multi item sets only the text and
 * id. The binding may be used only between onCreateView and onDestroyView.
 */
package com.abc.translator.ui.favorite

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.abc.translator.R
import com.abc.translator.databinding.FragmentFavoriteBinding
import com.abc.translator.repository.LanguageElement
import com.abc.translator.repository.MultipleTransItem
import com.abc.translator.repository.SelectedLangItem
import com.abc.translator.repository.SingleTransItem
import com.abc.translator.ui.home.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class FavouriteFragment : Fragment() {

    private var _binding: FragmentFavoriteBinding? = null
    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    private lateinit var adapter: FavRecyclerViewAdapter

    /**
     * Scoped to the activity, so values set here are still there when the home screen reads them
     * after navigation.
     */
    private val viewModel: HomeViewModel by activityViewModel()

    /**
     * Holds both SingleTransItem and MultipleTransItem, hence the element type Any.
     */
    var data: ArrayList<Any> = ArrayList()
    /**
     * Latest list from each observer, kept so that either observer can rebuild the combined list.
     */
    var sdata: List<SingleTransItem> = ArrayList()
    var mdata: List<MultipleTransItem> = ArrayList()
    private val args: FavouriteFragmentArgs by navArgs()

    var from:String = ""

    val interAd = MutableLiveData<Boolean>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copied out before the argument bundle is cleared, because args reads its values from
        // that bundle.
        from = args.from.toString()
        arguments?.clear()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentFavoriteBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reset each time the view is created, so the value read in onCreate lasts only until
        // here.
        from = "";
        // One listener per item type, plus the view model, are given to the adapter.
        adapter = FavRecyclerViewAdapter(SingleFavListener{

            // The source row is rebuilt from the item's src fields, with null in the third, sixth
            // and seventh positions.
            viewModel.userSetSourceItemValue(
                LanguageElement(
                    it.displaySrcName,
                    it.srcLanguage,
                    null,
                    it.showSrcCountry,
                    it.srcCountry,
                    null,
                    null,
                    it.srcBcp47,
                    it.srcIso3
                )
            )
            viewModel.userSetTargetItemValue(
                LanguageElement(
                    it.displayTarName,
                    it.tarLanguage,
                    null,
                    it.showTarCountry,
                    it.tarCountry,
                    null,
                    null,
                    it.tarBcp47,
                    it.tarIso3
                )
            )
            viewModel.userSetHomeText(it.srcText)
            viewModel.userSetTranslatedHomeText(it.translationText)
          // True only when the stored source name equals the literal "Auto Detected".
          viewModel.userAutoItemState = it.srcLanguage == "Auto Detected"
            // Home shows the languages of its selected rows, so the item's pair is written there.
            viewModel.setSelectedLanguageItem(SelectedLangItem(0, it.srcLanguage, it.srcIso3, viewModel.userAutoItemState, true))
            // The target row also uses index 0, but passes false for the auto flag and false as
            // the last flag, where the source passes true.
            viewModel.setSelectedLanguageItem(SelectedLangItem(0, it.tarLanguage, it.tarIso3, false, false))
            viewModel.setToTranslateText(it.srcText)
            viewModel.id = it.id
            // Leaves this screen and then navigates to home, which picks up the values set above.
            findNavController().popBackStack()
            findNavController().navigateUp()

            findNavController().navigate(R.id.navigation_home)
        }, MultiFavListener {

            Log.v("","")
            // The language selection is left unchanged for multi items; only the text and id are
            // set.
            viewModel.setToTranslateText(it.srcText)
            viewModel.id = it.id
                findNavController().navigateUp()
                findNavController().navigate(FavouriteFragmentDirections.actionFavouriteFragmentToNavigationHome())
        },viewModel)
        binding.rv.adapter = adapter
        binding.rv.layoutManager = LinearLayoutManager(context)
        // Stays visible until the first observer result arrives and showItems decides.
        binding.textView11.visibility = View.VISIBLE


        // Bound to viewLifecycleOwner, so no update reaches showItems after onDestroyView has
        // nulled the binding.
        viewModel.starItems.observe(viewLifecycleOwner){
            sdata = it
            showItems()
        }
        // Starred multi-language results are listed after the single ones.
        viewModel.translationRepository.getMultiFavourite().observe(viewLifecycleOwner) {
            mdata = it
            showItems()
        }


        binding.imageView16.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Either observer may fire first, so a list can be shown in part. For example, 2 single items
     * appear alone, then become 5 when 3 multi items arrive.
     */
    private fun showItems() {
            // Empty-state text is shown only when there are no starred items
            if(sdata.isEmpty() && mdata.isEmpty()){
                binding.textView11.visibility = View.VISIBLE
            }else{
                binding.textView11.visibility = View.GONE
            }
            // While switch1 is checked, the list keeps its current contents, but the empty-state
            // text above is still updated.
            if(!binding.switch1.isChecked){
            // A new list is built on each call rather than changing the one already submitted.
            data = ArrayList()
            data.addAll(sdata)
            data.addAll(mdata)
            adapter.submitList(data)
            }
    }




}
