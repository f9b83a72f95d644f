/*
 * Thin Kotlin wrappers that pass each call and its size array unchanged to the Java class
 * FontResizeExtenstionKt, nullable receivers included. The JvmName keeps this file's own JVM class
 * from also being named FontResizeExtenstionKt, which the file name would otherwise produce.
 */
@file:JvmName("FontResizeExtenstionExtensionKt")

package com.valsarix.extension

import android.webkit.WebView
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView

/**
 * Kotlin entry to the Java facade [FontResizeExtenstionKt]: `view.setFontSize(sizeArray)`,
 * `setFontSize(textView, sizeArray)` and `sizeArray.getTextSize()`.
 */
fun Array<Float>.getTextSize(): Float = FontResizeExtenstionKt.getTextSize(this)

/**
 * There is one wrapper per receiver type, so each call binds at compile time to the matching Java
 * overload.
 */
fun WebView?.setFontSize(array: Array<Float>) = FontResizeExtenstionKt.setFontSize(this, array)

fun TextView?.setFontSize(array: Array<Float>) = FontResizeExtenstionKt.setFontSize(this, array)

fun RadioButton?.setFontSize(array: Array<Float>) = FontResizeExtenstionKt.setFontSize(this, array)

fun Button?.setFontSize(array: Array<Float>) = FontResizeExtenstionKt.setFontSize(this, array)

/**
 * An extension on TextView? compiles to a static setFontSize(TextView, Float[]), the same JVM
 * signature as this function. The JvmName gives this one a distinct name so the two can coexist.
 */
@JvmName("setTextViewFontSize")
fun setFontSize(textView: TextView?, array: Array<Float>) = FontResizeExtenstionKt.setFontSize(textView, array)
