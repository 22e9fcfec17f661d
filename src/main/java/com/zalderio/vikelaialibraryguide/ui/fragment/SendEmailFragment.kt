/*
 * Collects a feedback message through four text fields (name, email, subject, comment), labels
 * them in the language held by the activity-shared LibraryViewModel, and emails it from a
 * background coroutine. onViewCreated fills the hints from museumInfo, wires the back and send
 * clicks, attaches one listener per field and then sets the send button's starting state. Each
 * listener recolors its field's card and subtitle and shows or hides a check icon.
 * changeSendButtonState reads those four check visibilities as the shared validation state and
 * enables sending only when all are visible. Sending snapshots the form and the activity, starts
 * EmailSender on Dispatchers.IO, then clears the form.
 */
package com.zalderio.vikelaialibraryguide.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation

import com.zalderio.vikelaialibraryguide.R
import com.zalderio.vikelaialibraryguide.data.enums.Language
import com.zalderio.vikelaialibraryguide.data.jsonClasses.Form
import com.zalderio.vikelaialibraryguide.data.jsonClasses.info.MuseumInfo
import com.zalderio.vikelaialibraryguide.databinding.FragmentSendEmailBinding
import com.zalderio.vikelaialibraryguide.ui.activity.LibraryViewModel
import com.zalderio.vikelaialibraryguide.utils.EmailSender
import com.zalderio.vikelaialibraryguide.utils.TextObserver

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SendEmailFragment : Fragment() {
    private var _binding: FragmentSendEmailBinding? = null
    /**
     * Non-null view of _binding that is usable only after onCreateView has assigned it; reading it
     * while _binding is null throws a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the hosting activity, so language and museumInfo come from the same
     * LibraryViewModel instance that the activity and its other fragments share.
     */
    private val viewModel by activityViewModels<LibraryViewModel>()

    /**
     * Both are copied from the view model in setUpLayout and must not be read before it runs,
     * because reading a lateinit property before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var language: Language
    private lateinit var museumInfo: MuseumInfo

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentSendEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: the layout and listeners are set up first, and changeSendButtonState runs
        // last so the button matches the current check visibilities before the user types
        // anything.
        setUpLayout()
        setClickListeners()
        setUpFormUiValidation()
        changeSendButtonState()
    }

    private fun setUpLayout() {
        language = viewModel.language
        museumInfo = viewModel.museumInfo
        // Each hint and subtitle is a localized museumInfo entry resolved for the current language
        // with getText(language).
        binding.nameEt.hint = viewModel.museumInfo.full_name.getText(language)
        binding.nameHintTv.text = viewModel.museumInfo.comment_full_name_subtitle.getText(language)
        binding.emailEt.hint = viewModel.museumInfo.email.getText(language)
        binding.emailHintTv.text = viewModel.museumInfo.comment_email_subtitle.getText(language)
        binding.subjectEt.hint = viewModel.museumInfo.subject.getText(language)
        binding.subjectHintTv.text = viewModel.museumInfo.comment_subject_subtitle.getText(language)

        binding.commentEt.hint = viewModel.museumInfo.comment.getText(language)
        binding.commentHintTv.text = viewModel.museumInfo.comment_text_subtitle.getText(language)

        binding.mandatoryHintTv.text = viewModel.museumInfo.mandatory_fields.getText(language)
        binding.sendTv.text = viewModel.museumInfo.send.getText(language)

        binding.appbarText.text = museumInfo.feedback_title.getText(language)
    }

    private fun setUpFormUiValidation() {
        binding.nameEt.addTextChangedListener(object : TextObserver() {
            override fun afterTextChanged(s: Editable?) {
                // Names shorter than two characters count as invalid: "A" (length 1) turns the
                // card and subtitle red and hides the check, while "Al" (length 2) restores white
                // and dark grey and shows it.
                when (s?.length) {
                    0,1 -> {
                        binding.nameCardView.strokeColor = ContextCompat.getColor(requireContext(), R.color.red)
                        binding.nameHintTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
                        binding.nameCheck.visibility = View.GONE
                    }
                    else -> {
                        binding.nameCardView.strokeColor = ContextCompat.getColor(requireContext(), R.color.white)
                        binding.nameHintTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_grey))
                        binding.nameCheck.visibility = View.VISIBLE
                    }
                }
                // Runs after every edit because the send button reads the check visibility that
                // was just set.
                changeSendButtonState()
            }
        })

        binding.emailEt.addTextChangedListener(object : TextObserver() {
            override fun afterTextChanged(s: Editable?) {
                // A valid email needs at least two characters and an '@' anywhere: "a@" passes,
                // "@" fails on length and "ab" fails for lacking '@'; no other format check is
                // made.
                when {
                    s!!.length >= 2 && s.contains("@") -> {
                        binding.emailCardView.strokeColor = ContextCompat.getColor(requireContext(), R.color.white)
                        binding.emailHintTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_grey))
                        binding.emailCheck.visibility = View.VISIBLE
                    }
                    else -> {
                        binding.emailCardView.strokeColor = ContextCompat.getColor(requireContext(), R.color.red)
                        binding.emailHintTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
                        binding.emailCheck.visibility = View.GONE
                    }
                }
                changeSendButtonState()
            }
        })

        // Subject and comment use the same two-character minimum as the name field.
        binding.subjectEt.addTextChangedListener(object : TextObserver() {
            override fun afterTextChanged(s: Editable?) {
                changeSendButtonState()
                when (s?.length) {
                    0,1 -> {
                        binding.subjectCardView.strokeColor = ContextCompat.getColor(requireContext(), R.color.red)
                        binding.subjectHintTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
                        binding.subjectCheck.visibility = View.GONE
                    }
                    else -> {
                        binding.subjectCardView.strokeColor = ContextCompat.getColor(requireContext(), R.color.white)
                        binding.subjectHintTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_grey))
                        binding.subjectCheck.visibility = View.VISIBLE
                    }
                }
                changeSendButtonState()
            }
        })

        binding.commentEt.addTextChangedListener(object : TextObserver() {
            override fun afterTextChanged(s: Editable?) {
                when (s?.length) {
                    0,1 -> {
                        binding.commentCardView.strokeColor = ContextCompat.getColor(requireContext(), R.color.red)
                        binding.commentHintTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
                        binding.commentCheck.visibility = View.GONE
                    }
                    else -> {
                        binding.commentCardView.strokeColor = ContextCompat.getColor(requireContext(), R.color.white)
                        binding.commentHintTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_grey))
                        binding.commentCheck.visibility = View.VISIBLE
                    }
                }
                changeSendButtonState()
            }
        })
    }

    private fun changeSendButtonState(){
        // The check icons double as the validation state: the button is fully opaque and clickable
        // only when all four are visible; otherwise it is dimmed to half opacity and made
        // non-clickable.
        if (binding.nameCheck.visibility == View.VISIBLE && binding.emailCheck.visibility == View.VISIBLE && binding.subjectCheck.visibility == View.VISIBLE && binding.commentCheck.visibility == View.VISIBLE){
            binding.sendButton.alpha = 1f
            binding.sendButton.isClickable = true
        }else{
            binding.sendButton.alpha = 0.5f
            binding.sendButton.isClickable = false
        }
    }

    private fun setClickListeners() {
        // Back leaves the form for the settings screen through the generated navigation action.
        binding.backBtn.setOnClickListener {
            Navigation.findNavController(requireView()).navigate(
                SendEmailFragmentDirections.actionSendEmailFragmentToSettingsFragment()
            )
        }
        binding.sendButton.setOnClickListener {
            val form = getForm()
            // The form and the activity are read on the main thread before launching, because
            // clearForm below empties the fields and the fragment may be detached before the IO
            // coroutine runs. This scope is not tied to the fragment, so the send can outlive the
            // view.
            val activity = requireActivity()
            CoroutineScope(Dispatchers.IO).launch {
                sendEmail(form, activity)
            }
            // Runs on the main thread right after the launch, without waiting for the send, so the
            // fields empty even while the email is still being sent.
            clearForm()
        }
    }

    /**
     * Clearing each EditText fires its text listener, which marks the field red, hides its check
     * and disables the send button. The color resets below run afterwards, so the emptied form
     * looks neutral while the checks stay hidden and the button stays disabled.
     */
    private fun clearForm(){
        binding.nameEt.text.clear()
        binding.emailEt.text.clear()
        binding.subjectEt.text.clear()
        binding.commentEt.text.clear()

        binding.nameCardView.strokeColor = ContextCompat.getColor(requireContext(), R.color.white)
        binding.nameHintTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_grey))

        binding.emailCardView.strokeColor = ContextCompat.getColor(requireContext(), R.color.white)
        binding.emailHintTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_grey))

        binding.subjectCardView.strokeColor = ContextCompat.getColor(requireContext(), R.color.white)
        binding.subjectHintTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_grey))

        binding.commentCardView.strokeColor = ContextCompat.getColor(requireContext(), R.color.white)
        binding.commentHintTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_grey))
    }

    /**
     * Copies the current field text into a Form; the send click calls it before clearForm, so it
     * holds what the user typed.
     */
    private fun getForm() = Form(
        name = binding.nameEt.text.toString(),
        email = binding.emailEt.text.toString(),
        subject = binding.subjectEt.text.toString(),
        comment = binding.commentEt.text.toString(),
    )

    /**
     * Runs on Dispatchers.IO from the send click, with the activity taken before the launch, so it
     * still sends if the fragment has been detached by the time the coroutine starts.
     */
    fun sendEmail(form: Form, activity: Activity){
        // The text built by createTextFormat is sent together with museumInfo and language read
        // from the view model at send time, not from the lateinit copies taken in setUpLayout.
        val emailSender = EmailSender(activity)
        emailSender.sendEmail(
            emailSender.createTextFormat(form),
            viewModel.museumInfo,
            viewModel.language
        )
    }
}
