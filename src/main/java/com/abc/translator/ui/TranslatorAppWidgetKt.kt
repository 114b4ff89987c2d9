@file:JvmName("TranslatorAppWidgetKt")

package com.abc.translator.ui

/**
 * A top-level value; Java callers reach it through TranslatorAppWidgetKt.
 */
val btn1="Open Google"
