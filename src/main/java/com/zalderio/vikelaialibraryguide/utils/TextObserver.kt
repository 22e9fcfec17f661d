/*
 * Implements every TextWatcher callback as an empty method, so an open subclass overrides only the
 * callbacks it needs.
 */
package com.zalderio.vikelaialibraryguide.utils

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher whose users only override afterTextChanged.
 */
open class TextObserver : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
