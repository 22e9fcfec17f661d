/*
 * Holds the four strings that make up a form, none of them nullable.
 */
package com.zalderio.vikelaialibraryguide.data.jsonClasses

data class Form(
    val name: String,
    val email: String,
    val subject: String,
    val comment: String
)
