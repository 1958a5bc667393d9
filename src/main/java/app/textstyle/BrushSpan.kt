/*
 * A character span that paints text with the shader from brush.b() once the span has a real size,
 * and applies alpha through d_2.a on every draw.
 */
package app.textstyle

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSpecified

import q1.g1_2

import z2.d_2

class BrushSpan(val brush: g1_2, val alpha: Float) :
    CharacterStyle(),
    UpdateAppearance {
    /**
     * This is snapshot state, so writing a new size makes the derived shader recompute the next
     * time it is read.
     */
    var size by mutableStateOf(Size.Unspecified)

    // No shader until a specified, non-empty size is known
    val shader = derivedStateOf { if (size.isSpecified && !size.isEmpty()) brush.b() else null }

    override fun updateDrawState(paint: TextPaint) {
        d_2.a(paint, alpha)
        // A null value clears any shader left on the paint until a usable size is set.
        paint.shader = shader.value
    }
}
