/*
 * Wraps a list of Category items in one field named categories.
 */
package com.zalderio.vikelaialibraryguide.data.jsonClasses.info

data class Categories(
    val categories: List<Category>
)
