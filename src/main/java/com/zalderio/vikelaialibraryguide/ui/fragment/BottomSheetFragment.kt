/*
 * Shows a bottom sheet that switches the app between Greek and English. On open it reads the
 * language held in the activity-scoped LibraryViewModel and bolds the matching option. A tap
 * resets both options to normal weight and bolds the chosen one. It then updates the shared view
 * model, asks it to rebuild the layout, and saves the choice under "language" in the "MyPrefs"
 * preferences. Cancel only dismisses the sheet.
 */
package com.zalderio.vikelaialibraryguide.ui.fragment

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalderio.vikelaialibraryguide.data.enums.Language
import com.zalderio.vikelaialibraryguide.databinding.FragmentBottomSheetBinding
import com.zalderio.vikelaialibraryguide.ui.activity.LibraryViewModel

class BottomSheetFragment: BottomSheetDialogFragment() {
    private val viewModel by activityViewModels<LibraryViewModel>()
    private lateinit var sharedPreferences: SharedPreferences

    private var _binding: FragmentBottomSheetBinding? = null
    /**
     * Non-null access to the view binding; it throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedPreferences = requireContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)

        // Bolds the current language on open.
        when(viewModel.language){
            Language.GR -> binding.greek.setTypeface(Typeface.DEFAULT_BOLD)
            Language.EN -> binding.english.setTypeface(Typeface.DEFAULT_BOLD)
        }
        binding.greek.setOnClickListener{
            setTypeFaceToDefault()
            binding.greek.setTypeface(Typeface.DEFAULT_BOLD)
            changeAppLanguage(Language.GR)
        }
        binding.english.setOnClickListener{ setTypeFaceToDefault();binding.english.setTypeface(Typeface.DEFAULT_BOLD);changeAppLanguage(Language.EN) }
        binding.cancel.setOnClickListener{ dismiss() }
    }

    /**
     * Runs before each bold so that only the tapped option stays bold.
     */
    private fun setTypeFaceToDefault() {
        binding.greek.typeface = Typeface.DEFAULT
        binding.english.typeface = Typeface.DEFAULT
    }

    private fun changeAppLanguage(language: Language){
        // The language is set before changeLayout runs, so the rebuilt layout uses the new choice.
        viewModel.language = language
        viewModel.changeLayout()
        // Stores the enum name in lowercase, so Language.GR is saved as "gr"; commit writes the
        // change synchronously before returning.
        sharedPreferences.edit().putString("language", language.name.lowercase()).commit()
    }

}
